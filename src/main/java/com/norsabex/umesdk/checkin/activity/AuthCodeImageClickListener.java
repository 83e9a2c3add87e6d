package com.norsabex.umesdk.checkin.activity;

import android.view.View;

/** A tap on the verify code image fetches a new one. */
final class AuthCodeImageClickListener implements View.OnClickListener {
	final CheckinfoResultActivity activity;

	AuthCodeImageClickListener(CheckinfoResultActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.getAuthcode();
	}
}
