/*
 * Fills a RecyclingPagerAdapter with pages built from a list of SysapModule entries, each page
 * being an XCRoundRectImageView. getView reuses a recycled page through a tag-held ViewHolder,
 * sets the corner radius from the business flag, and loads the module's icon through ImageRequest
 * or shows a bundled placeholder. It then attaches a click handler that opens one of two
 * activities, chosen by the module key. setList replaces the data and notifies the pager, while
 * setBusiness and setInfiniteLoop only change flags that later calls read.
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
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

import java.util.ArrayList;

public class ImagePagerBusinessAdapter extends RecyclingPagerAdapter {
    private ArrayList<SysapModule> lists;
    private Context context;
    private int size;
    private boolean isInfiniteLoop;
    /**
     * Read on every bind in getView: true gives a corner radius of 1 and false gives 20.
     */
    private boolean isBusiness;

    public ImagePagerBusinessAdapter(Context context, ArrayList<SysapModule> lists) {
        this.context = context;
        this.lists = lists;
        this.isInfiniteLoop=false;
        this.isBusiness=false;

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be created before setList supplies
        // data.
        return lists == null ? 0 : lists.size();
    }

    public void setList(ArrayList<SysapModule> lists){
        this.lists=lists;
        // Notifying makes the pager ask for the count again and rebind its pages; without it the
        // old pages stay on screen.
        this.notifyDataSetChanged();
    }
    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // When looping is on, the raw position wraps into the list, so position 7 with size 5
        // gives 2; otherwise the position passes through unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = new XCRoundRectImageView(context);

            holder.imageViewCompat = (XCRoundRectImageView)view;

            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
         // The radius is set on every bind rather than only at creation, so a recycled page
         // follows the current value of isBusiness.
         if(isBusiness){
             holder.imageViewCompat.setRoundPx(1);
         }else{
             holder.imageViewCompat.setRoundPx(20);
         }
        // The position is used directly as the list index, so it must lie in 0..getCount()-1.
        final SysapModule sysapModule = lists.get(position);
        if (sysapModule.getIconUrl() != null) {
            // The icon URL is combined with the screen width and the FirstLunbo height before
            // loading. A null URL shows the placeholder instead, so a recycled page does not keep
            // another module's picture.
            ImageRequest.showImageOfAd(Constants.setQiniuUrl(sysapModule.getIconUrl(),WindowManagerUtil.getWith(context),WindowManagerUtil.FirstLunbo(context)), holder.imageViewCompat);
        }else{
            holder.imageViewCompat.setImageResource(R.mipmap.icon_frist_loading);
        }
        // A new listener is set on each bind so the click acts on the module for this position,
        // not on one from the view's earlier use.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys matching neither case do nothing. The document URL goes out as the
                // commodity id for the detail screen, or as the store id together with the title
                // for the shop screen.
                switch (sysapModule.getModuleKey()) {
                    case "airport-restaurant-detail":
                        context.startActivity(new Intent(context, CommodityDetailActivity.class).putExtra("commodityId", sysapModule.getDocumentUrl()));
                        break;
                    case "airport-restaurant-shop":
                        context.startActivity(new Intent(context, CommodityActivity.class).putExtra("title", sysapModule.getTitle()).putExtra("storeId", sysapModule.getDocumentUrl()));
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
    public ImagePagerBusinessAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    public void setBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    private static class ViewHolder {

        XCRoundRectImageView imageViewCompat;
        ImageView imageView;
    }
}
