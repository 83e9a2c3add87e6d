/*
 * Screen that submits a passenger check-in and shows the result for each passenger. onCreate sends
 * the check-in request built from the intent's "c2s" extra. CheckinResultHandler receives the
 * replies: it may ask for an auth code through a dialog and resubmit through checkIn, and it fills
 * the success and failure lists with rows built here. A row's boarding button opens an SMS
 * composer with a prefilled message, and the finish button reports the collected result and codes
 * to the SDK callback before closing. The destroyed flag stops dialogs from being shown once
 * onDestroy has run.
 */
package com.norsabex.umesdk.checkin.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sPaCheckInMessage;
import com.norsabex.umesdk.checkin.data.c2s.C2sPaCheckIns;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravelInfo;
import com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa;
import com.norsabex.umesdk.checkin.data.s2c.S2cPassengerInfo;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.SpHelper;
import com.norsabex.umesdk.helper.NorsabexSdk;

public class CheckinfoResultActivity extends AbstractActivity implements android.view.View.OnClickListener {
    private Button finishBtn;
    private Handler flowHandler;
    private LayoutInflater mInflater;
    LinearLayout ll_f;
    LinearLayout ll_fail;
    private LinearLayout ll_print;
    LinearLayout ll_s;
    LinearLayout ll_success;
    /**
     * netCode is 0 until the handler records -1 for a failure, and it is passed as the second
     * argument of onNetResult on finish.
     */
    long netCode;
    /**
     * errCode and errMsg hold the last failing passenger's result, which the finish button reports
     * again.
     */
    long errCode;
    String errMsg;
    /**
     * travelInfo is set by the handler from the check-in reply and is used for the SMS departure
     * and arrival times.
     */
    S2cCheckinTravelInfo travelInfo;
    TextView tv_info;
    TextView tv_title;
    /**
     * dialog is the single error dialog that showDialog builds once and then reuses.
     */
    Dialog dialog;
    /**
     * destroyed is set in onDestroy. Handler replies can still arrive after that, so both dialog
     * methods return at once when it is true.
     */
    private boolean destroyed;

    public CheckinfoResultActivity() {
        // The no-argument Handler binds to the looper of the thread that constructs the activity,
        // so replies are handled on that thread.
        flowHandler = new CheckinResultHandler(CheckinfoResultActivity.this);
    }

    /**
     * Null and empty strings are skipped, so optional passenger fields add nothing to the SMS.
     */
    private void addStringBuilder(StringBuilder stringbuilder, String s) {
        if (!TextUtils.isEmpty(s)) {
            stringbuilder.append(s);
        }
    }

