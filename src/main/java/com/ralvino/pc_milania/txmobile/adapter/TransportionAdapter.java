/*
 * Shows an array of SysapModule entries as list rows with title, notice text, subtitle and icon,
 * and opens WebActivity with the entry's document URL as the "url" extra when a row is tapped. A
 * null array is treated as an empty list, and rows are recycled through a tagged ViewHolder.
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

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;

public class TransportionAdapter extends BaseAdapter{



    private Context context;
    private SysapModule[] modules;
    public TransportionAdapter(Context context,SysapModule[] modules){
        this.context=context;
        this.modules=modules;
    }

    /**
     * Does not notify observers, so callers must call notifyDataSetChanged afterwards for the list
     * to redraw with the new array.
     */
    public void setModules(SysapModule[] modules) {
        this.modules = modules;
    }

    @Override
    public int getCount() {
        // A null array counts as empty here, and also makes getItem return null and getItemId
        // return 0. Otherwise a row's id is its position.
        return modules==null?0:modules.length;
    }

    @Override
    public Object getItem(int position) {
        return modules==null?null:modules[position];
    }

    @Override
    public long getItemId(int position) {
        return modules==null?0:position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // On a fresh row the layout is inflated without attaching it to a parent, and its child
        // views are cached in the ViewHolder stored as the tag for later recycled binds.
        if (convertView==null){
            viewHolder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.layout_transportion_item,null,false);
            viewHolder.tv_transportion_title= (TextView) view.findViewById(R.id.tv_transportion_title);
            viewHolder.tv_transportion_context= (TextView) view.findViewById(R.id.tv_transportion_context);
            viewHolder.iv_transportion_right= (ImageView) view.findViewById(R.id.iv_transportion_right);
            viewHolder.iv_transportion= (ImageView) view.findViewById(R.id.iv_transportion);
            viewHolder.tv_transportion_price= (TextView) view.findViewById(R.id.tv_transportion_price);
            view.setTag(viewHolder);
        }else {
            view=convertView;
            viewHolder= (ViewHolder) convertView.getTag();
        }

        final SysapModule sysapModule = modules[position];
        viewHolder.tv_transportion_title.setText(sysapModule.getTitle());
        viewHolder.tv_transportion_context.setText(sysapModule.getNotice());
        // The subtitle goes into the price view, and the text is cleared when the subtitle is null
        // so a recycled row does not keep the previous entry's subtitle.
        if(sysapModule.getSubTitle()!=null){
            viewHolder.tv_transportion_price.setText(sysapModule.getSubTitle());
        }else {
            viewHolder.tv_transportion_price.setText("");
        }

        // The listener captures this row's module on every bind, so a recycled row opens the right
        // document URL.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WebActivity.class).putExtra("url",sysapModule.getDocumentUrl()));
            }
        });
        // The raw icon URL goes to showImage first. A non-null URL is then also passed to
        // showImageOfList, built through Constants with the sizes 172 and 132; a null URL gets the
        // placeholder image.
        ImageRequest.showImage(sysapModule.getIconUrl(),viewHolder.iv_transportion);
        if(sysapModule.getIconUrl()!=null)
            ImageRequest.showImageOfList(Constants.setQiniuUrlOfFormat(sysapModule.getIconUrl(),172,132), viewHolder.iv_transportion);
        else
            viewHolder.iv_transportion.setImageResource(R.mipmap.icon_laoding);

        return view;
    }
    /**
     * Holds a row's child views; iv_transportion_right is looked up but never bound.
     */
    class ViewHolder{
        private TextView tv_transportion_title;
        private TextView tv_transportion_context;
        private TextView tv_transportion_price;
        private ImageView iv_transportion;
        private ImageView iv_transportion_right;
    }
}
