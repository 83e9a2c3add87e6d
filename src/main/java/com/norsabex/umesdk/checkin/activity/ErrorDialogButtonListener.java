package com.norsabex.umesdk.checkin.activity;

import android.view.View;

/** OK of the boarding card's error dialog: there is no card to show, so the screen closes. */
final class ErrorDialogButtonListener implements View.OnClickListener {
	final BoardingCardActivity activity;

	ErrorDialogButtonListener(BoardingCardActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.errorDialog.dismiss();
		activity.finish();
	}
}
