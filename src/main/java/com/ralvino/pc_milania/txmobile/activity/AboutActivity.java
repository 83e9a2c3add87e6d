/*
 * The About screen: a version line taken from the build, and two links, to the service agreement
 * and the privacy policy. Each link opens WebActivity with a "url" and a "title" extra.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.BuildConfig;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.Constants;

/**
 * About us: the app name, its version and the download QR code, with links to the service
 * agreement and the privacy policy.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle("关于我们");
        setOnBack(0);

        TextView tv_about_code = (TextView) findViewById(R.id.tv_about_code);
        // VERSION_NAME comes from the build settings, so this text follows the app's version
        // without any change here.
        tv_about_code.setText("版本号：V" + BuildConfig.VERSION_NAME);
        // Both links send their taps to this activity's onClick, which tells them apart by view
        // id.
        findViewById(R.id.tv_user_service).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps from any other view id fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.tv_user_service:
                // WebActivity receives the page address in "url" and its header text in "title".
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", Constants.userServiceAgreement_url)
                        .putExtra("title", "服务协议"));
                break;
            case R.id.tv_privacy_policy:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("url", Constants.privacyPolicy_url)
                        .putExtra("title", "隐私政策"));
                break;
        }
    }
}
