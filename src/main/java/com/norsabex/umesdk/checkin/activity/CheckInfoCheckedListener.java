/*
 * Stores the state of the two confirmation boxes, cb_1 and cb_2, on the check-in info activity.
 * The next button is clickable with white text only while both stored flags are true; otherwise it
 * is unclickable and grey.
 */
package com.norsabex.umesdk.checkin.activity;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.norsabex.umesdk.flightstatus.R;

final class CheckInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CheckInfoActivity checkInfoActivity;

    CheckInfoCheckedListener(CheckInfoActivity activity) {
        super();
        checkInfoActivity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A change from any other box leaves both flags as they were, but the button state below
        // is still recomputed.
        if (compoundButton.getId() == R.id.cb_1) {
            checkInfoActivity.cb1_check = b;
        } else if (compoundButton.getId() == R.id.cb_2) {
            checkInfoActivity.cb2_check = b;
        }
        // the next button is only usable when both boxes are checked
        if (checkInfoActivity.cb1_check && checkInfoActivity.cb2_check) {
            checkInfoActivity.bt_next.setClickable(true);
            checkInfoActivity.bt_next.setTextColor(Color.WHITE);
        }else {
            checkInfoActivity.bt_next.setClickable(false);
            checkInfoActivity.bt_next.setTextColor(Color.GRAY);
        }
    }
}
