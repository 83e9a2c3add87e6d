/*
 * Binds a list of SysapModule entries to grid cells, each showing the module title, an optional
 * badge from its bubble value and an icon, and hands any tap on a cell to Constants.clickEvent
 * with that cell's module. Cells are recycled through a ViewHolder kept in each view's tag, so
 * getView rebinds every field on each call. setLists replaces the whole list and refreshes the
 * grid. A private switch also maps identification strings to their screens, sending logged-out
 * users to the login screen for the VIP entry.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.ArrayList;

public class SecondGridViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list with one module per grid cell; it is read by position in getItem and getView
     * and replaced whole by setLists, so it must never be null.
     */
    private ArrayList<SysapModule> lists;


    public SecondGridViewAdapter(Context context, ArrayList<SysapModule> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setLists(ArrayList<SysapModule> lists) {
        this.lists = lists;
        // Without this the grid would keep showing the old list until something else made it
        // re-query getCount and rebind the visible cells.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Gives lists.size() for a non-empty list and 0 for an empty one.
        return lists.size() > 0 ? lists.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return lists.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every cell reports id 0, so ids cannot tell items apart and the position has to be used
        // instead.
        return 0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        ViewHolder holder;
        View view;
        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its child views are looked up once and cached in a ViewHolder stored in the tag.
        // Recycled cells reuse that holder.
        if (arg1 == null) {
            view = View.inflate(context, R.layout.item_grideview_layout, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) view.findViewById(R.id.textView_grid);
            holder.tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            // Raises the badge above its siblings in the item layout so other views in the cell do
            // not cover it.
            holder.tv_hot.bringToFront();
            holder.iv_nul = (ImageView) view.findViewById(R.id.imageView);
            view.setTag(holder);
        } else {
            view = arg1;
            holder = (ViewHolder) arg1.getTag();
        }
        final SysapModule module = lists.get(arg0);
        // The badge is hidden for a null, "0" or empty bubble and shown with the bubble text
        // otherwise, so "5" shows 5. Both branches set visibility because a recycled cell may
        // still carry the previous module's badge state.
        if (module.getBubble() == null || module.getBubble().equals("0") || module.getBubble().equals("")) {
            holder.tv_hot.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_hot.setVisibility(View.VISIBLE);
            holder.tv_hot.setText(module.getBubble());
        }
        holder.tv_name.setText(module.getTitle());
        // A null icon URL shows the bundled placeholder; any other URL is handed to ImageRequest
        // to load into the cell.
        if (module.getIconUrl() == null) {
            holder.iv_nul.setImageResource(R.mipmap.icon_laoding);
        } else {
            ImageRequest.showImageOfInfo(module.getIconUrl(), holder.iv_nul);
        }
        // The listener is set again on every bind and captures this position's module, so a
        // recycled cell acts on the module it now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.clickEvent(context, module);
            }
        });

        return view;
    }

    /**
     * Maps an identification string to a screen. flight-inquiry, airport-vip and qz-view also pass
     * the module's document URL as the "url" extra, and an unmatched identification shows a toast
     * instead of navigating.
     */
    private void startActivity(SysapModule module, String identification) {
        switch (identification) {
            case "weather-inquiry":
                context.startActivity(new Intent(context, WeatherActivity.class));
                break;
            case "flight-inquiry":
                context.startActivity(new Intent(context, TbsBridgeWebViewActivity.class).putExtra("url", module.getDocumentUrl()));
                break;
            case "online-check-in":
                context.startActivity(new Intent(context, OnLineActivity.class));
                break;
            case "airport-transportation":
                context.startActivity(new Intent(context, AirportTransportationActivity.class));
                break;
            case "passenger-notice":
                context.startActivity(new Intent(context, PassengersActivity.class));
                break;
            case "airport-restaurant":
                context.startActivity(new Intent(context, FoodActivity.class));
                break;
            case "airport-business":
                context.startActivity(new Intent(context, BusinessActivity.class));
                break;
            case "dynamic-airport":
                context.startActivity(new Intent(context, DynamicAirportActivity.class));
                break;
            case "boarding-guideline":
                context.startActivity(new Intent(context, BoardingGuidelinesActivity.class));
                break;
            case "vip-rental-car":
                context.startActivity(new Intent(context, VipCarActivity.class));
                break;
            case "airport-vip":
                // Checks the global login flag: a logged-out user is sent to LoginActivity rather
                // than the VIP screen.
                if(APP.isLogin)
                    context.startActivity(new Intent(context, AirportVipActivity.class).putExtra("url",module.getDocumentUrl()));
                else
                    context.startActivity(new Intent(context, LoginActivity.class));
                break;
            case "qz-view":
                context.startActivity(new Intent(context, QZViewActivity.class).putExtra("url", module.getDocumentUrl()));
                break;
            case "indoor-navigation":
                context.startActivity(new Intent(context, DevelopmentActivity.class));
                break;
            case "conference-reservation":
                context.startActivity(new Intent(context, ConferenceReservationActivity.class));
                break;
            default:
                ToastUtils.show(context, "模块开发中，敬请期待...");
                break;
        }

    }

    /**
     * Caches a cell's child views so findViewById runs only when a cell is first inflated.
     */
    class ViewHolder {
        private TextView tv_name;
        private TextView tv_hot;
        private ImageView iv_nul;
    }

}
