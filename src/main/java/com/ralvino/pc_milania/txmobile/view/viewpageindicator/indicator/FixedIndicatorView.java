package com.ralvino.pc_milania.txmobile.view.viewpageindicator.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of tabs above an SViewPager, laid out as a plain LinearLayout. Only the layout of a screen
 * that is not reached (activity_airport_big_screen) places it.
 */
public class FixedIndicatorView extends LinearLayout {

    public FixedIndicatorView(Context context) {
        super(context);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
