/*
 * Shows commodities as list rows with name, price and icon, and opens CommodityDetailActivity with
 * the tapped commodity's id. setModules swaps the list and triggers a redraw. getCount, getItem
 * and getView all read that same list, and rows are recycled through a ViewHolder kept in each
 * row's tag.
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

import cn.milania.sysa.restapi.domain.SysapCommodity;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.CommodityDetailActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import java.util.ArrayList;

public class CommodityAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<SysapCommodity> modules;

	public CommodityAdapter(Context context, ArrayList<SysapCommodity> modules) {
		this.mContext = context;
		this.modules = modules;
	}

	public void setModules(ArrayList<SysapCommodity> modules) {
		this.modules = modules;
		// Without this call the list view would keep drawing rows from the old list.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return modules == null ? 0 : modules.size();
	}

	@Override
	public Object getItem(int position) {
		return modules == null ? null : modules.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, or 0 when no list is held.
		return modules == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// Inflation and view lookup happen only for a new row; a recycled row gets its holder back
		// from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.layout_commodity_item, null, false);
			vh = new ViewHolder();
			vh.tv_business_title = (TextView) convertView
					.findViewById(R.id.tv_business_title);
			vh.tv_business_price = (TextView) convertView
					.findViewById(R.id.tv_business_price);
			vh.tv_business_content = (TextView) convertView
					.findViewById(R.id.tv_business_content);
			vh.iv_business_right = (ImageView) convertView
					.findViewById(R.id.iv_business_right);
			vh.iv_business = (ImageView) convertView
					.findViewById(R.id.iv_business);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final SysapCommodity module = modules.get(position);
		vh.tv_business_title.setText(module.getCommodityName());
		// A price string exactly equal to "￥0.00" is replaced by the price notice text; any other
		// string, such as "￥12.50", is shown as is. The comparison is on text, so "￥0.0" or "0.00"
		// would not match and would be displayed directly.
		if(module.getCommodityPrice().equals("￥0.00")){
			vh.tv_business_price.setText(module.getCommodityPriceNotic());
		}else{
			vh.tv_business_price.setText(module.getCommodityPrice());
		}
		// A null icon URL falls back to the placeholder, which also clears an image left on a
		// recycled row. Unlike the store list, the URL passes through Constants.setQiniuUrl, with
		// the same 172 and 132 arguments.
		if (module.getIconUrl() != null) {
			ImageRequest.showImageOfList(Constants.setQiniuUrl(module.getIconUrl(), 172, 132),vh.iv_business);
		} else {
			vh.iv_business.setImageResource(R.mipmap.icon_laoding);
		}

		// Rebound on every call so the tapped row sends its current commodity's id under the
		// "commodityId" extra.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext, CommodityDetailActivity.class)
						.putExtra("commodityId", module.getCommodityId()));
			}
		});
		return convertView;
	}

	class ViewHolder {
		private TextView tv_business_title;
		private TextView tv_business_price;
		private TextView tv_business_content;
		private ImageView iv_business_right;
		private ImageView iv_business;
	}

}
