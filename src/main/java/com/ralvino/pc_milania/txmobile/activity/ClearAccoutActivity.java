/*
 * Lets the user delete the account after ticking a checkbox whose label links to the service and
 * privacy agreements. onCreate builds the styled label in initSSB before initView, because
 * initView puts that label on the checkbox. initView also wires the delete button and loads a web
 * page from the address in APP. The button calls clearAccount only while the box is checked. A
 * successful answer clears the local login state, posts an EventBus event naming FirstFragment and
 * closes the screen.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.milania.sysa.restapi.SysapUnsubscribeService;

import com.moor.imkf.eventbus.EventBus;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.event.MainPageEvent;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

public class ClearAccoutActivity extends BaseActivity {
    private WebView webView;
    private CheckBox checkbox_read;
    private TextView tv_protocol;
    private Button bt_clear_accout;
    private SpannableStringBuilder ssb;
    /**
     * The span offsets in initSSB are found in this text with indexOf, so the links stay aligned
     * only while both bracketed titles remain in it unchanged.
     */
    private String text1 = "已阅读《服务协议》和《隐私协议》";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_accout);
        setTitle("注销账号");
        setOnBack(0);
        initSSB();
        initView();
    }

    private void initView() {
        tv_protocol = (TextView) findViewById(R.id.tv_protocol);
        bt_clear_accout = (Button) findViewById(R.id.bt_clear_accout);
        bt_clear_accout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkbox_read is assigned later in initView, which works because it is read only
                // when the button is clicked.
                if (checkbox_read.isChecked()) {
                    clearAccount();
                } else {
                    ToastUtils.show(ClearAccoutActivity.this, "请阅读《服务协议》和《隐私协议》");
                }
            }
        });
        checkbox_read = (CheckBox) findViewById(R.id.checkbox);
        checkbox_read.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans in the label would not respond to taps.
        checkbox_read.setMovementMethod(LinkMovementMethod.getInstance());

        webView = (WebView) findViewById(R.id.webView);
        initWebView();
        webView.loadUrl(APP.milaniaAddress + "wx/app/clean.html");
    }

    private void initSSB() {
        ssb = new SpannableStringBuilder(text1);
        //给《服务协议》添加文本样式
        ssb.setSpan(new UnderlineSpan(), text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorCommon)), text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //给《隐私协议》添加文本样式
        ssb.setSpan(new UnderlineSpan(), text1.indexOf("《隐私协议》"), text1.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorCommon)), text1.indexOf("《隐私协议》"), text1.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //给《服务协议》添加动作
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ClearAccoutActivity.this, WebActivity.class).putExtra("url", Constants.userServiceAgreement_url).putExtra("title", "服务协议"));
            }

            // Left empty so the ClickableSpan does not apply its default link styling; the
            // underline and colour come from the spans set above.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //给《隐私协议》添加动作
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ClearAccoutActivity.this, WebActivity.class).putExtra("url", Constants.privacyPolicy_url).putExtra("title", "隐私协议"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, text1.indexOf("《隐私协议》"), text1.indexOf("《隐私协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // LOAD_NO_CACHE fetches the page from the network on every load instead of from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * 注销账号
     */
    private void clearAccount() {
        CommonServiceHandler.serviceOf(SysapUnsubscribeService.class).unsubscribe(new CommonResult<ControllerResult<?>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed call is logged and its message shown, and no login state changes.
                Log.d("注销错误", "onError: " + e.getMessage());
                ToastUtils.show(ClearAccoutActivity.this, e.getMessage());
            }

            @Override
            public void onResult(ControllerResult<?> result) throws Throwable {
                // Error code 0 means success; any other code keeps the user on this screen and
                // shows the server's message.
                if (result.getErrorCode() == 0) {
                    //清空本地登录相关信息
                    SharedPreferencesUtil.save("isLogin", false);
                    APP.isLogin = false;
                    // Posts a MainPageEvent naming FirstFragment for any EventBus subscriber, then
                    // finishes this screen.
                    MainPageEvent event = new MainPageEvent("FirstFragment");
                    EventBus.getDefault().post(event);
                    ToastUtils.show(ClearAccoutActivity.this, "账户已注销！");
                    finish();
                } else {
                    ToastUtils.show(ClearAccoutActivity.this, result.getErrorMessage());
                }
            }
        });
    }
}
