/*
 * Hosts a Tencent X5 WebView that loads the page in the "url" extra, while the "key" extra
 * controls titles, analytics and a scan icon. For key "kefu" the view is built only after camera
 * and storage permissions are granted, and the activity closes if they are denied. myWebViewClient
 * shows a progress dialog from page start to page finish and keeps http/https navigation inside
 * the view. It hands every other scheme to outside apps. InsideWebChromeClient swaps full-screen
 * video into mFrameLayout and back. Back steps through the web history, and onDestroy detaches and
 * destroys the view.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bertsir.zbar.QrManager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.CommProgressDialog;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

public class X5TestActivity extends BaseActivity {
    private WebView x5webview;
    private FrameLayout mFrameLayout;
    private CommProgressDialog progressDialog = null;
    private X5TestActivity mAct;
    private String url, key;
    private TextView tv_close;
    private ImageView iv_Zxing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_test);
        mAct = this;
        // Calling equals on the constant stays null-safe when the "key" extra is absent. In that
        // path x5webview stays null until permission is granted.
        if ("kefu".equals(getIntent().getStringExtra("key"))) {
            requestStorage();
        } else {
            initView();
            initX5Webview();
        }
    }

    private void initView() {
        x5webview = (WebView) findViewById(R.id.test_x5);
        mFrameLayout = (FrameLayout) findViewById(R.id.fl_container);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        url = getIntent().getStringExtra("url");
        key = getIntent().getStringExtra("key");
        iv_Zxing = (ImageView) findViewById(R.id.iv_Zxing);
        // With no key there is no analytics event, the scan icon is not shown, and onPageFinished
        // never retitles the screen.
        if (key != null) {
            // For flight-inquiry the title comes from the "title" extra, and the scan icon is
            // shown and wired to a camera request.
            if (key.equals("flight-inquiry")) {
                setTitle(getIntent().getStringExtra("title"));
                iv_Zxing.setVisibility(View.VISIBLE);
                iv_Zxing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCemera();
                    }
                });
            }
            // The event id is the key with hyphens turned into underscores, for example
            // "flight-inquiry" becomes "flight_inquiry".
            MobclickAgent.onEvent(this, key.replaceAll("-", "_"));
        }

        setOnBack(0);
    }

    /**
     * Both setup steps wait for the grant callback, so no view field is set before it fires. On
     * denial the activity shows a toast and finishes.
     */
    private void requestStorage() {
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                initView();
                initX5Webview();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show(X5TestActivity.this, "您拒绝了访问权限!");
                finish();
            }
        }, permission);

    }


    /**
     * Needs initView to run first, because it reads x5webview, and the url it loads comes from
     * initView too.
     */
    private void initX5Webview() {

        WebSettings localWebSettings = x5webview.getSettings();
        localWebSettings.setAllowFileAccess(true);

        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localWebSettings.setSupportZoom(true); // 支持缩放
        localWebSettings.setBuiltInZoomControls(false); // 隐藏缩放工具
        localWebSettings.setUseWideViewPort(true);// 扩大比例的缩放
        localWebSettings.setSupportMultipleWindows(false);

        localWebSettings.setAppCacheEnabled(false);
        localWebSettings.setDomStorageEnabled(true);
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        localWebSettings.setGeolocationEnabled(true);
        localWebSettings.setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());

        // 兼容模式：只允许图片等被动混合内容
        localWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The X5 extension is null-checked, so the video parameters are only sent when it is
        // available.
        if(x5webview.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", true);
            data.putInt("DefaultVideoScreen", 1);
            x5webview.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

        // Both clients are attached before loadUrl, so the first page start already shows the
        // dialog.
        x5webview.setWebViewClient(myWebViewClient);
        x5webview.setWebChromeClient(new InsideWebChromeClient());

        x5webview.loadUrl(url);
    }

    private class InsideWebChromeClient extends WebChromeClient {
        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback paramCustomViewCallback) {

            super.onShowCustomView(view, paramCustomViewCallback);
            // If a custom view is already shown, the new one is refused at once through its own
            // callback and the first stays in place.
            if (this.mCustomView != null) {
                paramCustomViewCallback.onCustomViewHidden();
                return;
            }
            // The video view goes into mFrameLayout and the page is hidden; onHideCustomView
            // undoes both steps.
            this.mCustomView = view;
            mFrameLayout.addView(mCustomView);
            this.mCustomViewCallback = paramCustomViewCallback;
            x5webview.setVisibility(View.GONE);

        }

        @Override
        public void onHideCustomView() {

            // The page is made visible again even when no custom view is recorded.
            x5webview.setVisibility(View.VISIBLE);
            if (this.mCustomView == null) {
                return;
            }
            this.mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(this.mCustomView);
            // This tells the engine the custom view is gone, and clearing mCustomView lets the
            // next onShowCustomView go ahead.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomView = null;
            super.onHideCustomView();

        }

        /**
         * These four overrides only pass through to the default behavior.
         */
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

            return super.onJsAlert(webView, s, s1, jsResult);

        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {

            return super.onJsConfirm(webView, s, s1, jsResult);

        }

        @Override
        public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {

            return super.onJsBeforeUnload(webView, s, s1, jsResult);

        }

        @Override
        public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {

            return super.onCreateWindow(webView, b, b1, message);

        }

    }

    /**
     * The client reads key, tv_close and iv_Zxing when each callback fires, so initView must have
     * run before any page loads.
     */
    private WebViewClient myWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            showDialog();
            super.onPageStarted(webView, s, bitmap);

        }

        @Override
        public void onPageFinished(WebView webView, String s) {

            dismissDialog();
            if (key != null && !key.equals("flight-inquiry")) {
                if (webView.getTitle() != null && !webView.getUrl().contains(webView.getTitle())) {
                    setTitle(webView.getTitle());
                }
            }
            super.onPageFinished(webView, s);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Any navigation the client sees shows the close button and, for flight-inquiry, hides
            // the scan icon.
            if (url != null) {

                tv_close.setVisibility(View.VISIBLE);
                if (key != null && (key.equals("flight-inquiry") || iv_Zxing.getVisibility() == View.VISIBLE)) {
                    iv_Zxing.setVisibility(View.INVISIBLE);
                }
                try {
                    // An http or https address falls through to loadUrl in this same view.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                    } else {
                        // Any other scheme becomes a browsable VIEW intent. Clearing the component
                        // and selector means only activities that declare browsable filters can
                        // receive it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        X5TestActivity.this.startActivity(intent);
                        return true;

                    }
                } catch (Exception e) {
                    // If starting the intent throws, for example when no app handles the scheme,
                    // returning false lets the WebView handle the address itself.
                    return false;

                }
                // The address is loaded here by hand, so true is returned and the engine does not
                // load it a second time.
                x5webview.loadUrl(url);

            }
            // A null address also returns true, and nothing is loaded.
            return true;

        }

        @Override
        public void onReceivedError(WebView webView, int code, String desc, String failingUrl) {
            super.onReceivedError(webView, code, desc, failingUrl);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);

            // Only main-frame failures raise a toast; failed images or scripts inside a page stay
            // silent.
            if (webResourceRequest.isForMainFrame()) {
                Toast.makeText(mAct, String.format("H5页面加载失败 Request Url:%s | " + "Error des:%s ", webResourceRequest.getUrl(), webResourceError.getDescription()), Toast.LENGTH_LONG).show();

            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果返回键返回的是WebView有上一页面，那么返回WebView的上一页面
            if (x5webview != null && x5webview.canGoBack()) {
                x5webview.goBack();
                // On API level 16 and up the back key is consumed after goBack. Below that it also
                // reaches super.onKeyDown.
                if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 16)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onDestroy() {
        // x5webview is still null if the "kefu" permission was denied before initView ran.
        if (x5webview != null)
            clearWebview();
        super.onDestroy();
    }

    public void clearWebview() {
        if (x5webview != null) {
            // The view is detached from its parent before it is stopped, cleared and destroyed.
            ViewParent parent = x5webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(x5webview);
            }

            x5webview.stopLoading();
            x5webview.getSettings().setJavaScriptEnabled(false);
            x5webview.clearHistory();
            x5webview.clearView();
            x5webview.removeAllViews();

            x5webview.destroy();

        }

    }

    /**
     * One dialog is created lazily and reused for every page start; touching outside it cancels
     * it.
     */
    private void showDialog() {
        if (progressDialog == null)
            progressDialog = CommProgressDialog.createDialog(this, R.drawable.my_anim);
        progressDialog.setMessage("Loading...");
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    private void dismissDialog() {
        // Dismissing only a dialog that is showing keeps repeated finish callbacks harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches to full screen and portrait forces the bars back; any other
        // orientation leaves the window flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }

    }

    /**
     * Asks only for the camera. On grant it logs "click_zxing" and starts a scan; on denial it
     * shows a toast and the page stays open.
     */
    private void requestCemera() {
        String[] permissions = {Manifest.permission.CAMERA};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                MobclickAgent.onEvent(X5TestActivity.this, "click_zxing");
                start();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show(X5TestActivity.this, "您拒绝了访问摄像头！");
            }
        }, permissions);

    }

    private void start() {
        QrManager.getInstance().init(APP.qrConfig)//初始化扫码
                .startScan(this, new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(final String result) {
                        // A scan result is loaded only when isWebUrl accepts it; anything else is
                        // ignored.
                        if (result != null && isWebUrl(result)) {
                            x5webview.loadUrl(result);
                        }
                    }
                });
    }

    private static boolean isWebUrl(String value) {
        String scheme = Uri.parse(value.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
