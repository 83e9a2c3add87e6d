/*
 * Lists SysapModule entries as text rows inflated from layout_passengers, reusing rows through a
 * tag-held ViewHolder. Each row shows only the module title. Every click opens WebActivity with
 * the module key and document URL, whatever the module type. setModules replaces the array without
 * notifying, so the caller must refresh the view.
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

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;

public class PassengersAdapter extends BaseAdapter {
    private Context context;
    private SysapModule[] modules;

    public PassengersAdapter(Context context, SysapModule[] modules) {
        this.context = context;
        this.modules = modules;
    }

    public void setModules(SysapModule[] modules) {
        this.modules = modules;
    }

    @Override
    public int getCount() {
        // A null array counts as no rows.
        return modules == null ? 0 : modules.length;
    }

    @Override
    public Object getItem(int position) {
        // Without an array the result is a boxed Integer 0 rather than a module.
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
            // Inflated with a null root so the list can attach the row.
            view = LayoutInflater.from(context).inflate(R.layout.layout_passengers, null, false);
            holder.iv_passenger_right = (ImageView) view.findViewById(R.id.iv_passenger_right);
            holder.tv_passenger_title = (TextView) view.findViewById(R.id.tv_passenger_title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The position indexes the array directly and must be below its length.
        final SysapModule sysapModule = modules[position];
        holder.tv_passenger_title.setText(sysapModule.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other module lists, there is no branch on the type; the key goes
                // under "key" and the URL under "url".
                context.startActivity(new Intent(context, WebActivity.class).putExtra("key",sysapModule.getModuleKey()).putExtra("url",sysapModule.getDocumentUrl()));
            }
        });
        return view;
    }

    class ViewHolder {
        private ImageView iv_passenger_right;
        private TextView tv_passenger_title;
    }
}
