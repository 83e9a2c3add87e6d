/*
 * Lists guide entries as rows with a rounded image and a title, and opens a web page for the entry
 * that is tapped. Each row is inflated once and reused through a ViewHolder tag. getView binds the
 * module at its position and sets a click listener that passes the title as key and the document
 * URL as url to WebActivity.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

public class GuideAdapter extends BaseAdapter {

    Context context;
    private SysapModule[] modules;

    public GuideAdapter(Context context, SysapModule[] modules) {
        this.context = context;
        this.modules = modules;
    }

    /**
     * Replaces the array without notifying, so the caller must call notifyDataSetChanged.
     */
    public void setModules(SysapModule[] modules) {
        this.modules = modules;
    }

    @Override
    public int getCount() {
       return modules == null ? 0 : modules.length;
    }

    @Override
    public Object getItem(int position) {
        return modules == null ? null : modules[position];
    }

    @Override
    public long getItemId(int position) {
        return modules == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.layout_guide_item,null,false);
            holder.iv_guide = (XCRoundRectImageView) view.findViewById(R.id.iv_guide);
            holder.tv_guide_title = (TextView) view.findViewById(R.id.tv_guide_title);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tv_guide_title.setText(modules[position].getTitle());

        // Images are sized with the same WindowManagerUtil width and FirstLunbo values that the
        // carousel adapter uses. A null URL shows the loading drawable, which also replaces an
        // image left on a reused row.
        if(modules[position].getIconUrl()!=null){
            ImageRequest.showImage(Constants.setQiniuUrl(modules[position].getIconUrl(),
                    WindowManagerUtil.getWith(context),WindowManagerUtil.FirstLunbo(context)), holder.iv_guide);
        }else{
            holder.iv_guide.setImageResource(R.mipmap.icon_frist_loading);
        }


        // 为item view 设置点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The listener reads the modules field at click time through the final position. If
              // setModules runs before a click, the entry at that position in the new array is
              // what opens.
              context.startActivity(new Intent(context, WebActivity.class)
                      .putExtra("key", modules[position].getTitle())
                      .putExtra("url",  modules[position].getDocumentUrl()));
            }
        });

        return view;
    }

    class ViewHolder {
        private XCRoundRectImageView iv_guide;
        private TextView tv_guide_title;
    }
}
