/*
 * Handles the check-in info request on the check-in info screen. A response with request id 156 is
 * stored in the activity's s2c field, rendered through showData, and the next button is made
 * visible. Any failed request (what 2) shows a short "失败" (failed) toast, whatever its request id.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinInfo;

final class CheckInfoHandler extends Handler {

    final CheckInfoActivity checkInfoActivity;
    CheckInfoHandler(CheckInfoActivity activity) {
        super();
        checkInfoActivity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        int requestId = bundle.getInt("requestid");
        // what: 1 = response received, 2 = request failed
        switch (msg.what) {
            case 1: {
                if (requestId == 156) {//getCheckInInfo
                    // The response is kept on the activity as well as passed to showData, so the
                    // activity holds it after this message is handled.
                    checkInfoActivity.s2c = (S2cCheckinInfo) bundle.getSerializable("data");
                    checkInfoActivity.showData(checkInfoActivity.s2c);
                    checkInfoActivity.bt_next.setVisibility(View.VISIBLE);

                }
            }
            break;
            case 2: {
                Toast.makeText(checkInfoActivity.getApplicationContext(), "失败", Toast.LENGTH_SHORT).show();
            }
            break;
            default:
                break;
        }

    }
}
