package com.ralvino.pc_milania.txmobile.activity.indoorview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * The floors of the indoor map for the floor strip, top floor first as the map reports them. No
 * floor is marked until setSelectedPostion is called; -1 marks none.
 */
public class BaseStripAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<String> mFloorList = new ArrayList<>();
    private int selectedPosition = -1;

    public BaseStripAdapter(Context context) {
        this.context = context;
    }

    /** Takes the floors of a newly shown building; a null list counts as empty. */
    public void setmFloorList(ArrayList<String> floorList) {
        mFloorList = floorList == null ? new ArrayList<String>() : floorList;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public ArrayList<String> getmFloorList() {
        return mFloorList;
    }

    public void setSelectedPostion(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return mFloorList.size();
    }

    @Override
    public Object getItem(int position) {
        return mFloorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StripItem item = convertView instanceof StripItem ? (StripItem) convertView
                : new StripItem(context);
        item.setText(mFloorList.get(position));
        item.setChecked(position == selectedPosition);
        return item;
    }
}
