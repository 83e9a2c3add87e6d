/*
 * Applies network results for the boarding-card screen on the handler's thread. With request id
 * 1001, a success (what 1) hands the reply bundle to formatDataNew. A failure (what 2) hides the
 * code image and prompt for 1001 and shows a network-error dialog for any id. What 3 hides the
 * image and prompt.
 */
package com.norsabex.umesdk.checkin.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norsabex.umesdk.flightstatus.R;

final class BoardingCardHandler extends Handler {
    final BoardingCardActivity activity;

    BoardingCardHandler(BoardingCardActivity boardingcardactivity) {
        super();
        activity = boardingcardactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        // The request id travels under "requestid" in the message's data bundle. Any what value
        // other than 1, 2 or 3 is ignored.
        int i = message.getData().getInt("requestid");
        switch (message.what) {
            case 2:
                if (i == 1001) {
                    // INVISIBLE keeps the layout space. The error dialog shows for any
                    // request id.
                    activity.iv_dimensionalCode.setVisibility(View.INVISIBLE);
                    activity.tv_prompt_message.setVisibility(View.INVISIBLE);
                }
                activity.showErrorDialog(activity.getString(R.string.net_work_error));
                break;
            case 1:
                if (i == 1001) {
                    activity.formatDataNew(message.getData());
                }
                break;
            case 3:
                // Unlike cases 1 and 2, this case does not check the request id.
                activity.iv_dimensionalCode.setVisibility(View.INVISIBLE);
                activity.tv_prompt_message.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
