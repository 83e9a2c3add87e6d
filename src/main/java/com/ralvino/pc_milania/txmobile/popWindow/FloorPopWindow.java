/*
 * Drop-down popup for choosing a floor on the floor-list screen. The constructor stores the host
 * activity, the floor names and the button that opens the popup. initView then loads the floor
 * records from MapDictionaryUtil, sizes the list and wires the taps. Choosing a row writes the
 * floor name onto the button and asks the host, which must be an AllFloorActivity, to reload its
 * list. The adapter compares each row against that button text to highlight the current floor, and
 * each call to dismiss() resets the button's arrow icon.
 */
package com.ralvino.pc_milania.txmobile.popWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.AllFloorActivity;
import com.ralvino.pc_milania.txmobile.utils.MapDictionaryUtil;

import java.util.ArrayList;

import me.lordatec.common.api.domain.CommonDictionaryRecord;

public class FloorPopWindow extends PopupWindow implements View.OnClickListener {


    private int checkPosition=0;
    private ListView listView_area;
    private ArrayList<String> infos;
    private AreaAdapter areaAdapter;
    private TextView textView;
    private View conentView;
    private Activity context;
    private Button allButton;
    private LinearLayout linearLayout2;
    /**
     * Floor dictionary records, used here only to find the tag text shown beside each floor name.
     */
    private ArrayList<CommonDictionaryRecord> data;
    /**
     * infos holds the floor names shown; allButton is both the label updated on selection and the
     * source of the current highlight.
     */
    public FloorPopWindow(Activity context, TextView textView,ArrayList<String> infos,Button allButton) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.textView=textView;
        this.infos=infos;
        this.allButton=allButton;
        conentView = inflater.inflate(R.layout.layout_area_pop,null);
        RelativeLayout relativeLayout= (RelativeLayout) conentView.findViewById(R.id.ll_pop);

        // 设置SelectPicPopupWindow的View
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽（以适应全屏状态栏）
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高（以适应全屏状态栏）
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0);
        //设置dialog的点击灰色以外区域会不会隐藏
        this.setOutsideTouchable(true);
        initView();
    }

    private void initView() {



        // Loaded before the adapter is attached, because getView scans these records for every row
        // it binds.
        data = MapDictionaryUtil.getFloorData();
        listView_area= (ListView) conentView.findViewById(R.id.listView_area);

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)listView_area.getLayoutParams();
        // List height is half the display height in pixels minus 100, e.g. a 1920 pixel display
        // gives 860.
        mlp.height=context.getWindowManager().getDefaultDisplay().getHeight()/2-100;
        listView_area.setLayoutParams(mlp);

        areaAdapter = new AreaAdapter();
        listView_area.setAdapter(areaAdapter);
        listView_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast needs the popup to be built from an AllFloorActivity; the button text
                // is set first, then the host refreshes for the chosen name, and dismiss runs last
                // so it can restore the arrow icon.
                allButton.setText(infos.get(i));
                ((AllFloorActivity)context).refeshListOfFloor(infos.get(i));
                dismiss();
            }
        });
        // Tapping this area of the layout closes the popup without changing the floor.
        linearLayout2= (LinearLayout) conentView.findViewById(R.id.linearLayout2);
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Restores the down-arrow icon on the right of the button. Bounds are set to the
        // drawable's own minimum size because setCompoundDrawables draws nothing for a drawable
        // without bounds, and this happens before the window closes.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.img_btn_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        allButton.setCompoundDrawables(null, null, drawable, null);
        super.dismiss();
    }

    /**
     * Estimates the space above the content view as the visible window frame height minus the
     * content view's height, e.g. a frame of 1800 and content of 1650 give 150; the other values
     * are only logged.
     */
    public int getTitleHeight() {

        DisplayMetrics outMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Log.e("TxLog","屏幕高:"+outMetrics.heightPixels);

        //应用区域
        Rect outRect1 = new Rect();

        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        Log.e("TxLog","应用区顶部"+outRect1.top);
        Log.e("TxLog","应用区高"+outRect1.height());

        Rect outRect2 = new Rect();
//android.R.id.content为FrameLayout(前身为titlebar),FrameLayout之上为win区域
        context.getWindow().findViewById(android.R.id.content).getDrawingRect(outRect2);
        Log.e("TxLog","View绘制区域顶部-错误方法："+outRect2.top);
        Log.e("TxLog","View绘制区域顶部-正确方法："+context.getWindow().findViewById(android.R.id.content).getTop());

        return (outRect1.height() - outRect2.height());//状态栏高度+标题栏（ActionBar）高度
    }
    @Override
    public void showAsDropDown(View anchor) {
        anchor.getGlobalVisibleRect(new Rect());
        int h = anchor.getResources().getDisplayMetrics().heightPixels;
        int[] location=new int[2];
        // location[1] is the anchor's top on screen, so adding its height gives the y of its
        // bottom edge, where the popup is placed.
        anchor.getLocationOnScreen(location);//[0,Y:top]

        // 显示在anchor的正下方
        this.showAtLocation(anchor, 0, 0, location[1] + anchor.getHeight());
        super.showAsDropDown(anchor);
    }
    @Override
    public void onClick(View view) {


    }

    class AreaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return infos == null?0:infos.size();
        }

        @Override
        public Object getItem(int i) {
            return infos == null ?null:infos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // A reused row brings its Holder back through the view tag, so the child lookups
            // happen only when a row is first inflated.
            Holder holder = new Holder();
            if(convertView == null){
                convertView  = LayoutInflater.from(conentView.getContext()).inflate(R.layout.item_floor_pop, viewGroup, false);
                holder.tv_floor_name = (TextView) convertView.findViewById(R.id.tv_floor_name);
                holder.tv_floor_tag = (TextView) convertView.findViewById(R.id.tv_floor_tag);
                holder.iv_area_choose = (ImageView) convertView.findViewById(R.id.iv_area_choose);
                convertView.setTag(holder);
            }else{
                holder = (Holder)convertView.getTag();
            }
            holder.tv_floor_name.setText(infos.get(position));
            // The first record whose dictName equals this floor name supplies the tag text; if
            // none matches, the tag view is left unchanged.
            for (CommonDictionaryRecord recordBean:data) {
                if(recordBean.getDictName().equals(infos.get(position))){
                    holder.tv_floor_tag.setText(recordBean.getDictDesc());
                    break;
                }
            }
            // The row matching the button's current text is drawn as selected; every other row is
            // reset to the grey style because rows are recycled.
            if(infos.get(position).equals(allButton.getText())){
                holder.tv_floor_name.setBackground(convertView.getResources().getDrawable(R.mipmap.floor_choose));
                holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.map_floor_color));
                holder.tv_floor_tag.setTextColor(context.getResources().getColor(R.color.map_floor_color));
            }else{
                holder.tv_floor_name.setBackground(convertView.getResources().getDrawable(R.mipmap.floor_no_choose));
                holder.tv_floor_name.setTextColor(context.getResources().getColor(R.color.grey));
                holder.tv_floor_tag.setTextColor(context.getResources().getColor(R.color.grey));
            }

            return convertView;
        }
        public class Holder {
            public TextView tv_floor_name;
            public TextView tv_floor_tag;
            public ImageView iv_area_choose;

        }
    }
}