    /**
     * Sends request 300005 with the C2sPaCheckIns passed in the launching intent under "c2s". When
     * an auth code s is given, it is set on every passenger and the session id s1 on the request.
     * If the intent has no extras, nothing is sent and the screen stays empty. The reply arrives as
     * request id 5.
     */
    final void checkIn(String s, String s1) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            C2sPaCheckIns c2spacheckins = (C2sPaCheckIns) getIntent()
                    .getSerializableExtra("c2s");
            if (s != null) {
                for (C2sPaCheckInMessage message : c2spacheckins.getPaCheckInMessages()) {
                    message.setAuthCode(s);
                }
                c2spacheckins.setSessionId(s1);
            }
            doBusiness(new Req("query", "300005", c2spacheckins, 3, ""),
                    new Resp(5, "值机失败",
                            "com.norsabex.umesdk.checkin.data.s2c.S2cPaCheckIns",
                            flowHandler));
        }
    }

    /**
     * Requests an auth code (1040013) with the same "c2s" payload. The reply reaches the handler
     * as request id 0, and a failure shows the Resp's own message.
     */
    final void getAuthcode() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            C2sPaCheckIns c2spacheckins = (C2sPaCheckIns) getIntent()
                    .getSerializableExtra("c2s");
            doBusiness(
                    new Req("query", "1040013", c2spacheckins, 3, ""),
                    new Resp(0, "获取验证码失败",
                            "com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa",
                            flowHandler));
        }
    }

    /**
     * Builds a failure row with the passenger name and result message. The inflater is created on
     * first use and shared with getSuccessView.
     */
    final View getFailView(S2cPassengerInfo s2cPassengerInfo) {
        if (mInflater == null)
            mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(
                com.norsabex.umesdk.flightstatus.R.layout.checkinfo_result_item_fail,
                null);
        ((TextView) view.findViewById(com.norsabex.umesdk.flightstatus.R.id.name))
                .setText(s2cPassengerInfo.getPassengerName());
        ((TextView) view.findViewById(com.norsabex.umesdk.flightstatus.R.id.desc))
                .setText(s2cPassengerInfo.getResultMsg());
        return view;
    }

    /**
     * Full-width, 1 px high divider placed between consecutive result rows.
     */
    final ImageView getSplitlineView() {
        ImageView line = new ImageView(this);
        // The colour is ARGB with alpha ff, so the line is opaque.
        line.setBackgroundColor(0xffdedede);
        line.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /**
     * Builds a success row. The name or seat text is set to an empty string when that field is
     * missing, and a seat is shown after a fixed label.
     */
    final View getSuccessView(S2cPassengerInfo s2cPassengerInfo) {
        if (mInflater == null)
            mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(
                com.norsabex.umesdk.flightstatus.R.layout.checkinfo_result_item_success,
                null);
        TextView textview = (TextView) view.findViewById(com.norsabex.umesdk.flightstatus.R.id.tv_name);
        if (!TextUtils.isEmpty(s2cPassengerInfo.getPassengerName())) {
            textview.setText(s2cPassengerInfo.getPassengerName());
        } else {
            textview.setText("");
        }
        TextView textview1 = (TextView) view
                .findViewById(com.norsabex.umesdk.flightstatus.R.id.tv_seat);
        if (!TextUtils.isEmpty(s2cPassengerInfo.getPaSeatNum())) {
            textview1.setText((new StringBuilder()).append("\u5ea7\u4F4D  ").append(
                    s2cPassengerInfo.getPaSeatNum()).toString());
        } else {
            textview1.setText("");
        }
        Button button = (Button) view.findViewById(com.norsabex.umesdk.flightstatus.R.id.bt_boarding);
        button.setOnClickListener(this);
        // The tag lets onClick recover this passenger from the button that was tapped.
        button.setTag(s2cPassengerInfo);
        view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void initData() {
        // The first submission carries no code. The handler's auth-code path may lead to a second
        // submission through checkIn.
        checkIn(null, null);
    }

    /**
     * This must run after setContentView, because findViewById searches the content layout that
     * call sets.
     */
    private void initPanel() {
        SystemTitle title = (SystemTitle) findViewById(com.norsabex.umesdk.flightstatus.R.id.title_bar);
        title.setupLeftButton();
        title.setBackListener(systemBack);
        title.setupRightButton();
        title.requestFocus();
        ((TextView) (title
                .findViewById(com.norsabex.umesdk.flightstatus.R.id.system_title)))
                .setText("\u503C\u673A\u7ED3\u679C");
        ll_success = (LinearLayout) findViewById(com.norsabex.umesdk.flightstatus.R.id.ll_success);
        ll_fail = (LinearLayout) findViewById(com.norsabex.umesdk.flightstatus.R.id.ll_fail);
        ll_s = (LinearLayout) findViewById(com.norsabex.umesdk.flightstatus.R.id.ll_s);
        ll_f = (LinearLayout) findViewById(com.norsabex.umesdk.flightstatus.R.id.ll_f);
        tv_title = (TextView) findViewById(com.norsabex.umesdk.flightstatus.R.id.tv_title);
        tv_info = (TextView) findViewById(com.norsabex.umesdk.flightstatus.R.id.tv_info);
        fl_print = (FrameLayout) findViewById(com.norsabex.umesdk.flightstatus.R.id.fl_print);
        findViewById(com.norsabex.umesdk.flightstatus.R.id.bt_print).setOnClickListener(this);
        ll_print = (LinearLayout) findViewById(com.norsabex.umesdk.flightstatus.R.id.ll_print);
        finishBtn = (Button) findViewById(com.norsabex.umesdk.flightstatus.R.id.btn_finish);
        finishBtn.setOnClickListener(this);
    }

    /**
     * The dialog and its three listeners are built only while authDialog is null. The OK listener
     * keeps the reply passed at build time, so the session id it sends comes from that reply.
     */
    final void showAuthCodeDialog(S2cCkiAuthcodeForPa s2cCkiAuthcodeForPa) {
        if (destroyed) {
            return;
        }

        if (authDialog == null) {
            authDialog = new Dialog(CheckinfoResultActivity.this, R.style.Theme_dialog);
            authDialog.setContentView(com.norsabex.umesdk.flightstatus.R.layout.dialog_authcode_layout);
            // A non-cancelable dialog ignores the back key, so only its buttons close it.
            authDialog.setCancelable(false);
            TextView textview = (TextView) authDialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.tv_1);
            EditText et = (EditText) authDialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.et);
            iv_authcode = (ImageView) authDialog
                    .findViewById(com.norsabex.umesdk.flightstatus.R.id.iv_authcode);
            iv_authcode.setOnClickListener(new AuthCodeImageClickListener(this));
            (authDialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.bt_cancel))
                    .setOnClickListener(new AuthCodeCancelListener(this));
            authDialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.bt_ok)
                    .setOnClickListener(new AuthCodeSubmitListener(this,
                            et, s2cCkiAuthcodeForPa));
            textview.setText(s2cCkiAuthcodeForPa.getAuthCodeMsg());
        }
        // The image is decoded again on every call, so a new reply updates the picture even when
        // the dialog is reused. decodeByteArray returns null for bytes it cannot decode, which
        // leaves the image empty.
        iv_authcode.setImageBitmap(BitmapFactory.decodeByteArray(
                s2cCkiAuthcodeForPa.getAuthCodeImg(), 0,
                s2cCkiAuthcodeForPa.getAuthCodeImg().length));
        if (!authDialog.isShowing()) {
            authDialog.show();
        }
        return;
    }

    Dialog authDialog;
    private FrameLayout fl_print;
    private ImageView iv_authcode;

    /**
     * Shows msg in the shared error dialog, and a new message replaces the current text. OK taps
     * go to AlertDialogOkListener.
     */
    void showDialog(String msg) {
        if (destroyed) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(CheckinfoResultActivity.this, R.style.Theme_dialog);
            dialog.setContentView(com.norsabex.umesdk.flightstatus.R.layout.alert_dialog_layout);
            dialog.setCancelable(false);
            Button btnOk = (Button) dialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.bt_ok);
            Button btnCancel = (Button) dialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.bt_cancel);
            View mView = dialog.findViewById(com.norsabex.umesdk.flightstatus.R.id.view);
            // The cancel button and its separator are removed from the layout.
            btnCancel.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            btnOk.setText("确定");
            btnOk.setOnClickListener(new AlertDialogOkListener(this));
        }
        TextView mTitle = (TextView) dialog.findViewById(R.id.tv_1);
        mTitle.setText(msg);
        dialog.show();
        return;
    }

    @Override
    public void onClick(View view) {
        // Only the row buttons carry a passenger tag. For the finish and print buttons passenger
        // is null, and those branches do not use it.
        S2cPassengerInfo passenger = (S2cPassengerInfo) view.getTag();
        if (view.getId() == com.norsabex.umesdk.flightstatus.R.id.btn_finish) {
            if (NorsabexSdk.callback != null) {
                // If no check-in reply produced a result, a new result holding only the stored
                // phone number is reported.
                if (ckiResultInfo == null) {
                    ckiResultInfo = new CkiResultInfo();
                    String phoneNum = SpHelper.getString("cki_phoneNum", "");
                    ckiResultInfo.setPhoneNo(phoneNum);
                }
                NorsabexSdk.callback.onCkiResult(ckiResultInfo);
                // netCode, errCode and errMsg are 0, 0 and null unless the handler set them.
                NorsabexSdk.callback.onNetResult(
                        NorsabexSdk.CKI_RESULT_REQUEST, netCode, errCode, errMsg);
            }
            finish();
        } else if (view.getId() == com.norsabex.umesdk.flightstatus.R.id.bt_sendmsg
                || view.getId() == com.norsabex.umesdk.flightstatus.R.id.bt_boarding) {
            // The smsto: URI addresses the composer to the passenger's mobile, and the text goes
            // in the "sms_body" extra.
            Intent sms = new Intent("android.intent.action.SENDTO", Uri.parse((new StringBuilder()).append("smsto:")
                    .append(passenger.getMobile()).toString()));
            // The body is built from fixed text, the user's real name when set, the flight number,
            // and the times when both are known. Example: departure "08:00" and arrival "10:30"
            // append "(08:00-10:30)". The seat is added when present.
            StringBuilder stringbuilder = new StringBuilder((new StringBuilder())
                    .append("\u8FDC\u5C71\u51FA\u884C\u63D0\u9192\u60A8\uFF0C").toString());
            if (!TextUtils.isEmpty(Global.userInfo.getPrealname())) {
                stringbuilder.append(Global.userInfo.getPrealname()).append(
                        "\u4E3A\u60A8\u6210\u529F\u529E\u7406");
            } else {
                stringbuilder.append("\u60A8\u5DF2\u6210\u529F\u529E\u7406");
            }
            addStringBuilder(stringbuilder, passenger
                    .getFlightNum());
            if (travelInfo != null && !TextUtils.isEmpty(travelInfo.getPtdTime()) && !TextUtils.isEmpty(travelInfo.getPtaTime())) {
                stringbuilder.append("(").append(travelInfo.getPtdTime()).append("-").append(travelInfo.getPtaTime()).append(")");
            }
            stringbuilder.append("\u4E58\u673A\u624B\u7EED\u3002");
            if (!TextUtils.isEmpty(passenger.getPaSeatNum())) {
                stringbuilder.append((new StringBuilder()).append("\u5ea7\u4f4d\u53f7:").append(passenger.getPaSeatNum()).toString()).append(",");
            }
            stringbuilder.append("\u81ea\u52A8\u884C\u7A0B\u7BA1\u7406\u3001\u822A\u73ED\u5EF6\u8BEF\u53CA\u5168\u7A0B\u4FE1\u606F\u5B9E\u65F6\u63D0\u9192\u8BF7\u4E0B\u8F7D\u8FDC\u5C71\u51FA\u884Chttp://m.app.example/i/a");
            sms.putExtra("sms_body", stringbuilder.toString());
            startActivity(sms);
        } else if (view.getId() == com.norsabex.umesdk.flightstatus.R.id.bt_print) {
            // The print button hides itself and reveals the print panel.
            view.setVisibility(View.GONE);
            ll_print.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.norsabex.umesdk.flightstatus.R.layout.checkinfo_result_layout);
        // Cleared here because an earlier instance's onDestroy set it to true.
        Global.isDestroyed = false;
        initPanel();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Both flags are set before super.onDestroy, so later handler replies already see the
        // screen as gone and skip their dialogs.
        Global.isDestroyed = true;
        destroyed = true;
        super.onDestroy();
    }
}
