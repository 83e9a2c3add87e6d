/*
 * Closes the result screen's message dialog through the activity's dialog field, which must be set
 * before this listener can fire.
 */
package com.norsabex.umesdk.checkin.activity;

import android.view.View;

/** OK of the result screen's message dialog. */
final class AlertDialogOkListener implements View.OnClickListener {
	final CheckinfoResultActivity activity;

	AlertDialogOkListener(CheckinfoResultActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.dialog.dismiss();
	}
}
