/*
 * Lists conference rooms for booking. Each row shows the conference name, its price with a unit
 * suffix and an icon, and tapping a row opens the detail screen with that conference's id. Rows
 * are inflated once and reused through a ViewHolder stored in the view tag, and getUnit turns the
 * price-unit value into the suffix text.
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

import cn.milania.sysa.restapi.domain.SysapConference;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationDetailActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import java.util.ArrayList;

import me.lordatec.javadoc.AutoJavadoc;

/**
 * 会议预定adapter
 */
public class ConferenceReservationAdapter extends BaseAdapter {

    private Context mContext;
    @AutoJavadoc(desc = "", name = "会议列表")
    private ArrayList<SysapConference> conferences;

    public ConferenceReservationAdapter(Context mContext, ArrayList<SysapConference> conferences) {
        this.mContext = mContext;
        this.conferences = conferences;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged, so the caller must refresh the list
     * view afterwards.
     */
    public void setConferences(ArrayList<SysapConference> conferences) {
        this.conferences = conferences;
    }

    @Override
    public int getCount() {
        return conferences == null ? 0 : conferences.size();
    }

    @Override
    public Object getItem(int position) {
        return conferences == null ? null : conferences.get(position);
    }

    @Override
    public long getItemId(int position) {
        return conferences == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConferenceReservationAdapter.ViewHolder holder ;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the inflater does not apply the layout params of the
            // row root.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_vip_car_item,null,false);

            holder.tv_vip_car_title = (TextView) view.findViewById(R.id.tv_vip_car_title);
            holder.tv_vip_car_price = (TextView) view.findViewById(R.id.tv_vip_car_price);
            holder.iv_vip_car_right  = (ImageView) view.findViewById(R.id.iv_vip_car_right);
            holder.iv_vip_car = (ImageView) view.findViewById(R.id.iv_vip_car);

            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ConferenceReservationAdapter.ViewHolder) view.getTag();

        }
        // The list is non-null here, since getView runs only for positions below getCount.
        final SysapConference sysapConference = conferences.get(position);

        holder.tv_vip_car_title.setText(sysapConference.getConferenceName());
        // The price unit must be non-null, because toString is called on it; for example, price
        // 200 with unit HOUR reads 200/小时.
        holder.tv_vip_car_price.setText(sysapConference.getConferencePrice() + getUnit(sysapConference.getConferencePriceUnit().toString()));


        ImageRequest.showImage(sysapConference.getIconUrl(),holder.iv_vip_car);

        // Icons load resized to 172 by 134 through Constants.setQiniuUrlOfFormat. A null URL falls
        // back to the loading drawable, which also replaces an image left on a reused row.
        if(sysapConference.getIconUrl()!=null){
            ImageRequest.showImage(Constants.setQiniuUrlOfFormat(sysapConference.getIconUrl(),172,134),
                    holder.iv_vip_car);
        }else{
            holder.iv_vip_car.setImageResource(R.mipmap.icon_laoding);
        }

        // A new listener is set on every bind, so a reused row opens the conference now at this
        // position and not the one it first showed.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext,ConferenceReservationDetailActivity.class)
                        .putExtra("conferenceId",sysapConference.getConferenceId()));

            }
        });

        return view;
    }

    /**
     * Maps HOUR to /小时 and DAY to /天. Any other unit gives null, and a null argument throws in the
     * string switch.
     */
    private String getUnit(String priceUnit) {
        String text = null;
        switch (priceUnit){
            case "HOUR":
                text  = "/小时";
                break;
            case "DAY":
                text = "/天";
                break;
        }
        return text;
    }

    class ViewHolder {

        private TextView tv_vip_car_title;
        private TextView tv_vip_car_price;
        private ImageView iv_vip_car_right;
        private ImageView iv_vip_car;
    }
}
