/*
 * Supplies the pages of a header image carousel from a fixed array of CommonPicture entries, each
 * page being one full-size ImageView that is recycled through a ViewHolder kept in the view's tag.
 * getView loads each picture's image and attaches a click listener that routes on the picture's
 * resource type to a store, commodity, car, conference, article or web screen. Module
 * configuration entries are resolved against the shared APP.commentModule list: embedded HTML5
 * modules open WebActivity, and every other module key goes through the private startActivity
 * switch, which shows a toast for keys it does not know. The array is set once in the constructor,
 * and its length fixes the page count.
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
import com.ralvino.pc_milania.txmobile.activity.AirportTransportationActivity;
import com.ralvino.pc_milania.txmobile.activity.ArticleContentActivity;
import com.ralvino.pc_milania.txmobile.activity.BoardingGuidelinesActivity;
import com.ralvino.pc_milania.txmobile.activity.BusinessActivity;
import com.ralvino.pc_milania.txmobile.activity.CommodityActivity;
import com.ralvino.pc_milania.txmobile.activity.CommodityDetailActivity;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationActivity;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationDetailActivity;
import com.ralvino.pc_milania.txmobile.activity.DevelopmentActivity;
import com.ralvino.pc_milania.txmobile.activity.DynamicAirportActivity;
import com.ralvino.pc_milania.txmobile.activity.FoodActivity;
import com.ralvino.pc_milania.txmobile.activity.OnLineActivity;
import com.ralvino.pc_milania.txmobile.activity.PassengersActivity;
import com.ralvino.pc_milania.txmobile.activity.VipCarActivity;
import com.ralvino.pc_milania.txmobile.activity.VipCarDetailActivity;
import com.ralvino.pc_milania.txmobile.activity.WeatherActivity;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;

import me.lordatec.common.api.domain.CommonPicture;

/**
 * 首页导航的头部图片
 */
public class HeadImagePagerAdapter extends RecyclingPagerAdapter {

    /**
     * Used both to build the page views and to start every activity that a click leads to.
     */
    private Context context;
    /**
     * One picture per page; each entry supplies the image URL and the resource type, id and name
     * that its click uses.
     */
    private CommonPicture[] imageIdList;
    /**
     * Copied from the array length in the constructor and read only as the modulus in getPosition.
     */
    private int size;
    /**
     * Starts false and changes only through setInfiniteLoop.
     */
    private boolean isInfiniteLoop;

