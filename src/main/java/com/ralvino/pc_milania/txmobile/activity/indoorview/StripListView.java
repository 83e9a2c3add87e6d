package com.ralvino.pc_milania.txmobile.activity.indoorview;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

/**
 * The narrow vertical floor strip laid over the indoor map; a tap on a floor goes to the
 * OnItemClickListener. It is one item wide and at most MAX_ITEMS floors high, scrolling beyond.
 */
public class StripListView extends ListView {

    private static final int ITEM_WIDTH_DP = 44;
    private static final int MAX_ITEMS = 6;

    public StripListView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
    }

    public void setStripAdapter(BaseStripAdapter adapter) {
        setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = StripItem.dip2px(getContext(), ITEM_WIDTH_DP);
        int maxHeight = StripItem.dip2px(getContext(), 36 * MAX_ITEMS);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, heightSize);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
