/*
 * Runs when the get-code button is clicked. Focus moves to the code field, and if the phone number
 * has exactly 11 characters it is saved under "cki_phoneNum". A C2sVericode request is then built,
 * the resend countdown started, and the request sent through the activity. The response goes to
 * flowHandler with request id 231 and is parsed as AccountResponse. Any other phone length only
 * shows a length-error toast.
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.TextUtils;
import android.view.View;

import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sVericode;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.SpHelper;
import com.norsabex.umesdk.helper.Tools;

final class VeriCodeClickListener implements View.OnClickListener {

    final CheckLoginActivity checkLoginActivity;

    VeriCodeClickListener(CheckLoginActivity activity) {
        super();
        checkLoginActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        checkLoginActivity.veriCodeEditText.requestFocus();
        String mobile = checkLoginActivity.phoneEditText.getText().toString();
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            SpHelper.saveString("cki_phoneNum", mobile);
            C2sVericode c2sPhone = new C2sVericode();
            c2sPhone.setRmob(mobile);
            Req req = new Req("query", "200230", c2sPhone, 3, "");
            // Id 231 is the one CheckLoginHandler matches for the code-send result.
            Resp resp = new Resp(231, checkLoginActivity.getString(R.string.get_vericode_fail_title), "com.norsabex.umesdk.checkin.data.s2c.AccountResponse", checkLoginActivity.flowHandler);
            // start the resend countdown
            checkLoginActivity.handler.sendEmptyMessage(0);
            checkLoginActivity.doBusiness(req, resp);
        } else
            Tools.showToast(checkLoginActivity.getApplicationContext(), checkLoginActivity.getString(R.string.phone_length_error));
    }
}
