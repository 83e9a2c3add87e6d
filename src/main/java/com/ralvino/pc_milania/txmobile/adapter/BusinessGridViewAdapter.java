/*
 * Fills a grid with SysapModule cells, each showing a title and a square icon sized from a width
 * value, with a divider view shown on even positions. Tapping a cell hands its module to
 * Constants.clickEvent. setLists replaces the data and refreshes the grid at once, while getView
 * recycles cells through a ViewHolder stored in the tag.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.milania.sysa.restapi.domain.SysapModule;

import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.WindowManagerUtil;

import java.util.ArrayList;

public class BusinessGridViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SysapModule> lists;
    public BusinessGridViewAdapter(Context context,ArrayList<SysapModule> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Calls notifyDataSetChanged itself so the grid redraws with the new modules right away.
     */
    public void setLists(ArrayList<SysapModule> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The ternary yields the list size either way, and an empty list gives 0.
        return lists.size()>0?lists.size():0;
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids do not tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder =null;
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.layout_gridview_business_item,null);
            viewHolder.tv_business_name =(TextView)convertView.findViewById(R.id.tv_business_name);
            viewHolder.iv_business_icon = (ImageView)convertView.findViewById(R.id.iv_business_icon);
            viewHolder.tv_line = (TextView)convertView.findViewById(R.id.tv_line);
            viewHolder.rl_1 = (RelativeLayout)convertView.findViewById(R.id.rl_1);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder)convertView.getTag();
        }
        final SysapModule module = lists.get(position);
        // Odd positions (1, 3, 5) hide tv_line and even ones (0, 2, 4) show it. Both branches are
        // needed because a recycled cell keeps whatever visibility it last had. INVISIBLE still
        // reserves the line's space, so the cell layout keeps its size.
        if(position%2!=0){
            viewHolder.tv_line.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.tv_line.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_business_name.setText(module.getTitle());
        //根据屏幕宽度设置图片高宽
        ViewGroup.LayoutParams lp = viewHolder.iv_business_icon.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a value of 1080 gives 246, and 720
        // gives 720*246/1080 = 164. The width is then set to the same number, so the icon is
        // square.
        lp.height=WindowManagerUtil.getWith(context)*246/1080;
        lp.width=lp.height;
        viewHolder.iv_business_icon.setLayoutParams(lp);

        ImageRequest.showImageOfInfo(module.getIconUrl(),viewHolder.iv_business_icon);
        // Rebound on each call so a recycled cell reports the module it now shows, which the final
        // local captures.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.clickEvent(context,module);
            }
        });
        return convertView;
    }
    class ViewHolder{
        private TextView tv_business_name;
        private ImageView iv_business_icon;
        private TextView tv_line;
        private RelativeLayout rl_1;
    }
}
