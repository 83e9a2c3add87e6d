/*
 * Feeds the check-in travel list screen. A successful reply for request id 2 replaces the
 * adapter's data with the reply's travel list and redraws the list. A network failure (what 2)
 * closes the screen.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels;

final class CheckinTravelsHandler extends Handler {
    final CheckinfoListActvity activity;

    CheckinTravelsHandler(CheckinfoListActvity checkinfolistactvity) {
        super();
        activity = checkinfolistactvity;
    }

    @Override
    public final void handleMessage(Message message) {
        Object message2 = message.getData();
        int i = ((Bundle) (message2)).getInt("requestid");
        switch (message.what) {
            case 2:
                // A failure closes the activity whatever the request id.
                activity.finish();
                break;
            case 1:
                if (i == 2) {
                    message2 = (S2cCheckinTravels) ((Bundle) message2)
                            .getSerializable("data");
                    // A reply bundle with no "data" entry leaves the list as it was.
                    if (message2 != null) {
                        activity.mAdapter
                                .setData(((S2cCheckinTravels) (message2))
                                        .getCheckinTravelInfoList());
                        activity.mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }
}
