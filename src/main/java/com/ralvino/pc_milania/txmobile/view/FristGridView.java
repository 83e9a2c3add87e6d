package com.ralvino.pc_milania.txmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView or a list row: it is as tall as all its rows, so it never
 * scrolls by itself.
 */
public class FristGridView extends GridView {

    public FristGridView(Context context) {
        super(context);
    }

    public FristGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FristGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size makes GridView measure every row.
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
    }
}
