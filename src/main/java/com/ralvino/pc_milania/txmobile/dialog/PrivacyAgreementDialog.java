/*
 * Shows the service agreement and privacy policy notice. onCreate wires the agree and cancel text
 * buttons, which both just dismiss, and fills the body with text1 as styled by initSSB. initSSB
 * underlines and colors the two bracketed titles and makes each a link that opens WebActivity with
 * that document's URL and title. Setting LinkMovementMethod on the text view is what routes taps
 * to those spans.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.WebActivity;
import com.ralvino.pc_milania.txmobile.utils.Constants;

public class PrivacyAgreementDialog extends AlertDialog implements View.OnClickListener {
    private TextView changeTextView;
    private TextView cancelTextView;
    //隐私协议
    private TextView tv_privacy_agreement;
    private Context context;
    //文本
    private SpannableStringBuilder ssb;
    /**
     * The body asks the user to read the service agreement and privacy policy, notes that device
     * information and operation logs are collected, and asks them to tap agree. The spans depend
     * on the exact bracketed titles in its second sentence.
     */
    private String text1 = "请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供服务，我们需要收集您的设备信息、操作日志等个人信息。\n" +
            "您可阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";

    public PrivacyAgreementDialog(Context context, int style) {
        super(context, style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_privacy_agreement);
        cancelTextView = findViewById(R.id.cancelTextView);
        cancelTextView.setOnClickListener(this);

        changeTextView = findViewById(R.id.changeTextView);
        changeTextView.setOnClickListener(this);

        tv_privacy_agreement = findViewById(R.id.tv_privacy_agreement);


        // Must run before setText so the text view receives the styled builder.
        initSSB();
        tv_privacy_agreement.setText(ssb);
        tv_privacy_agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTextView:
                this.dismiss();
                break;
            case R.id.changeTextView:
                this.dismiss();
                break;
        }
    }

    private void initSSB() {
        ssb = new SpannableStringBuilder(text1);
        // indexOf finds the first 《服务协议》. The first sentence quotes the titles with “” instead, so
        // the match is in the second sentence. The +6 is the title's length including its
        // brackets. If a title is removed from text1, indexOf returns -1 and setSpan throws.
        ssb.setSpan(new UnderlineSpan(), text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorCommon)), text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), text1.indexOf("《隐私政策》"), text1.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorCommon)), text1.indexOf("《隐私政策》"), text1.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.e("TAG", "服务协议");
                context.startActivity(new Intent(context, WebActivity.class).putExtra("url", Constants.userServiceAgreement_url).putExtra("title", "服务协议"));
            }

            // Left empty so ClickableSpan's default link styling is not drawn; the underline and
            // color come from the separate spans above.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, text1.indexOf("《服务协议》"), text1.indexOf("《服务协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Log.e("TAG", "隐私政策");
                context.startActivity(new Intent(context, WebActivity.class).putExtra("url", Constants.privacyPolicy_url).putExtra("title", "隐私政策"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        }, text1.indexOf("《隐私政策》"), text1.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
