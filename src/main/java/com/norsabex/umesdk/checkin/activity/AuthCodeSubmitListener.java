/*
 * Handles the OK button of the auth-code dialog. It hides the soft keyboard first. An empty entry
 * only shows a short toast and leaves the dialog open. Otherwise it resubmits check-in with the
 * typed code and the session id from the auth-code reply this listener was built with, then closes
 * the dialog.
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa;

final class AuthCodeSubmitListener implements android.view.View.OnClickListener {
    AuthCodeSubmitListener(CheckinfoResultActivity checkinfoactivity,
                           EditText editText, S2cCkiAuthcodeForPa s2cckiauthcodeforpa) {
        super();
        activity = checkinfoactivity;
        text = editText;
        authCode = s2cckiauthcodeforpa;
    }

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) activity
                .getSystemService("input_method")).hideSoftInputFromWindow(
                view.getWindowToken(), 0);
        String input = text.getText().toString();
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(activity.getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT)
                    .show();
            return;
        } else {
            activity.checkIn(input, authCode.getSessionId());
            activity.authDialog.dismiss();
            // Clearing the field makes the next showAuthCodeDialog build a fresh dialog, whose
            // listeners are bound to the newer reply and its session id.
            activity.authDialog = null;
            return;
        }
    }

    final CheckinfoResultActivity activity;
    final EditText text;
    final S2cCkiAuthcodeForPa authCode;
}
