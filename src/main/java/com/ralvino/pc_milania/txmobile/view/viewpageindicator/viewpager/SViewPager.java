package com.ralvino.pc_milania.txmobile.view.viewpageindicator.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager used with FixedIndicatorView. Only the layout of a screen that is not reached
 * (activity_airport_big_screen) places it.
 */
public class SViewPager extends ViewPager {

    public SViewPager(Context context) {
        super(context);
    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
