/*
 * Hosts a WebView that loads the "url" extra and keeps http and https navigation inside itself,
 * sending other schemes to outside apps. A "key" extra tags the page for analytics; when it is
 * "flight-inquiry", a QR scan button appears, and after camera permission a scanned web link is
 * loaded into the same view. Leaving the first page shows a close button and hides the scanner,
 * and going back to the first page restores both. One progress dialog is shown at each page start
 * and dismissed at each finish.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bertsir.zbar.QrManager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.CommProgressDialog;
import com.ralvino.pc_milania.txmobile.utils.DialogUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

public class WebActivity extends BaseActivity {
    private WebView webView;
    private TextView tv_close;
    /**
     * Entry-point tag from the Intent; when it is null no analytics event is sent, the scanner
     * stays hidden and page titles are not copied to the header.
     */
    private String key;
    private ImageView iv_Zxing;
    private String url;
    private CommProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        setOnBack(0);
    }



    private void initView() {
        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        url = getIntent().getStringExtra("url");
        key = getIntent().getStringExtra("key");

        iv_Zxing = findViewById(R.id.iv_Zxing);

        // Only "flight-inquiry" takes its title from the Intent and shows the scan button; other
        // keys get their title from the loaded page in onPageFinished.
        if (key != null) {
            if (key.equals("flight-inquiry")) {
                setTitle(getIntent().getStringExtra("title"));
                iv_Zxing.setVisibility(View.VISIBLE);
                iv_Zxing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestCemera();
                    }
                });
            }
            // Event names use underscores, so "flight-inquiry" is logged as "flight_inquiry".
            MobclickAgent.onEvent(this, key.replaceAll("-", "_")); //统计模块
        }
        webView = (WebView) findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Every load goes to the network and the cache is never used, so pages always show fresh
        // content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Compatibility mode lets an https page load some http subresources, such as images, while
        // still blocking others.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        // The client is attached before the first load so that page's start and finish also show
        // and dismiss the dialog.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url); //需要加载的网页地址
    }


    /**
     * Opens the scanner with the shared config. A result is loaded only if it parses as an http or
     * https URL; anything else is ignored without feedback.
     */
    private void start() {
        QrManager.getInstance()
                .init(APP.qrConfig)
                .startScan(this, new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(String result) {
                        if (result != null && isWebUrl(result)) {
                            webView.loadUrl(result);
                        }
                    }
                });
    }

    private static boolean isWebUrl(String value) {
        String scheme = Uri.parse(value.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public final void setAcceptThirdPartyCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    private WebChromeClient m_chromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
        }

        @Override
        public void onHideCustomView() {

        }

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(WebActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return true;
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {
        // 重写 WebViewClient 类，拦截 WebView 加载页面的操作
        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            // Each page start, including redirects, calls showDialog, which reuses the one dialog.
            showDialog();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any intercepted navigation means the user has left the first page, so the close
            // button is shown and the scanner hidden.
            if (url != null) {
                tv_close.setVisibility(View.VISIBLE);
                // 隐藏扫码按钮
                if (key != null) {
                    if (key.equals("flight-inquiry") || iv_Zxing.getVisibility() == View.VISIBLE) {
                        iv_Zxing.setVisibility(View.INVISIBLE);
                    }
                }
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves the choice of handler to the
                        // system, matched by the data URI and the browsable category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If no app can take the link, startActivity throws, and returning false hands
                    // the URL back to the WebView.
                    return false;
                }
                // Web links are loaded explicitly and true is returned, so each navigation goes
                // through this same path.
                view.loadUrl(url);
            }
            /** 如果return false,意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理.这也是此方法的默认处理
             *  如果return true,说明你自己想根据url,做新的跳转，比如在判断url符合条件的情况下，我想让webView加载另外的url
             */
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissDialog();
            // The page title replaces the header only for keys other than "flight-inquiry", and is
            // skipped when the current URL contains it, so a title that is just the address is not
            // shown.
            if (key != null && !key.equals("flight-inquiry")) {
                if (view.getTitle() != null && !view.getUrl().contains(view.getTitle())) {
                    setTitle(view.getTitle());  //避免标题显示网址
                }
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load; there is no path that proceeds.
            handler.cancel();//证书校验失败时不继续加载
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            // Only a jump larger than 7 resets the scale. For example, old 1.0 and new 9.0 give
            // (int)(1.0 / 9.0 * 100) = 11 as the initial percent.
            if ((newScale - oldScale) > 7) {
                view.setInitialScale((int) (oldScale / newScale * 100));//异常放大时恢复缩放比例
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Page history is walked back before the activity closes.
        if (webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
            // Once the back step reaches the first page, the header returns to its starting state:
            // the close button is hidden and, for "flight-inquiry", the scanner shown.
            if (!webView.canGoBack()) {
                tv_close.setVisibility(View.INVISIBLE);
                if (key != null) {
                    if (key.equals("flight-inquiry")) {
                        iv_Zxing.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Clears any loading shown through DialogUtil before the activity closes; the page
            // dialog here is a separate field.
            DialogUtil.dismissLoading();
            super.onBackPressed();
        }
    }

    private void showDialog() {
        if (progressDialog == null) {
            progressDialog = CommProgressDialog.createDialog(this, R.drawable.my_anim);
        }
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBack(View v) {
        if (webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回WebView的上一页面
            if (!webView.canGoBack()) {
                tv_close.setVisibility(View.INVISIBLE);
                if (key != null) {
                    if (key.equals("flight-inquiry")) {
                        iv_Zxing.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            DialogUtil.dismissLoading();
            super.onBack(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cache and history before destroy, and destroy is called after the superclass
        // teardown.
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }

    /**
     * Asks for the camera permission; when it is granted the tap is logged and the scanner starts,
     * and when it is denied a toast is shown and no scan starts.
     */
    private void requestCemera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                MobclickAgent.onEvent(WebActivity.this, "click_zxing"); //统计模块 -- 扫一扫
                start();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show(WebActivity.this, "您拒绝了访问摄像头！");
            }
        }, permissions);
    }
}
