/*
 * Handles three request ids on the check-in login screen. Id 2 is the check-in travel lookup, 231
 * is the verification-code send, and 100 is the init response listing supported check-in methods.
 * The progress indicator is hidden first for every message. A successful travel lookup navigates
 * onward, while other outcomes show the server's message or a fixed fallback. The init response
 * fills the method and hint lists and their display names, then hands them to initData.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.norsabex.umesdk.checkin.data.s2c.AccountResponse;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckInit;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels;
import com.norsabex.umesdk.helper.SpHelper;
import com.norsabex.umesdk.helper.Tools;

final class CheckLoginHandler extends Handler {

    final CheckLoginActivity checkLoginActivity;

    CheckLoginHandler(CheckLoginActivity activity) {
        super();
        checkLoginActivity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Hidden before the switch, so progress ends even for unknown what values or request ids.
        checkLoginActivity.hideProgress();
        Bundle bundle = msg.getData();
        int requestId = bundle.getInt("requestid");

        // what: 1 = response received, 2 = request failed
        switch (msg.what) {
            case 1: {
                if (requestId == 2) {
                    // The response is kept on the activity whatever its result code, replacing any
                    // earlier one.
                    checkLoginActivity.s2cTravel = (S2cCheckinTravels) bundle.getSerializable("data");
                    if (checkLoginActivity.s2cTravel != null) {
                        final int resultCode = checkLoginActivity.s2cTravel.getResultCode();

                        // The session key is saved before the result is checked, so a failed
                        // lookup that still carries a key also overwrites the stored "sessionkey".
                        if (checkLoginActivity.s2cTravel.getSessionKey() != null && !TextUtils.isEmpty(checkLoginActivity.s2cTravel.getSessionKey())) {
                            SpHelper.saveString("sessionkey", checkLoginActivity.s2cTravel.getSessionKey());
                        }

                        // Here success is a positive result code plus a non-empty travel list. For
                        // example, result 1 with an empty list takes the failure branch.
                        if (resultCode > 0 && checkLoginActivity.s2cTravel.getCheckinTravelInfoList() != null
                                && checkLoginActivity.s2cTravel.getCheckinTravelInfoList().size() > 0) {
                            Toast.makeText(checkLoginActivity.getApplicationContext(), "值机行程获取成功", Toast.LENGTH_SHORT).show();
                            checkLoginActivity.navigateToNext();

                        } else {
                            String resultMsg = checkLoginActivity.s2cTravel.getResultMsg();
                            // With no server message, the fixed text "值机行程获取失败" (fetching check-in
                            // itinerary failed) is shown instead.
                            if (TextUtils.isEmpty(resultMsg)) {
                                Toast.makeText(checkLoginActivity.getApplicationContext(), "值机行程获取失败", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(checkLoginActivity.getApplicationContext(), resultMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (requestId == 231) {
                    AccountResponse r = (AccountResponse) bundle.getSerializable("data");
                    // Result 0 means the code was sent; a null response counts as failure.
                    if (r != null && r.getResult() == 0) {
                        Tools.showToast(checkLoginActivity.getApplicationContext(), "验证码已发送");
                    } else {
                        Tools.showToast(checkLoginActivity.getApplicationContext(), "验证码获取失败");
                    }
                } else if (requestId == 100) {
                    S2cCheckInit s2cCkiInit = (S2cCheckInit) bundle.getSerializable("data");

                    // Only the methods list is null-checked; markedWords is copied as it is, even
                    // if null.
                    if (s2cCkiInit != null && s2cCkiInit.getSupportedCkiMethods() != null) {
                        checkLoginActivity.supportedCkiMethod = s2cCkiInit.getSupportedCkiMethods();
                        checkLoginActivity.markedWords = s2cCkiInit.getMarkedWords();
                        if (checkLoginActivity.supportedCkiMethod.size() > 0) {
                            // Each name is appended in the order of supportedCkiMethod, so index i
                            // of the names matches index i of the methods, as CertSelectListener
                            // expects.
                            for (int i = 0; i < checkLoginActivity.supportedCkiMethod.size(); ++i) {
                                String name = checkLoginActivity.getCurCertName(checkLoginActivity.supportedCkiMethod.get(i));
                                checkLoginActivity.supportedCkiMethodName.add(name);
                            }
                            checkLoginActivity.initData(checkLoginActivity.supportedCkiMethodName, checkLoginActivity.markedWords);
                        }
                    }
                }
            }
            break;
            case 2: {
                // A failed travel lookup may still carry a response. Its message is shown if
                // present; otherwise the fallback "暂无可值机行程" (no itinerary available for check-in)
                // is shown.
                if (requestId == 2) {
                    checkLoginActivity.s2cTravel = (S2cCheckinTravels) bundle.getSerializable("data");
                    if (checkLoginActivity.s2cTravel != null && !TextUtils.isEmpty(checkLoginActivity.s2cTravel.getResultMsg())) {
                        Toast.makeText(checkLoginActivity.getApplicationContext(), checkLoginActivity.s2cTravel.getResultMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(checkLoginActivity.getApplicationContext(), "暂无可值机行程", Toast.LENGTH_SHORT).show();
                    }
                } else if (requestId == 231) {
                    Toast.makeText(checkLoginActivity.getApplicationContext(), "验证码获取失败", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }
    }
}
