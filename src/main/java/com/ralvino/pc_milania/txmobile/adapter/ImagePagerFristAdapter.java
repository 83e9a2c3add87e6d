/*
 * Supplies rounded image pages for a RecyclingPagerAdapter from a list of SysapModule entries,
 * always with a corner radius of 20. getView reuses a page through a tag-held ViewHolder and loads
 * the module's icon URL as given, or shows a bundled placeholder. A click on a page passes the
 * module to Constants.clickEvent, which decides what happens. setList swaps the data and notifies
 * the pager.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

import java.util.ArrayList;

public class ImagePagerFristAdapter extends RecyclingPagerAdapter {
    private ArrayList<SysapModule> lists;
    private Context context;
    private int size;
    private boolean isInfiniteLoop;

    public ImagePagerFristAdapter(Context context, ArrayList<SysapModule> lists) {
        this.context = context;
        this.lists = lists;
        this.isInfiniteLoop=false;

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        return lists == null ? 0 : lists.size();
    }

    public void setList(ArrayList<SysapModule> lists){
        this.lists=lists;
        this.notifyDataSetChanged();
    }
    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // With looping on, position 7 and size 5 give 2; otherwise the position is returned
        // unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = new XCRoundRectImageView(context);

            holder.imageViewCompat = (XCRoundRectImageView)view;
            // Set only when the page is created, because a recycled page keeps its scale type.
            holder.imageViewCompat.setScaleType(ImageView.ScaleType.FIT_XY);

            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
         // The radius is fixed here, with no flag, unlike the business pager.
         holder.imageViewCompat.setRoundPx(20);
        // The position indexes the list directly, so it must be below getCount().
        final SysapModule sysapModule = lists.get(position);
        if (sysapModule.getIconUrl() != null) {
            // The raw icon URL is loaded, with no width or height added. A null URL falls back to
            // the placeholder, so a recycled page never keeps an old picture.
            ImageRequest.showImageOfAd(sysapModule.getIconUrl(), holder.imageViewCompat);
        }else{
            holder.imageViewCompat.setImageResource(R.mipmap.icon_frist_loading);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener is set on each bind, so the click always carries the module bound at
                // this position.
                Constants.clickEvent(context,sysapModule);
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
    public ImagePagerFristAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private static class ViewHolder {

        XCRoundRectImageView imageViewCompat;
        ImageView imageView;
    }
}
