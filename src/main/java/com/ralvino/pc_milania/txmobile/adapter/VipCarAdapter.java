/*
 * Lists SysapCar entries as rows showing the car name, a price with a unit suffix and an icon.
 * Tapping a row opens VipCarDetailActivity with that car's id. The car list may be null, which the
 * adapter treats as empty, and rows are recycled through a ViewHolder kept in each view's tag.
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

import cn.milania.sysa.restapi.domain.SysapCar;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.VipCarDetailActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import java.util.ArrayList;

import me.lordatec.javadoc.AutoJavadoc;

public class VipCarAdapter extends BaseAdapter {

    private Context mContext;

    @AutoJavadoc(desc = "", name = "贵宾车列表")
    private ArrayList<SysapCar> vipCars;

    public VipCarAdapter(Context context, ArrayList<SysapCar> vipCars) {
        this.mContext = context;
        this.vipCars = vipCars;
    }

    /**
     * Replaces the list without notifying observers, so callers must call notifyDataSetChanged for
     * the list to redraw.
     */
    public void setVipCars(ArrayList<SysapCar> vipCars) {
        this.vipCars = vipCars;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, and also makes getItem return null and getItemId
        // return 0. Otherwise a row's id is its position.
        return vipCars == null ? 0 : vipCars.size();
    }

    @Override
    public Object getItem(int position) {
        return vipCars == null ? null : vipCars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return vipCars == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A fresh row is inflated unattached and its child views are cached in a tagged
        // ViewHolder; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_vip_car_item, null, false);
            viewHolder.tv_vip_car_title = (TextView) view.findViewById(R.id.tv_vip_car_title);
            viewHolder.tv_vip_car_price = (TextView) view.findViewById(R.id.tv_vip_car_price);
            viewHolder.iv_vip_car_right = (ImageView) view.findViewById(R.id.iv_vip_car_right);
            viewHolder.iv_vip_car = (ImageView) view.findViewById(R.id.iv_vip_car);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        final SysapCar vipCar = vipCars.get(position);
        viewHolder.tv_vip_car_title.setText(vipCar.getCarName());
        // Joins the price with the suffix from getUnit, so a price of 200 with unit HOUR renders
        // as "200/小时". getCarPriceUnit must be non-null because toString is called on it.
        viewHolder.tv_vip_car_price.setText(vipCar.getCarPrice() + getUnit(vipCar.getCarPriceUnit().toString()));
        ImageRequest.showImage(vipCar.getIconUrl(), viewHolder.iv_vip_car);
        // Like the transportation rows, the raw URL goes to showImage first. A non-null URL is
        // then also passed to showImageOfList with the sizes 172 and 134; a null URL shows the
        // placeholder.
        if(vipCar.getIconUrl()!=null)
            ImageRequest.showImageOfList(Constants.setQiniuUrlOfFormat(vipCar.getIconUrl(), 172, 134), viewHolder.iv_vip_car);
        else
            viewHolder.iv_vip_car.setImageResource(R.mipmap.icon_laoding);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the car id under the "var1" extra, captured on each bind so a recycled
                // row opens the car it now shows.
                mContext.startActivity(new Intent(mContext, VipCarDetailActivity.class).putExtra("var1", vipCar.getCarId()));
            }
        });
        return view;
    }

    /**
     * Maps HOUR, KILOMETER and BOUT to their display suffixes; any other value leaves the result
     * null.
     */
    private String getUnit(String unit) {
        String name = null;
        switch (unit){
            case "HOUR":
                name="/小时";
                break;
            case "KILOMETER":
                name="/公里";
                break;
            case "BOUT":
                name="/次";
                break;
        }
        return name;
    }

    /**
     * Caches a row's child views; iv_vip_car_right is looked up but never bound.
     */
    class ViewHolder {
        private TextView tv_vip_car_title, tv_vip_car_price;
        private ImageView iv_vip_car, iv_vip_car_right;
    }

}
