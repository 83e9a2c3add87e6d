/*
 * Builds a fixed-height, centered text row for a list, and switches its colors between a checked
 * and an unchecked look.
 */
package com.ralvino.pc_milania.txmobile.activity.indoorview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

/**
 * One floor name in the floor strip; the floor shown on the map is drawn blue on white text.
 */
public class StripItem extends TextView {

    private static final int CHECKED_BACKGROUND = 0xFF3A8EE6;
    private static final int TEXT_COLOR = 0xFF333333;

    public StripItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(14);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                dip2px(context, 36)));
        // It starts unchecked, so a new row has a white background and dark text.
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setBackgroundColor(checked ? CHECKED_BACKGROUND : Color.WHITE);
        setTextColor(checked ? Color.WHITE : TEXT_COLOR);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 36 dp at density 2.625 is 94.5, plus 0.5 is
        // 95.0, which gives 95 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
