package com.norsabex.umesdk.checkin.activity;

import android.view.View;

/** Cancel in the verify code dialog: closes it, so the next code builds a new one. */
final class AuthCodeCancelListener implements View.OnClickListener {
	final CheckinfoResultActivity activity;

	AuthCodeCancelListener(CheckinfoResultActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.authDialog.dismiss();
		activity.authDialog = null;
	}
}
