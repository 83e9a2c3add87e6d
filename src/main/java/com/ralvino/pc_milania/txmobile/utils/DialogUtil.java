/*
 * Static helpers that show and dismiss the app's progress dialogs, alerts and toasts, keeping each
 * in a static field so a later call can replace or close it. Both showLoading overloads and
 * showUpdating share one ProgressDialog field: each first dismisses any showing one, and
 * dismissLoading closes whichever is current. showDialog and dismissDialog manage a separate
 * CommProgressDialog the same way, so dismissLoading never closes it and dismissDialog never
 * closes a ProgressDialog. showToast reuses one Toast, while alertShow and checkNewVersion build a
 * new dialog on every call.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.dialog.CheckNewVersionDialog;
import com.ralvino.pc_milania.txmobile.dialog.CommProgressDialog;

/**
 * dialog工具类
 */
public class DialogUtil {

    /**
     * Current ProgressDialog; it still refers to the last dialog after dismissal until the next
     * show call replaces it.
     */
    private static ProgressDialog dialog;
    /**
     * Overwritten on each alertShow call; nothing else reads it.
     */
    private static AlertDialog.Builder alert;
    /**
     * Created once by showToast and reused, so a new message replaces the text of the one on
     * screen instead of queueing another toast.
     */
    private static Toast toast;
    /**
     * Created anew on each showDialog with that call's context; the one still showing is
     * dismissed first.
     */
    private static CommProgressDialog progressDialog;

    //进度条
    public static void showLoading(Context context) {
        // Dismissing before reassigning matters: once the field points at the new dialog, the old
        // one could no longer be closed through dismissLoading.
        if (dialog != null && dialog.isShowing()) {
            dismissLoading();
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载数据中......");
        dialog.setIndeterminate(false);
        // Only outside touches are blocked; the dialog stays cancelable, so the back key can still
        // close it.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    public static void showUpdating(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dismissLoading();
        }
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条风格，风格为圆形，旋转的
        dialog.setMessage("数据上传中......");
        dialog.setIndeterminate(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //在加载界面，可以通过showLoading(Context context,String title,String message)设置进度条标题title，说明message
    public static void showLoading(Context context, String title, String message) {
        if (dialog != null && dialog.isShowing()) {
            dismissLoading();
        }
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already closed, so it may be called more
     * than once.
     */
    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //toast
    public static void showToast(Context context, String msg) {
        if (toast == null) {
            // Built on the application context of the first caller; later calls with other
            // contexts only change its text.
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            // Reset because the reused toast would otherwise keep whatever duration it was last
            // given.
            toast.setDuration(Toast.LENGTH_SHORT);//调整显示时间
        }

        toast.show();
    }

    //alert
    public static void alertShow(Context context, String title, String message,
                                 DialogInterface.OnClickListener listener) {//listener设置按钮事件
        alert = new AlertDialog.Builder(context);
        if (title != null) {
            alert.setTitle(title);
        }

        if (message != null) {
            alert.setMessage(message);
        }

        // The same listener serves both buttons, so it must tell them apart by its which argument
        // (BUTTON_POSITIVE or BUTTON_NEGATIVE); with a null listener the alert has no buttons at
        // all.
        if (listener != null) {
            alert.setPositiveButton("确定", listener);

        }
        if (listener != null) {
            alert.setNegativeButton("取消", listener);
        }

        alert.show();
    }

    //APP版本更新
    public static void checkNewVersion(Context context, boolean isLastVersion, String url) {
        // A fresh dialog each call, not tracked in a field, so it cannot be dismissed from this
        // class.
        CheckNewVersionDialog mcheckDialog = new CheckNewVersionDialog(context, R.style.Translucent_NoTitle, isLastVersion, url);
        mcheckDialog.show();
    }

    //活动指示器
    public static void showDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Unlike the ProgressDialog helpers, this one closes when the user touches outside it, so
        // dismissDialog may find it already gone.
        progressDialog = CommProgressDialog.createDialog(context, R.drawable.my_anim);

        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    //showDialog最后要调用dismissDialog
    public static void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
