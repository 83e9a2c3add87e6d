/*
 * Dialog that inflates its layout in the constructor and fills tv_read with a short notice,
 * underlining the first bracketed title.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;

public class PrivacyPolicyDialog extends Dialog {
    private Context context;
    /**
     * The first bracketed title is 10 characters long including its brackets, which matches the
     * +10 below. Only that title is underlined, not the second one.
     */
    private String text1 = "请您阅读《掌上机场服务协议》和《隐私协议》了解详情，点击[同意]接受我们的服务。";
    private View conentView;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = layoutInflater.inflate(R.layout.layout_privacy_window, null);
        // Content is set in the constructor rather than onCreate, so the views exist before the
        // dialog is first shown.
        setContentView(conentView);
        this.context = context
        ;
        TextView tv_read = conentView.findViewById(R.id.tv_read);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text1);
        spannableStringBuilder.setSpan(new UnderlineSpan(), text1.indexOf("《掌上机场服务协议》"), text1.indexOf("《掌上机场服务协议》") + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_read.setText(spannableStringBuilder);

    }


}