    /**
     * The array length is read right away, so a null array throws a NullPointerException here
     * rather than later in getCount.
     */
    public HeadImagePagerAdapter(Context context, CommonPicture[] imageIdList) {
        this.context = context;
        this.imageIdList = imageIdList;
        this.size = imageIdList.length;
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        // The count is the array length whether or not isInfiniteLoop is set, so each picture
        // appears exactly once.
        return imageIdList.length;
    }

    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // When looping, a position past the end wraps around: with size 4, position 9 maps to 9 %
        // 4 = 1; otherwise the position is returned unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so a new ImageView is built that fills
        // the container and stretches with FIT_XY. Its holder is stored in the tag so that a later
        // recycled call can take it back with getTag.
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
        ImageRequest.showImage(imageIdList[position].getPictureUrl(), holder.imageView);
        // A non-null URL is also passed to showImageOfAd, after Constants.setQiniuUrl combines it
        // with the screen width from WindowManagerUtil.getWith and the value of
        // WindowManagerUtil.FirstLunbo. A null URL shows the icon_frist_loading placeholder
        // instead.
        if (imageIdList[position].getPictureUrl() != null) {
            ImageRequest.showImageOfAd(Constants.setQiniuUrl(imageIdList[position].getPictureUrl(), WindowManagerUtil.getWith(context), WindowManagerUtil.FirstLunbo(context)), holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.icon_frist_loading);
        }
        // The entry is held in a local variable so the anonymous listener can use it. Because the
        // listener is replaced on every bind, a recycled view always responds with the picture it
        // currently shows.
        CommonPicture commonPicture = imageIdList[position];
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null resource type makes the click do nothing, and so does any type that
                // matches none of the cases below.
                if(commonPicture.getResourceType() != null){
                    switch (commonPicture.getResourceType()) {
                        // Both kinds of store open CommodityActivity, with the resource name as
                        // the title and the resource id as the store id.
                        case "SysaRestaurantStore":
                        case "SysaCommercialStore":
                            context.startActivity(new Intent(context, CommodityActivity.class).putExtra("title", commonPicture.getResourceName()).putExtra("storeId", commonPicture.getResourceId()));
                            break;
                        case "SysaRestaurantCommodity":
                        case "SysaCommercialCommodity":
                            context.startActivity(new Intent(context, CommodityDetailActivity.class).putExtra("commodityId", commonPicture.getResourceId()));
                            break;
                        case "SysaCar":
                            context.startActivity(new Intent(context, VipCarDetailActivity.class).putExtra("var1", commonPicture.getResourceId()));
                            break;
                        case "SysaConference":
                            context.startActivity(new Intent(context, ConferenceReservationDetailActivity.class).putExtra("conferenceId", commonPicture.getResourceId()));
                            break;
                        case "Article":
                            context.startActivity(new Intent(context, ArticleContentActivity.class).putExtra("articleId", commonPicture.getResourceId()));
                            break;
                        // For outer links the address is carried in the resource name, not in the
                        // resource id.
                        case "OUTER_URL":
                            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", commonPicture.getResourceName()));
                            break;
                        // The module whose key equals the picture's resource id is looked up in
                        // APP.commentModule. The break after a match means the first matching
                        // module wins, and if nothing matches the click has no effect.
                        case "SysaModuleConfig":
                            if (imageIdList != null) {
                                for (SysapModule sysapModule : APP.commentModule) {
                                    if (commonPicture.getResourceId().equals(sysapModule.getModuleKey())) {
                                        // The type enum's name is compared as text. EMBEDDED_HTML5
                                        // modules open their document URL in WebActivity along
                                        // with the module key, and any other type is routed by its
                                        // key.
                                        if (sysapModule.getType().name().equals("EMBEDDED_HTML5")) {
                                            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", sysapModule.getDocumentUrl())
                                                    .putExtra("key",sysapModule.getModuleKey()));
                                        }else {
                                            startActivity(sysapModule.getModuleKey());
                                        }
                                        break;
                                    }
                                }
                            }
                            break;
                    }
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
    public HeadImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        // Returns the adapter itself so the call can be chained onto the constructor, for example
        // new HeadImagePagerAdapter(ctx, pics).setInfiniteLoop(true).
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }
    /**
     * Maps a module key to its screen without passing any extras. Indoor navigation goes to
     * DevelopmentActivity, and any key not listed shows a toast instead of navigating.
     */
    private void startActivity(String key) {
        switch (key){
            case "airport-business"://机场商务
                context.startActivity(new Intent(context, BusinessActivity.class));
                break;
            case "airport-restaurant"://机场餐饮
                context.startActivity(new Intent(context, FoodActivity.class));
                break;
            case "airport-transportation"://接送机
                context.startActivity(new Intent(context, AirportTransportationActivity.class));
                break;
            case "boarding-guideline"://乘机指南
                context.startActivity(new Intent(context, BoardingGuidelinesActivity.class));
                break;
            case "conference-reservation"://会议预约
                context.startActivity(new Intent(context, ConferenceReservationActivity.class));
                break;
            case "dynamic-airport"://动态航班
                context.startActivity(new Intent(context, DynamicAirportActivity.class));
                break;
            case "online-check-in"://在线值机
                context.startActivity(new Intent(context, OnLineActivity.class));
                break;
            case "passenger-notice"://旅客须知
                context.startActivity(new Intent(context, PassengersActivity.class));
                break;
            case "vip-rental-car"://高端租车
                context.startActivity(new Intent(context, VipCarActivity.class));
                break;
            case "weather-inquiry"://天气查询
                context.startActivity(new Intent(context, WeatherActivity.class));
                break;
            case "indoor-navigation":// 室内导航
                context.startActivity(new Intent(context, DevelopmentActivity.class));
                break;
            default:
                ToastUtils.show(context,"模块开发中，敬请期待...");
                break;
        }
    }

    /**
     * Holds the page's ImageView so that a recycled view can be rebound without casting or
     * searching its children.
     */
    private static class ViewHolder {

        ImageView imageView;
    }
}
