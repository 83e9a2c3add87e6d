/*
 * Lists Baidu Map indoor POI results, showing the name, the tag and floor, and an icon for each
 * row. The icon comes from the dictionary record that MapDictionaryUtil returns for the POI tag: a
 * remote icon URL if there is one, else a bundled mipmap named from the record description, else
 * the map_15 default. setInfos replaces the list and notifies, so the rows redraw at once.
 */
package com.ralvino.pc_milania.txmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.poi.PoiIndoorInfo;
import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.MapDictionaryUtil;

import java.util.List;

import me.lordatec.common.api.domain.CommonDictionaryRecord;

public class PoiAdapter extends BaseAdapter {
    private List<PoiIndoorInfo> infos;
    Context context;
    public PoiAdapter(Context context, List<PoiIndoorInfo> infos) {
        this.context=context;
        this.infos = infos;
    }

    public void setInfos(List<PoiIndoorInfo> infos) {
        this.infos = infos;
        // Notifying here lets callers swap search results without refreshing the view themselves.
        notifyDataSetChanged();
    }

    public List<PoiIndoorInfo> getInfos() {
        return infos;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return infos == null ? 0 : infos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns a boxed Integer 0 when there is no list, not a PoiIndoorInfo.
        return infos==null?0:infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return infos==null?0:position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.layout_poi_item,null,false);
            holder.iv_poi=(ImageView)view.findViewById(R.id.iv_poi);
            holder.tv_poi_name=(TextView) view.findViewById(R.id.tv_poi_name);
            holder.tv_poi_f=(TextView)view.findViewById(R.id.tv_poi_f);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
        PoiIndoorInfo info=infos.get(position);
        holder.tv_poi_name.setText(info.name);
        // The second line is the tag, one space, then the floor as the POI reports it.
        holder.tv_poi_f.setText(info.tag+" "+info.floor);
        CommonDictionaryRecord record= MapDictionaryUtil.getIconIsexist(info.tag);
        // Clears the image when no remote icon will load, so a recycled row drops the previous
        // POI's icon. The fallbacks below set the background instead of the image.
        if(record==null||record.getIconUrl()==null) holder.iv_poi.setImageDrawable(null);
        if(record!=null){
            if(record.getIconUrl()!=null){
                ImageRequest.showImageOfList(record.getIconUrl(),holder.iv_poi);
            }else if(record.getDictDesc()!=null){
                // A description of "3" builds the name map_3, which is looked up among this
                // package's mipmaps. getIdentifier returns 0 when no such resource exists, and
                // map_15 is used then.
                String icon_str="map_"+record.getDictDesc();
                int iconId=context.getResources().getIdentifier(icon_str,"mipmap","com.ralvino.pc_milania.txmobile");
                holder.iv_poi.setBackgroundResource(iconId!=0?iconId:R.mipmap.map_15);
            }else{
                holder.iv_poi.setBackgroundResource(R.mipmap.map_15);
            }
        }else{
            // A tag with no dictionary record also gets the default background.
            holder.iv_poi.setBackgroundResource(R.mipmap.map_15);
        }
        return view;
    }

    class ViewHolder {
        private  ImageView iv_poi;
        private TextView tv_poi_name;
        private TextView tv_poi_f;
    }
}
