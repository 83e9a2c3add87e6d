/*
 * Binds a list of SysapModule entries to grid cells that display only each module's title. The
 * list is fixed at construction, and cells are recycled through a ViewHolder held in the view tag.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.R;

import java.util.ArrayList;

public class CommentGridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<SysapModule> infos;

	public CommentGridViewAdapter(Context context,
			ArrayList<SysapModule> infos) {
		this.context = context;
		this.infos = infos;
	}

	@Override
	public int getCount() {
		return infos == null ? 0 : infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos == null ? 0 : infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, or 0 when there is no list.
		return infos == null ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A new cell is inflated and its views are cached once; later binds of a recycled cell
		// read the cache from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_comment_item, null, false);
			vh = new ViewHolder();
			vh.ll_item = (LinearLayout) convertView
					.findViewById(R.id.ll_item);
			vh.iv_comment_icon = (ImageView) convertView
					.findViewById(R.id.iv_comment_icon);
			vh.tv_comment_title = (TextView) convertView
					.findViewById(R.id.tv_comment_title);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final SysapModule info = infos.get(position);
		// Only the title is bound; the icon and container cached in the holder keep whatever the
		// layout gives them.
		vh.tv_comment_title.setText(info.getTitle());
		return convertView;
	}

	class ViewHolder {
		private LinearLayout ll_item;
		private ImageView iv_comment_icon;
		private TextView tv_comment_title;
	}

}
