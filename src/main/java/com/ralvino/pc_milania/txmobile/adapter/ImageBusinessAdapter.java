/*
 * Provides carousel pages built from a list of SysapModule entries, where each page is a full-size
 * ImageView showing the module's icon and is recycled through a ViewHolder in the view's tag. A
 * click reads the module key: a shop key opens CommodityActivity and a detail key opens
 * CommodityDetailActivity, and in both cases the module's document URL field carries the store or
 * commodity id. The list can arrive after construction through setList, which asks the pager to
 * refresh.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.CommodityActivity;
import com.ralvino.pc_milania.txmobile.activity.CommodityDetailActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;

import java.util.ArrayList;

/**
 * 头部图片商家
 */
public class ImageBusinessAdapter extends RecyclingPagerAdapter {

    private Context context;
    private ArrayList<SysapModule> lists;
    private int size;
    private boolean isInfiniteLoop, isBusiness;

    public ImageBusinessAdapter(Context context, ArrayList<SysapModule> lists) {
        this.context = context;
        this.lists = lists;
        isInfiniteLoop = false;
        isBusiness = false;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the adapter can be attached before its data arrives
        // and filled later through setList.
        return lists == null ? 0 : lists.size();
    }

    public void setList(ArrayList<SysapModule> lists) {
        this.lists = lists;
        // Notifying makes the pager ask getCount again and rebind its pages against the new list.
        notifyDataSetChanged();
    }

    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = new ImageView(context);
            holder.imageView = (ImageView) view;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The module is held in a local variable so the anonymous listener can use it. Because a
        // new listener is set on every bind, a recycled page follows the module it currently
        // shows.
        SysapModule sysapModule = lists.get(position);
        // A null icon URL shows the icon_frist_loading3 placeholder. Otherwise the URL is sized
        // through Constants.setQiniuUrl using the screen width and WindowManagerUtil.FirstLunbo.
        if (sysapModule.getIconUrl() != null) {
            ImageRequest.showImageOfAd(Constants.setQiniuUrl(sysapModule.getIconUrl(), WindowManagerUtil.getWith(context), WindowManagerUtil.FirstLunbo(context)), holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.icon_frist_loading3);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys other than the two listed do nothing when clicked. A null module key makes
                // the String switch throw a NullPointerException.
                switch (sysapModule.getModuleKey()){
                    case "airport-restaurant-shop"://商家

                        context.startActivity(new Intent(context, CommodityActivity.class).putExtra("title", sysapModule.getTitle()).putExtra("storeId", sysapModule.getDocumentUrl()));
                        break;
                    case "airport-restaurant-detail"://商品

                        context.startActivity(new Intent(context, CommodityDetailActivity.class).putExtra("commodityId", sysapModule.getDocumentUrl()));
                        break;
                }
            }
        });
        return view;
    }

    /**
     * @return the isInfiniteLoop
     */
    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * @param isInfiniteLoop the isInfiniteLoop to set
     */
    public ImageBusinessAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        // Returns the adapter itself so the call can be chained.
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
    public void setBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    private static class ViewHolder {

        ImageView imageView;
    }
}
