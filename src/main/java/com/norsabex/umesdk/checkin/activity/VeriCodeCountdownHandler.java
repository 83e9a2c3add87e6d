/*
 * Runs a 60-second resend countdown on the get-code button by posting delayed ticks (what 1) to
 * the activity's handler. A start resets the count, disables the button and schedules the first
 * tick. Each tick counts down and reschedules itself until zero, when the button is re-enabled
 * with its normal label. What 2 cancels pending ticks and restores the button at once.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Handler;
import android.os.Message;

import com.norsabex.umesdk.flightstatus.R;

final class VeriCodeCountdownHandler extends Handler {

    final CheckLoginActivity checkLoginActivity;
    private int countdown;

    VeriCodeCountdownHandler(CheckLoginActivity activity) {
        checkLoginActivity = activity;
    }

    // what: 0 (or less) starts the countdown, 1 is one tick per second, 2 stops it
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what <= 0) {
            // Pending ticks are dropped so a restart does not leave two chains running, which
            // would count down twice per second.
            checkLoginActivity.handler.removeMessages(1);

            // Starting at 60, the button shows "60秒后重新获取" (retry in 60 s), and the 60th tick,
            // about 60 seconds later, brings the count to 0.
            countdown = 60;
            checkLoginActivity.getVeriCodeBtn.setEnabled(false);
            checkLoginActivity.getVeriCodeBtn.setText(countdown + "秒后重新获取");
            checkLoginActivity.handler.sendEmptyMessageDelayed(1, 1000);

        } else if (msg.what == 1) {

            countdown--;

            // No tick is scheduled at zero, which ends the chain.
            if (countdown == 0) {
                checkLoginActivity.getVeriCodeBtn.setEnabled(true);
                checkLoginActivity.getVeriCodeBtn.setText(R.string.regist_get_auth_no);
            } else {
                checkLoginActivity.getVeriCodeBtn.setText(countdown + "秒后重新获取");
                checkLoginActivity.handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else if (msg.what == 2) {
            // The count is left as it stands; the next start resets it to 60.
            checkLoginActivity.handler.removeMessages(1);
            checkLoginActivity.getVeriCodeBtn.setEnabled(true);
            checkLoginActivity.getVeriCodeBtn.setText(R.string.regist_get_auth_no);
        }
    }
}
