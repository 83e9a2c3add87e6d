package com.norsabex.umesdk.checkin.activity;

import android.view.View;

/** Opens the ID type list under the tapped row. */
final class CertTypeClickListener implements View.OnClickListener {
	final CheckLoginActivity checkLoginActivity;

	CertTypeClickListener(CheckLoginActivity activity) {
		super();
		checkLoginActivity = activity;
	}

	@Override
	public final void onClick(View view) {
		checkLoginActivity.titlePopup.show(view);
	}
}
