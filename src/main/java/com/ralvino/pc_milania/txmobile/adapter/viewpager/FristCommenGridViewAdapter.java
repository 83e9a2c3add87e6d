/*
 * Fills grid cells from a list of modules. A cell layout is inflated only when no recycled cell is
 * offered; otherwise the ViewHolder kept in the cell's tag is reused. Each call writes the
 * module's title, subtitle and icon into the held views, and rebinds the click so that a tap opens
 * that module through Constants.clickEvent.
 */
package com.ralvino.pc_milania.txmobile.adapter.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import java.util.ArrayList;

/**
 * Grid of module tiles on the home page: the icon as the tile's picture, the title and the
 * subtitle over it. A tap hands the tile's module to Constants.clickEvent.
 */
public class FristCommenGridViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SysapModule> lists;

    public FristCommenGridViewAdapter(Context context, ArrayList<SysapModule> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of failing.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_frist_chuxing_item, parent, false);
            holder = new ViewHolder();
            holder.iv_token = convertView.findViewById(R.id.iv_token);
            holder.tv_comment_name = convertView.findViewById(R.id.tv_comment_name);
            holder.tv_comment_content = convertView.findViewById(R.id.tv_comment_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SysapModule module = lists.get(position);
        holder.tv_comment_name.setText(module.getTitle());
        holder.tv_comment_content.setText(module.getSubTitle());
        // The placeholder also clears the picture a recycled tile still shows.
        if (module.getIconUrl() == null) {
            holder.iv_token.setImageResource(R.mipmap.icon_frist_loading);
        } else {
            ImageRequest.showImageOfList(module.getIconUrl(), holder.iv_token);
        }
        // The listener is set on every bind, not only on inflate, so a recycled cell opens the
        // module now at its position rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.clickEvent(context, module);
            }
        });
        return convertView;
    }

    /**
     * Caches the three views of one cell, and is created once per inflated cell.
     */
    class ViewHolder {
        private ImageView iv_token;
        private TextView tv_comment_name;
        private TextView tv_comment_content;
    }
}
