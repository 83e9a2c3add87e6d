/*
 * Shows SysapModule entries as cells with an icon and a title from layout_out, reusing cells
 * through a tag-held ViewHolder. Each bind loads the icon from the URL, combined with the screen
 * width and the outImHeight height, or sets a placeholder when the URL is null. A click opens
 * WebActivity with the module key and document URL for EMBEDDED_HTML5 modules, and otherwise hands
 * the module key to VerifyUtil.getActivity. setModules swaps the array without notifying.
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
import com.ralvino.pc_milania.txmobile.utils.VerifyUtil;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;

public class OutAdapter extends BaseAdapter {
    private Context context;
    private SysapModule[] modules;

    public OutAdapter(Context context, SysapModule[] modules) {
        this.context = context;
        this.modules = modules;
    }

    public void setModules(SysapModule[] modules) {
        this.modules = modules;
    }

    @Override
    public int getCount() {
        // A null array yields zero cells, so no row is requested before data is set.
        return modules == null ? 0 : modules.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns a boxed Integer 0 when there is no array, so callers must not assume a
        // SysapModule.
        return modules == null ? 0 : modules[position];
    }

    @Override
    public long getItemId(int position) {
        return modules == null ? 0 : position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without attaching; the list adds the cell itself.
            view = LayoutInflater.from(context).inflate(R.layout.layout_out, null, false);
            holder.iv_item = (ImageView) view.findViewById(R.id.iv_item);
            holder.tv_in_title = (TextView) view.findViewById(R.id.tv_in_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final SysapModule sysapModule = modules[position];
        ImageRequest.showImage(sysapModule.getIconUrl(),holder.iv_item);
        // The placeholder branch also covers reused cells, so a cell without a URL does not show
        // the previous module's icon.
        if(sysapModule.getIconUrl()!=null){
            ImageRequest.showImage(Constants.setQiniuUrl(sysapModule.getIconUrl(),WindowManagerUtil.getWith(context),WindowManagerUtil.outImHeight(context)),holder.iv_item);
        }else{
            holder.iv_item.setImageResource(R.mipmap.icon_frist_loading);
        }
        holder.tv_in_title.setText(sysapModule.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Differs from InAdapter by also passing the module key under "key" to
                // WebActivity.
                if(sysapModule.getType().name().equals("EMBEDDED_HTML5")){
                    context.startActivity(new Intent(context, WebActivity.class).putExtra("key",sysapModule.getModuleKey()).putExtra("url",sysapModule.getDocumentUrl()));
                }else{
                    VerifyUtil.getActivity(context,sysapModule.getModuleKey());
                }
            }
        });
        return view;
    }

    class ViewHolder {
        private ImageView iv_item;
        private TextView tv_in_title;
    }
}
