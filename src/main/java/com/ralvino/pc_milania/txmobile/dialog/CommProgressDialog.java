/*
 * Shows a centered loading dialog whose picture is an animation drawable, set as the image's
 * background. The animation starts when the dialog starts and stops when it stops. createDialog
 * applies the style and the animation, and setMessage returns the dialog so calls can chain.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;

/**
 * 加载中对话框：一张动画图片加一行提示文字
 */
public class CommProgressDialog extends Dialog {

    private ImageView iv_loading;
    private TextView tv_loading_msg;

    public CommProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.comm_progress_dialog);
        // Gravity on the window's attributes places the dialog in the middle of the screen.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        iv_loading = findViewById(R.id.iv_loading);
        tv_loading_msg = findViewById(R.id.tv_loading_msg);
    }

    /**
     * animRes is a frame animation drawable (an animation-list); it plays while the dialog shows.
     */
    public static CommProgressDialog createDialog(Context context, int animRes) {
        CommProgressDialog dialog = new CommProgressDialog(context, R.style.CommProgressDialog);
        // This is set before show, so the background is already in place when onStart looks for
        // it.
        dialog.iv_loading.setBackgroundResource(animRes);
        return dialog;
    }

    public CommProgressDialog setMessage(String message) {
        tv_loading_msg.setText(message);
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Drawable background = iv_loading.getBackground();
        // A background that is not animatable, or no background at all, is left as it is.
        if (background instanceof Animatable) {
            ((Animatable) background).start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Drawable background = iv_loading.getBackground();
        if (background instanceof Animatable) {
            ((Animatable) background).stop();
        }
    }
}
