/*
 * Pages rounded-corner images built from a list of CommonPicture entries that is supplied after
 * construction. A separate SysapModule list is used only to resolve clicks on module configuration
 * pictures. setImageIdList sets the page count and the wrap size, and until it is called the pager
 * shows no pages. setList must be called before module clicks can find a module, because without
 * that list such clicks do nothing. Other resource types open store, commodity, car, conference,
 * article or web screens, and module keys that are not embedded HTML5 go through the private
 * startActivity switch, which shows a toast for keys it does not know.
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
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;
import com.ralvino.pc_milania.txmobile.view.XCRoundRectImageView;

import java.util.ArrayList;

import me.lordatec.common.api.domain.CommonPicture;

/**
 * 小图片
 */
public class ImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    /**
     * Stays null until setImageIdList is called, which keeps getCount at zero.
     */
    private ArrayList<CommonPicture> imageIdList;
    /**
     * Searched only when a SysaModuleConfig picture is clicked; while it is null, those clicks
     * have no effect.
     */
    private ArrayList<SysapModule> lists;
    /**
     * Taken from the list size in setImageIdList and used as the modulus in getPosition.
     */
    private int size;
    private boolean isInfiniteLoop;

    public ImagePagerAdapter(Context context) {
        this.context = context;
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        return imageIdList == null ? 0 : imageIdList.size();
    }

    /**
     * The size is read right away, so passing null throws a NullPointerException here. The notify
     * then makes the pager re-read the count and rebind its pages.
     */
    public void setImageIdList(ArrayList<CommonPicture> imageIdList) {
        this.imageIdList = imageIdList;
        this.size = imageIdList.size();
        notifyDataSetChanged();
    }

    /**
     * Replacing the module list changes only how module configuration clicks are resolved; it does
     * not change the page count.
     */
    public void setList(ArrayList<SysapModule> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // When looping, a position past the end wraps around: with size 3, position 7 maps to 7 %
        // 3 = 1; otherwise the position is returned unchanged.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        ViewHolder holder;
        // A null view means nothing can be recycled, so a new XCRoundRectImageView is created and
        // stored in the holder's imageViewCompat field, which getView uses from then on.
        if (view == null) {
            holder = new ViewHolder();
            view = new XCRoundRectImageView(context);
            holder.imageViewCompat = (XCRoundRectImageView) view;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The corner radius is set again on every bind, so recycled views keep the same rounding.
        holder.imageViewCompat.setRoundPx(20);
        // A non-null URL is sized through Constants.setQiniuUrl with the screen width and
        // WindowManagerUtil.FirstLunbo; a null URL shows the icon_frist_loading placeholder.
        if (imageIdList.get(position).getPictureUrl() != null) {
            ImageRequest.showImageOfAd(Constants.setQiniuUrl(imageIdList.get(position).getPictureUrl(), WindowManagerUtil.getWith(context), WindowManagerUtil.FirstLunbo(context)), holder.imageViewCompat);
        } else {
            holder.imageViewCompat.setImageResource(R.mipmap.icon_frist_loading);
        }
        // The entry is held in a local variable so the listener can use it. Because the listener
        // is replaced on every bind, a recycled page acts on its current picture.
        CommonPicture commonPicture = imageIdList.get(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null resource type makes the click do nothing, and so does a type that matches
                // none of the cases below.
                if(commonPicture.getResourceType() != null){
                    switch (commonPicture.getResourceType()) {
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
                        // For outer links the address comes from the resource name, not from the
                        // resource id.
                        case "OUTER_URL":
                            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", commonPicture.getResourceName()));
                            break;
                        case "SysaModuleConfig":
                            // The module whose key equals the resource id is looked up in this
                            // adapter's own list. The break after a match means the first one
                            // wins, and a missing list or no match leaves the click without
                            // effect.
                            if (lists != null) {
                                for (SysapModule sysapModule : lists) {
                                    if (commonPicture.getResourceId().equals(sysapModule.getModuleKey())) {
                                        // EMBEDDED_HTML5 modules open their document URL in
                                        // WebActivity along with the module key; any other type is
                                        // routed by its key.
                                        if (sysapModule.getType().name().equals("EMBEDDED_HTML5")) {
                                            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", sysapModule.getDocumentUrl())
                                                    .putExtra("key", sysapModule.getModuleKey()));
                                        } else {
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
    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    /**
     * Maps a module key to its screen without passing any extras. Indoor navigation goes to
     * DevelopmentActivity, and any key not listed shows a toast instead of navigating.
     */
    private void startActivity(String key) {
        switch (key) {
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
                ToastUtils.show(context, "模块开发中，敬请期待...");
                break;
        }
    }

    /**
     * Only imageViewCompat is filled in by getView.
     */
    private static class ViewHolder {

        ImageView imageView;
        XCRoundRectImageView imageViewCompat;
    }
}
