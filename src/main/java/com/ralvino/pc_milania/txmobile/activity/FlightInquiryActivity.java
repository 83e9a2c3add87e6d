/*
 * Asks for camera permission and, once it is granted, launches a QR scanner configured by
 * APP.qrConfig. A scanned text is opened as a URL in WebActivity with an empty "key" extra. No
 * layout is set in onCreate; a denied permission only shows a toast.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.bertsir.zbar.QrManager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

public class FlightInquiryActivity extends BaseActivity {

    private WebView webView_flight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the analytics event before the permission prompt, so it counts every attempt
        // whether or not access is granted.
        MobclickAgent.onEvent(this, "click_zxing");
        requestCemera();
    }

    private void initView() {
        webView_flight = (WebView) findViewById(R.id.webView_flight);
        WebSettings settings = webView_flight.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setUseWideViewPort(true);
    }

    private void requestCemera() {
        String[] permission = new String[]{Manifest.permission.CAMERA};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                // Scanning starts only after the camera grant.
                start();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show(FlightInquiryActivity.this, "您拒绝了访问摄像头！");
            }
        }, permission);
    }

    private void start() {
        QrManager.getInstance().init(APP.qrConfig).startScan(FlightInquiryActivity.this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                //扫码结果回调
                if(result != null) {
                    startActivity((new Intent(FlightInquiryActivity.this, WebActivity.class))
                            .putExtra("url", result)
                            .putExtra("key", ""));
                    FlightInquiryActivity.this.finish();
                }
            }
        });

        // This screen finishes right after handing off to the scanner, without waiting for the
        // scan callback.
        FlightInquiryActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
