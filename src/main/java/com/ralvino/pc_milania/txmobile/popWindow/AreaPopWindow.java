/*
 * Popup that lists area names for picking, shown over the caller's activity. The constructor
 * inflates the layout, sizes its inner panel to the full screen width and half the screen height,
 * and makes the popup focusable and closable by an outside touch. initView then fills the list
 * with ten copies of one name and attaches the inner adapter. Tapping any row shows a toast and
 * dismisses the popup.
 */
package com.ralvino.pc_milania.txmobile.popWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.ArrayList;

public class AreaPopWindow extends PopupWindow implements View.OnClickListener {


    /**
     * Index of the row drawn with the checked icon; it starts at the first row.
     */
    private int checkPosition=0;
    private ListView listView_area;
    private ArrayList<String> infos;
    private AreaAdapter areaAdapter;
    private TextView textView;
    private View conentView;
    private Context context;
    public AreaPopWindow(Activity context,TextView textView) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context=context;
        this.textView=textView;
        conentView = inflater.inflate(R.layout.layout_area_pop,null);
        RelativeLayout relativeLayout= (RelativeLayout) conentView.findViewById(R.id.ll_pop);
        // Panel size comes from the display in pixels, e.g. a 1080x1920 screen gives a 1080x960
        // panel, while the popup window itself is set to fill the screen.
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width=w;
        layoutParams.height=h/2;
        relativeLayout.setLayoutParams(layoutParams);
        // 设置SelectPicPopupWindow的View
        this.setContentView(conentView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside the content or the back key close
        // the popup.
        this.setOutsideTouchable(true);
        this.update();
        // Color value 0 is fully transparent, so the area around the panel stays see-through.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);


        initView();
    }
    private void initView() {
        listView_area= (ListView) conentView.findViewById(R.id.listView_area);
        infos = new ArrayList<>();
        // The list gets ten entries, all with the same name.
        for (int i = 0; i < 10; i++) {
            infos.add("北京市");
        }
        areaAdapter = new AreaAdapter();
        listView_area.setAdapter(areaAdapter);
    }

    @Override
    public void onClick(View view) {
        ToastUtils.show(context,"点击楼层了");
    }

    class AreaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An absent list counts as empty rather than failing.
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
                convertView  = LayoutInflater.from(conentView.getContext()).inflate(R.layout.item_area_pop, viewGroup, false);
                holder.tv_area_name = (TextView) convertView.findViewById(R.id.tv_area_name);
                holder.iv_area_choose = (ImageView) convertView.findViewById(R.id.iv_area_choose);
                convertView.setTag(holder);
            }else{
                holder = (Holder)convertView.getTag();
            }
            // The listener is set on the whole row each time it is bound; a tap shows a toast and
            // closes the popup without changing checkPosition.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.show(context,"点击楼层了");
                    dismiss();
                }
            });
            holder.tv_area_name.setText(infos.get(position));

                // Only the row whose index equals checkPosition gets the check_yes icon; every
                // other row is set back to check_no, which matters because rows are recycled.
                if(position==checkPosition){
                    holder.iv_area_choose.setBackground(convertView.getResources().getDrawable(R.mipmap.check_yes));
                }else{
                    holder.iv_area_choose.setBackground(convertView.getResources().getDrawable(R.mipmap.check_no));
                }


            return convertView;
        }
        public class Holder {
            public TextView tv_area_name;
            public ImageView iv_area_choose;

        }
    }

}
