/*
 * Hosts a Tencent X5 WebView that opens the "url" extra when it is an http or https address and
 * otherwise the QZView home page under APP.milaniaAddress. The client keeps link navigation in the
 * same view, shows a progress dialog while a page loads, closes it on finish or error, and takes
 * the title from the page. Back steps through web history and leaves the screen only when there is
 * none. The close button appears after an in-page navigation and hides again once history is
 * empty. Sessions and an opening event are reported through MobclickAgent.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.CommProgressDialog;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;

/**
 * Web视图加载
 **/
public class QZViewActivity extends BaseActivity {

    /**
     * WebView控件
     */
    private WebView wvWebview;
    /**
     * Created lazily on the first page start and reused for every later load.
     */
    private CommProgressDialog progressDialog = null;
    private String url;
    /**
     * Fallback page, loaded when the intent gives no URL or a non-web one.
     */
    private static final String mHomeUrl = APP.milaniaAddress + "QZView/index.html";
    /**
     * 关闭
     */
    private TextView tv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_bridge_web_view);
        // Counts each opening of this screen under the "qz_view" event.
        MobclickAgent.onEvent(this,"qz_view");
        setOnBack(0);
        // 开启硬件加速
        try {
            // The SDK string is parsed to an integer; from API 11 hardware acceleration is
            // requested, and any exception is ignored so setup continues.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception localException2) {
        }
        tv_close= (TextView) findViewById(R.id.tv_close);
        // Close finishes the activity directly, skipping whatever web history remains.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        wvWebview = (WebView) findViewById(R.id.webView);
        wvWebview.setWebViewClient(MyWebViewClient);
        wvWebview.setVerticalScrollBarEnabled(false);
        wvWebview.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = wvWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // createInstance must come before getInstance, and both run before the first load.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
        }

        if (url != null && isWebUrl(url)) {
            wvWebview.loadUrl(url);
        } else {
            wvWebview.loadUrl(mHomeUrl);
        }
    }

    /**
     * The scheme is compared case-insensitively; a URL without a scheme gives null and counts as
     * not web.
     */
    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void showDialog() {
        if (progressDialog == null) {
            progressDialog = CommProgressDialog.createDialog(this, R.drawable.my_anim);
        }

        // Message and touch-outside cancel are set on each show, so a reused dialog behaves the
        // same.
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    private void dismissDialog() {
        // dismiss dialog
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * WebView客户端
     */
    private WebViewClient MyWebViewClient = new WebViewClient() {
        /**
         * 在开始加载网页时调用此函数
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 显示dialog
            try {
                // Any exception while showing the dialog is ignored so the page load continues.
                showDialog();
            } catch (Exception e) {
            }
            super.onPageStarted(view, url, favicon);
        }

        ;

        /**
         * 拦截网页跳转，在当前WebView中加载
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links load in this view and reveal the close button; other schemes are not
            // loaded.
            if (url != null && isWebUrl(url)) {
                tv_close.setVisibility(View.VISIBLE);
                view.loadUrl(url);
            }
            // Returning true in every case means the WebView never navigates on its own.
            return true;
        }

        ;

        /**
         * 在网页加载完毕时回调
         */
        public void onPageFinished(WebView view, String url) {
            // The screen title follows the loaded page's title.
            QZViewActivity.this.setTitle(view.getTitle());
            //dialog消失
            dismissDialog();
            super.onPageFinished(view, url);
        }

        ;

        /**
         * 当网页加载错误时会执行此函数
         */
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Closes the dialog on a failed load as well, since onPageFinished may not end it.
            dismissDialog();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        ;



    };
    /**
     * 系统回退事件
     */
    @Override
    public void onBackPressed() {
        // Steps back in web history and hides close once no earlier page remains; the title-bar
        // back in onBack works the same way.
        if (wvWebview.canGoBack()) {
            wvWebview.goBack();
            if(!wvWebview.canGoBack()){
                tv_close.setVisibility(View.INVISIBLE);
            }
        } else {
            DialogUtil.dismissLoading();
            super.onBackPressed();
        }
    }
    /**
     * 点击返回按钮时调用，网页可后退时先后退
     * @param v
     */
    @Override
    public void onBack(View v) {
        if (wvWebview.canGoBack()) {
            wvWebview.goBack();
            if(!wvWebview.canGoBack()){
                tv_close.setVisibility(View.INVISIBLE);
            }
        } else {
            DialogUtil.dismissLoading();
            super.onBack(v);
        }
    }
    /**
     * 页面恢复时统计
     */
    @Override
    public void onResume(){
        super.onResume();
        // MobclickAgent.onResume and onPause are paired so the analytics session covers only the
        // time this screen is visible.
        MobclickAgent.onResume(this);
    }
    /**
     * 页面暂停时统计
     */
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears cache and history before destroy, after which the WebView must not be used.
        wvWebview.clearCache(true);
        wvWebview.clearHistory();
        wvWebview.destroy();
    }
}
