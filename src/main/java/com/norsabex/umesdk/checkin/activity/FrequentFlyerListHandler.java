/*
 * Fills the frequent-flyer card list screen. It uses only a successful reply (what 1) for request
 * id 602: the reply's card list is stored in the activity's ffps, handed to the adapter, and the
 * list is redrawn. Failures and other request ids are ignored.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norsabex.umesdk.checkin.data.s2c.S2cFfpList;

final class FrequentFlyerListHandler extends Handler {
    final CheckinfoFrequentFlyerCardListActivity activity;

    FrequentFlyerListHandler(
            CheckinfoFrequentFlyerCardListActivity checkinfofrequentflyercardlistactivity) {
        super();
        activity = checkinfofrequentflyercardlistactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        Object message2 = message.getData();
        if (((Bundle) message2).getInt("requestid") == 602
                && message.what == 1) {
            message2 = (S2cFfpList) ((Bundle) message2).getSerializable("data");
            // A reply with no "data" entry leaves both ffps and the list unchanged.
            if (message2 != null) {
                activity.ffps = ((S2cFfpList) (message2)).getFfpInfos();
                activity.mAdapter.setData(activity.ffps);
                activity.mAdapter.notifyDataSetChanged();
            }
        }
    }
}
