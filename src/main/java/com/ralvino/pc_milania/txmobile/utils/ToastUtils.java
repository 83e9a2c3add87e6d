/*
 * Shows short messages as toasts. show reuses one static plain Toast built from the application
 * context, while SetToast builds a new toast each time whose view is inflated from a layout
 * holding an icon and a text. SetToast casts its context to Activity, so it works only when called
 * with an Activity.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvino.pc_milania.txmobile.R;

public class ToastUtils {

    /**
     * Separate from DialogUtil's toast, so a message from each can be on screen together.
     */
    private static Toast toast;

    public static void show(Context context, String msg) {
        if(toast == null){
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }else{
            // The duration is not reset and stays the LENGTH_SHORT set at creation.
            toast.setText(msg);
        }
        toast.show();
    }


    //带图标的Toast
    public static void SetToast(Context context,
                                int tag,String result, int time) {
        // Throws ClassCastException when context is not an Activity.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(R.layout.toast_account_set,
                (ViewGroup) ((Activity) context).findViewById(R.id.llToast));
        ImageView imageView = (ImageView) view.findViewById(R.id.tvImageToast);
        // tag is a drawable resource id, set as the icon's background.
        imageView.setBackgroundResource(tag);
        TextView tvResult = (TextView) view.findViewById(R.id.tvTitleToast);
        tvResult.setText(result);
        // 下面是 Toast 的常规设置
        Toast toast = new Toast(context.getApplicationContext());
        toast = Toast.makeText(context, tag, Toast.LENGTH_SHORT); // 这个其实是没意义的
        toast.setGravity(Gravity.CENTER, 0, 0); // 设置对齐方式
        // Expected to be Toast.LENGTH_SHORT or Toast.LENGTH_LONG, which are the only durations
        // Toast recognises.
        toast.setDuration(time); // 设置显示时间
        toast.setView(view); // 把我们自定义的 View 添加到 Toast中
        toast.show();
    }

}
