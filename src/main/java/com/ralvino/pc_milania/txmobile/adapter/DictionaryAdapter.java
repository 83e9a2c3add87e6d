/*
 * Lists dictionary records as area names in a picker popup, and marks the record whose name equals
 * the current city with a visible check icon. setRecords replaces the array and refreshes the list
 * at once. setCity only changes the value that the next binding compares against.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;

import me.lordatec.common.api.domain.CommonDictionaryRecord;

/**
 * 字典项适配器
 */
public class DictionaryAdapter extends BaseAdapter {

    private Context mContext;
    private CommonDictionaryRecord[] records;
    private int checkPosition = -1;
    /**
     * Name compared with the dictName of each record; it must be non-null once rows are bound,
     * since equals is called on it.
     */
    private String city;

    public DictionaryAdapter(Context mContext, CommonDictionaryRecord[] records,String city) {
        this.mContext = mContext;
        this.records = records;
        this.city = city;
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    /**
     * Does not refresh the list; call notifyDataSetChanged so the mark moves on the visible rows.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setRecords(CommonDictionaryRecord[] records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public CommonDictionaryRecord[] getRecords() {
        return records;
    }

    @Override
    public int getCount() {
        return records == null ? 0 : records.length;
    }

    @Override
    public Object getItem(int position) {
        return records == null ? null : records[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {

        Holder holder = new Holder();
        if(convertView == null) {
            // Inflated against the parent without attaching to it, so the row keeps the layout
            // params of its root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_area_pop, parent, false);
            holder.tv_area_name = (TextView) convertView.findViewById(R.id.tv_area_name);
            holder.iv_area_choose = (ImageView) convertView.findViewById(R.id.iv_area_choose);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final CommonDictionaryRecord record = records[position];

        holder.tv_area_name.setText(record.getDictName());

        // For example, when city equals one record's dictName, only that row's icon shows.
        // INVISIBLE keeps the icon's space, so the names stay aligned.
        if (city.equals(record.getDictName())) {
            holder.iv_area_choose.setVisibility(View.VISIBLE);
        } else {
            holder.iv_area_choose.setVisibility(View.INVISIBLE);
        }

        return convertView;

    }

    public class Holder {
        public TextView tv_area_name;
        public ImageView iv_area_choose;
    }
}
