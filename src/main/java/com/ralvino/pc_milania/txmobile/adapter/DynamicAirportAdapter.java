/*
 * Shows airport news articles as rows with a title, creation date, subtitle and thumbnail, and
 * opens the article screen with the article's id when a row is tapped. getView inflates a row or
 * reuses one through a ViewHolder tag, binds one CommonArticleHeader, and sets a fresh click
 * listener for it.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.ArticleContentActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.VerifyUtil;

import java.util.ArrayList;

import me.lordatec.common.api.domain.CommonArticleHeader;

/**
 * 机场动态适配器
 */
public class DynamicAirportAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CommonArticleHeader> modules;

    public DynamicAirportAdapter(Context mContext, ArrayList<CommonArticleHeader> modules) {
        this.mContext = mContext;
        this.modules = modules;
    }

    /**
     * Replaces the list without notifying, so the caller must call notifyDataSetChanged.
     */
    public void setModules(ArrayList<CommonArticleHeader> modules) {
        this.modules = modules;
    }

    @Override
    public int getCount() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public Object getItem(int position) {
        return modules == null ? null : modules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return modules == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;

        if (convertView == null) {
            holder = new ViewHolder();

            // Inflated with no parent, so the inflater does not apply the layout params of the row
            // root.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_dynamic_item,null,false);

            holder.tv_dynamic_title = (TextView) view.findViewById(R.id.tv_dynamic_title);
            holder.tv_dynamic_time = (TextView) view.findViewById(R.id.tv_dynamic_time);
            holder.iv_right = (ImageView) view.findViewById(R.id.iv_dynamic_right);
            holder.iv_dynamic = (ImageView) view.findViewById(R.id.iv_dynamic);
            holder.tv_dynamic_cate = (TextView) view.findViewById(R.id.tv_dynamic_cate);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Reached only for positions below getCount, so the list is non-null here.
        final CommonArticleHeader module = modules.get(position);

        holder.tv_dynamic_title.setText(module.getArticleTitle());
        // The creation time must be non-null, since its string form is passed to VerifyUtil.date
        // for display.
        holder.tv_dynamic_time.setText(VerifyUtil.date(module.getCreateDateTime().toString()));
        holder.tv_dynamic_cate.setText(module.getSubTitle());

        // Thumbnails load resized to 174 by 134. A null URL shows the loading drawable, which also
        // replaces an image left on a reused row.
        if(module.getIconUrl()!=null){
            ImageRequest.showImageOfList(Constants.setQiniuUrlOfFormat(module.getIconUrl(),174,134),
                    holder.iv_dynamic);
        }else{
            holder.iv_dynamic.setImageResource(R.mipmap.icon_frist_loading);
        }



        // The listener captures the final module, so each bind must set it again for a reused row
        // to open the right article through the articleId extra.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, ArticleContentActivity.class)
                        .putExtra("articleId",module.getArticleId()));

            }
        });


        return view;
    }

    class ViewHolder {
        private TextView tv_dynamic_title;
        private TextView tv_dynamic_time;
        private ImageView iv_right;
        private ImageView iv_dynamic;
        private TextView tv_dynamic_cate;
    }
}
