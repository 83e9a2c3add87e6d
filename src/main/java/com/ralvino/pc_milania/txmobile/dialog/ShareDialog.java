/*
 * Shows a share sheet as a dialog and hands the chosen share to the Umeng share library. Each of
 * three icons builds its own ShareAction on the Activity passed to the constructor. The two WEIXIN
 * icons send a web card made from url, title, content and a thumbnail. The third icon sends title
 * and url as plain text over SMS. Any click in onClick, after its share call, ends in complete(),
 * which closes the dialog.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ralvino.pc_milania.txmobile.R;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private String title;
    private String content;
    private String url;
    private String imageUrl;
    private Context context;
    private Activity activity;
    /**
     * Chooses the thumbnail source: true uses the app launcher icon, false loads imageUrl. It must
     * not be null, because the share methods unbox it in an if.
     */
    private Boolean isAppShare;

    public ShareDialog(Context context,String title, String content, String url, String imageUrl,
                       Activity activity,Boolean isAppShare) {
        // The dialog's look comes from the R.style.MongoliaLayer theme rather than the default
        // dialog theme.
        super(context, R.style.MongoliaLayer);
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        this.context = context;
        this.activity = activity;
        this.isAppShare = isAppShare;
    }

    /**
     * Package-private views that stay null until onCreate has run setContentView and the lookups.
     */
    ImageView iv_weixin;
    ImageView iv_pengyou;
    ImageView iv_weibo;
    private Button bt_share_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share);

        //微信发送给朋友
        iv_weixin = (ImageView) findViewById(R.id.iv_weixin);
        iv_weixin.setOnClickListener(this);

        //微信发送给朋友圈
        iv_pengyou = (ImageView) findViewById(R.id.iv_pengyou);
        iv_pengyou.setOnClickListener(this);

        //短信分享
        iv_weibo = (ImageView) findViewById(R.id.iv_weibo);
        iv_weibo.setOnClickListener(this);

        //取消
        bt_share_cancel = (Button) findViewById(R.id.bt_share_cancel);
        bt_share_cancel.setOnClickListener(this);

        // textView3 is a second close target that takes the same dismiss path as the cancel
        // button.
        findViewById(R.id.textView3).setOnClickListener(this);

        // A tap outside the dialog also cancels it, so a share may never be started.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_share_cancel:
                dismiss();
                break;
            case R.id.iv_weixin:
                shareOfWechat();
                break;
            case R.id.iv_pengyou:
                shareOfWechatMoments();
                break;
            case R.id.iv_weibo:
                shareOfWeibo();
                break;
            case R.id.textView3:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every case, default included, so any click closes the dialog; after a share
        // call it closes right after the share is handed to the library.
        complete();
    }

    /**
     * 微信好友分享
     */
    private void shareOfWechat() {
        ShareAction shareAction = new ShareAction(activity);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题.
        UMImage umImage;
        if(isAppShare){
            // The launcher icon is a drawable resource id, so no network image is needed in this
            // branch.
            umImage = new UMImage(activity, R.mipmap.ic_launcher);
        }else {
            umImage = new UMImage(activity, imageUrl);//缩略图.
        }
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//按大小压缩
        // Only the last compressStyle assignment is in effect, so the thumbnail is compressed by
        // quality, as PNG.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//按质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(umImage);//缩略图.
        web.setDescription(content);//描述.
        shareAction.withMedia(web);
        // No callback is set here, so shareListener is not told how this share ends.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    /**
     * 微信朋友圈分享
     */
    private void shareOfWechatMoments() {
        // Builds the same web card as shareOfWechat; only the target platform differs.
        ShareAction shareAction = new ShareAction(activity);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题.
        UMImage umImage;
        if(isAppShare){
            umImage = new UMImage(activity, R.mipmap.ic_launcher);
        }else {
            umImage = new UMImage(activity, imageUrl);//缩略图.
        }
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//按大小压缩
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//按质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(umImage);//缩略图.
        web.setDescription(content);//描述.
        shareAction.withMedia(web);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
    }

    /**
     * QQ空间分享
     */
    private void shareOfQQZone() {

    }

    /**
     * 短信分享（标题和链接）
     */
    private void shareOfWeibo() {
        ShareAction shareAction = new ShareAction(activity);
        shareAction.withText(title + " 链接:"+url);
        // This is the only share in the dialog that reports back through shareListener.
        shareAction.setPlatform(SHARE_MEDIA.SMS).setCallback(shareListener).share();
    }

    /**
     * Shows a toast for each stage of an SMS share; the Log.e calls pass a null Throwable, so they
     * log only the tag and message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.e("分享", "onStart: ", null);
            Toast.makeText(activity, "onStart", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("分享", "onResult: ", null);
            Toast.makeText(activity, "成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // On error two toasts are queued, first the failure with the exception's message, then
            // the fixed "onError" text.
            Toast.makeText(activity, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            Log.e("分享", "onError: ", null);
            Toast.makeText(activity, "onError", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("分享", "onCancel: ", null);
            Toast.makeText(activity, "onCancel", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 分享完成
     */
    private void complete() {
        dismiss();
    }
}
