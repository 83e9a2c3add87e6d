/*
 * Handles the results of the cancel-check-in request on the thread this handler is bound to. Each
 * message carries a Bundle with a "requestid" int and a "data" object. On a response (what 1) with
 * request id 100, a nonzero error code is shown and reported through the SDK callback. Otherwise
 * the returned page URL, after UTF-8 decoding, is loaded into the activity's web view. A failed
 * request (what 2) reports -1 to both callback methods and shows an error toast.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norsabex.umesdk.checkin.data.s2c.S2cCancelCkiUrl;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.Tools;
import com.norsabex.umesdk.helper.NorsabexSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

final class CancelCheckHandler extends Handler {

    final CancelCheckActivity cancelCheckActivity;

    CancelCheckHandler(CancelCheckActivity activity) {
        super();
        cancelCheckActivity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        Bundle bundle = msg.getData();
        if (bundle == null) {
            return;
        }

        // getInt yields 0 when the key is absent, so such a message never matches request id 100
        // and is ignored.
        int requestId = bundle.getInt("requestid");
        //根据请求分发处理
        // what: 1 = response received, 2 = request failed
        switch (msg.what) {
            case 1: {
                if (requestId == 100) {

                    S2cCancelCkiUrl s2cCancelCkiUrl = (S2cCancelCkiUrl) bundle.getSerializable("data");
                    // Any nonzero server code ends handling here: the callback gets status 0 with
                    // the server's own code and message, and no page is loaded.
                    if (s2cCancelCkiUrl.getErrCode() != 0) {
                        Tools.showToast(cancelCheckActivity.getApplicationContext(), s2cCancelCkiUrl.getErrMsg());
                        if (NorsabexSdk.callback != null) {
                            NorsabexSdk.callback.onNetResult(NorsabexSdk.CANCEL_CKI, 0, s2cCancelCkiUrl.getErrCode(), s2cCancelCkiUrl.getErrMsg());
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(s2cCancelCkiUrl.getPwPageUrl())) {

                        // uriStr stays null if decoding throws, which sends control to the raw-URL
                        // branch below; for example "a%2Fb" decodes to "a/b".
                        String uriStr = null;
                        try {
                            uriStr = URLDecoder.decode(s2cCancelCkiUrl.getPwPageUrl(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (TextUtils.isEmpty(uriStr)) {
                            cancelCheckActivity.mWebView.loadUrl(s2cCancelCkiUrl.getPwPageUrl());
                        } else
                            cancelCheckActivity.mWebView.loadUrl(uriStr);
                    } else {
                        Tools.showToast(cancelCheckActivity.getApplicationContext(), cancelCheckActivity.getResources().getString(R.string.cancel_cki_url_error));
                    }

                }
            }
            break;
            case 2: {
                if (NorsabexSdk.callback != null) {
                    NorsabexSdk.callback.onCancelResult(-1);
                    // The failure path has no server code, so it reports -1 for both status and
                    // code with the network-error text.
                    NorsabexSdk.callback.onNetResult(NorsabexSdk.CANCEL_CKI, -1, -1, cancelCheckActivity.getResources().getString(R.string.net_work_error));
                }
                Tools.showToast(cancelCheckActivity.getApplicationContext(), cancelCheckActivity.getResources().getString(R.string.cancel_cki_url_error));
            }
            break;
            default:
                break;
        }

        System.gc();

    }
}
