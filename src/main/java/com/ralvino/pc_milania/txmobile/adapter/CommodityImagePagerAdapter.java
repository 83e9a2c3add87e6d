/*
 * Supplies the pages of an image carousel. Each page is a full-size ImageView that first shows a
 * placeholder drawable and then loads the remote image whose path sits at the matching index of
 * the array. getView builds a view or reuses one through its ViewHolder tag, maps the pager
 * position through getPosition, and hands a sized URL to ImageRequest.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;

/**
 * 轮播图适配器
 */
public class CommodityImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    /**
     * Image paths, one per page; a null entry shows the placeholder instead of loading anything.
     */
    private String[] imageIdList;
    /**
     * Array length, cached at construction for the loop modulo; it must be non-zero while looping
     * is on, or the modulo throws.
     */
    private int size;
    private boolean isInfiniteLoop;

    public CommodityImagePagerAdapter(Context context, String[] imageIdList) {
        this.context = context;
        this.imageIdList = imageIdList;
        this.size = imageIdList.length;
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        return imageIdList.length;
    }

    /**
     * get really position
     */
    private int getPosition(int position) {
        // With looping on and size 3, position 4 maps to 1; with looping off, the position is used
        // as it is.
        return isInfiniteLoop ? position % size : position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        String imagePath;
        if (view == null) {
            holder = new ViewHolder();
            // A new page is the ImageView itself, stretched by FIT_XY to fill the parent, and
            // tagged with its holder so that reuse can skip this setup.
            view = holder.imageView = new ImageView(context);
            holder.imageView.setImageResource(R.mipmap.icon_frist_loading);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        imagePath = imageIdList[getPosition(position)];
        if(imagePath!=null){
            ImageRequest.showImageOfAd(Constants.setQiniuUrl(imagePath,WindowManagerUtil.getWith(context),
                    WindowManagerUtil.FirstLunbo(context)),holder.imageView);
        }else{
            // Resets a reused view that may still show an earlier image.
            holder.imageView.setImageResource(R.mipmap.icon_frist_loading);
        }
        return view;
    }

    private static class ViewHolder {
        ImageView imageView;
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
    public CommodityImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        // Returns the adapter so the call can be chained after the constructor.
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }


}
