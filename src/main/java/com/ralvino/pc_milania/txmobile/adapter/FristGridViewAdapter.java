/*
 * Feeds the home-screen service grid with up to seven server modules plus a trailing More services
 * entry added locally. Each cell shows a title, an optional bubble badge and a square icon sized
 * from the screen width. The last cell shows a fixed more-services drawable instead of a remote
 * icon. startActivity maps a module's action string to the screen to open: it sends guests to
 * login for the VIP entry and shows a notice for unknown actions.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.AirportTransportationActivity;
import com.ralvino.pc_milania.txmobile.activity.AirportVipActivity;
import com.ralvino.pc_milania.txmobile.activity.BoardingGuidelinesActivity;
import com.ralvino.pc_milania.txmobile.activity.BusinessActivity;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationActivity;
import com.ralvino.pc_milania.txmobile.activity.DevelopmentActivity;
import com.ralvino.pc_milania.txmobile.activity.DynamicAirportActivity;
import com.ralvino.pc_milania.txmobile.activity.FoodActivity;
import com.ralvino.pc_milania.txmobile.activity.LoginActivity;
import com.ralvino.pc_milania.txmobile.activity.OnLineActivity;
import com.ralvino.pc_milania.txmobile.activity.PassengersActivity;
import com.ralvino.pc_milania.txmobile.activity.QZViewActivity;
import com.ralvino.pc_milania.txmobile.activity.TbsBridgeWebViewActivity;
import com.ralvino.pc_milania.txmobile.activity.VipCarActivity;
import com.ralvino.pc_milania.txmobile.activity.WeatherActivity;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView适配器
 * <p/>
 * View holder pattern
 */
public class FristGridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the modules plus the appended More services item, so the last index is always that
     * item.
     */
    private List<SysapModule> lists;

    public FristGridViewAdapter(Context context, List<SysapModule> lists) {
        this.context = context;
        // For example, ten modules become seven plus the More services entry, which makes eight
        // cells. Because subList is a view, the later add also inserts that entry into the
        // caller's list at index 7. The list passed in must accept add.
        if (lists.size() > 7) {
            this.lists = lists.subList(0, 7);
        } else {
            this.lists = lists;
        }
        addMoreService();
    }

    /**
     * Takes the new list as it is, without the seven-item cap, and appends the More services entry
     * to it, so the caller's list gains one item on each call.
     */
    public void setLists(ArrayList<SysapModule> lists) {
        this.lists = lists;
        addMoreService();
        notifyDataSetChanged();
    }

    private void addMoreService() {
        // 添加 更多服务 Item

        SysapModule module = new SysapModule();
        // Bubble 0 makes getView hide the badge, and the title becomes the cell label.
        module.setBubble("0");
        module.setTitle("更多服务");
        lists.add(module);

    }


    @Override
    public int getCount() {
        return lists.size() > 0 ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.item_grideview_layout, null);

            holder.tv_name = (TextView) view.findViewById(R.id.textView_grid);
            holder.tv_name.setTextColor(Color.WHITE);

            holder.tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            holder.tv_hot.bringToFront();

            holder.iv_nul = (ImageView) view.findViewById(R.id.imageView);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        final SysapModule module = lists.get(position);

        // A null, 0 or empty bubble hides the badge, and INVISIBLE keeps its space so the cells
        // stay aligned; any other value is shown as the badge text.
        if (module.getBubble() == null || module.getBubble().equals("0")||module.getBubble().equals("")) {
            holder.tv_hot.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_hot.setVisibility(View.VISIBLE);
            holder.tv_hot.setText(module.getBubble());
        }

        holder.tv_name.setText(module.getTitle());

        // 动态设置iv_null 高度
        ViewGroup.LayoutParams params = holder.iv_nul.getLayoutParams();
        // The icon is a square scaled from the screen width in int arithmetic; on a screen 1080
        // pixels wide, 1080 * 190 / 1242 gives 165 pixels a side.
        params.height = (int) (context.getResources().getDisplayMetrics().widthPixels * 190 / 1242);
        params.width = params.height;
        holder.iv_nul.setLayoutParams(params);

        // A reused cell can move between the last slot and the others, so each branch clears what
        // the other one set. It clears the image before showing the more drawable, and the
        // background before loading a remote icon.
        if(position == lists.size()-1){
            holder.iv_nul.setImageDrawable(null);
            holder.iv_nul.setBackgroundResource(R.mipmap.icon_frist_more_service);
        }else{
            holder.iv_nul.setBackgroundResource(0);
            ImageRequest.showImageOfInfo(module.getIconUrl(), holder.iv_nul);
        }

        return view;
    }

    /**
     * Opens the screen that matches the module's action string; qz-view, flight-inquiry and
     * airport-vip pass the module's document URL as url. airport-vip goes to login while
     * APP.isLogin is false, any unknown action only shows a toast, and a null action throws in the
     * string switch.
     */
    private void startActivity(SysapModule module, String action) {
        switch (action) {
            case "qz-view":
                context.startActivity(new Intent(context, QZViewActivity.class).putExtra("url",module.getDocumentUrl()));
                break;
            case "dynamic-airport":
                context.startActivity(new Intent(context, DynamicAirportActivity.class));
                break;
            case "passenger-notice":
                context.startActivity(new Intent(context, PassengersActivity.class));
                break;
            case "flight-inquiry":
                context.startActivity(new Intent(context, TbsBridgeWebViewActivity.class).putExtra("url", module.getDocumentUrl()));
                break;
            case "weather-inquiry":
                context.startActivity(new Intent(context, WeatherActivity.class));
                break;
            case "boarding-guideline":
                context.startActivity(new Intent(context, BoardingGuidelinesActivity.class));
                break;
            case "airport-restaurant":
                context.startActivity(new Intent(context, FoodActivity.class));
                break;
            case "online-check-in":
                context.startActivity(new Intent(context, OnLineActivity.class));
                break;
            case "airport-business":
                context.startActivity(new Intent(context, BusinessActivity.class));
                break;
            case "airport-vip":
                if (APP.isLogin) {
                    context.startActivity(new Intent(context, AirportVipActivity.class)
                            .putExtra("url", module.getDocumentUrl()));
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

                break;
            case "conference-reservation":
                context.startActivity(new Intent(context, ConferenceReservationActivity.class));
                break;
            case "airport-transportation":
                context.startActivity(new Intent(context, AirportTransportationActivity.class));
                break;
            case "vip-rental-car":
                context.startActivity( new Intent(context, VipCarActivity.class));
                break;

            case "indoor-navigation":
                context.startActivity(new Intent(context, DevelopmentActivity.class));
                break;

            default:
                ToastUtils.show(context, "模块开发中，敬请期待...");
                break;
        }
    }

    class ViewHolder {
        private TextView tv_name;
        private ImageView iv_nul;
        private TextView tv_hot;
    }
}
