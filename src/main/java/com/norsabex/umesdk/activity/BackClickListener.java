/*
 * Forwards a tap on the title bar's back to the activity's onBack, so each screen defines back
 * itself.
 */
package com.norsabex.umesdk.activity;

import android.view.View;

/** The title bar's back: AbstractActivity.onBack. */
final class BackClickListener implements View.OnClickListener {
	final AbstractActivity activity;

	BackClickListener(AbstractActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBack();
	}
}
