/*
 * Adapts a list of strings to rows inflated from layout_depairting_item, and reuses each row
 * through a ViewHolder kept in its tag.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;

import java.util.List;

public class DepartingAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Row data; a null list gives a count of zero and a null item.
     */
    private List<String> infos;

    public DepartingAdapter(Context mContext, List<String> infos) {
        this.mContext = mContext;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos == null ? null : infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return infos == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;

        // A new row is inflated without a parent and tagged with a fresh holder; a recycled row
        // hands back its stored holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_depairting_item,null,false);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();

        }
        return view;
    }

    /**
     * Holds the flight, status, destination, two time and terminal views of one row.
     */
    class ViewHolder {

        private TextView tv_flight;
        private TextView tv_status;
        private TextView tv_destination;
        private TextView tv_jh_time;
        private TextView tv_sj_time;
        private TextView tv_terminal;

    }
}
