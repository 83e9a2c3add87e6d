/*
 * Feeds a list view with store rows: each SysapStore in the held list becomes one inflated row
 * showing its name, type and address plus an icon, and tapping a row opens CommodityActivity for
 * that store. The list comes from the constructor or setModules and is read by getCount, getItem
 * and getView. getView recycles rows through a ViewHolder kept in each row's tag.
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

import cn.milania.sysa.restapi.domain.SysapStore;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.CommodityActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import java.util.ArrayList;

import me.lordatec.javadoc.AutoJavadoc;

public class BusinessAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Every count, item and row lookup reads this list; a null list makes the adapter report zero
	 * rows.
	 */
	@AutoJavadoc(desc = "", name = "商店列表")
	private ArrayList<SysapStore> modules;

	public BusinessAdapter(Context context, ArrayList<SysapStore> modules) {
		this.mContext = context;
		this.modules = modules;
	}

	/**
	 * Only swaps the reference; the list view shows the new stores once notifyDataSetChanged is
	 * called on this adapter.
	 */
	public void setModules(ArrayList<SysapStore> modules) {
		this.modules = modules;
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
		// The row id is the position itself, so ids shift when stores are inserted or removed.
		return modules == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// The first use of a row inflates the layout and caches its child views in the tag; a
		// recycled row reads that cache instead of searching the view tree again.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.layout_business_item, null, false);
			vh = new ViewHolder();
			vh.tv_business_title = (TextView) convertView
					.findViewById(R.id.tv_business_title);
			vh.tv_business_cate = (TextView) convertView
					.findViewById(R.id.tv_business_cate);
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
		final SysapStore module = modules.get(position);
		vh.tv_business_title.setText(module.getName());
		vh.tv_business_content.setText(module.getAddress());
		vh.tv_business_cate.setText(module.getType());
		// The else branch puts the placeholder back so a recycled row does not keep the previous
		// store's picture.
		if (module.getIconUrl() != null) {
			ImageRequest.showImageOfList(
					Constants.setQiniuUrlOfFormat(module.getIconUrl(), 172, 132),vh.iv_business);
		} else {
			vh.iv_business.setImageResource(R.mipmap.icon_laoding);
		}

		// Set anew on each bind so a recycled row opens the store it now shows, not the one it
		// showed before; the store's name and id travel as the "title" and "storeId" extras.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext, CommodityActivity.class)
						.putExtra("title", module.getName()).putExtra("storeId", module.getStoreId()));
			}
		});
		return convertView;
	}

	class ViewHolder {
		private TextView tv_business_title;
		private TextView tv_business_cate;
		private TextView tv_business_content;
		private ImageView iv_business_right;
		private ImageView iv_business;
	}

}
