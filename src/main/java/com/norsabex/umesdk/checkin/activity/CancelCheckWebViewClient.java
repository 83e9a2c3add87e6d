package com.norsabex.umesdk.checkin.activity;

import android.webkit.WebViewClient;

/** Keeps the cancel pages inside the screen's web view. */
final class CancelCheckWebViewClient extends WebViewClient {
	final CancelCheckActivity activity;

	CancelCheckWebViewClient(CancelCheckActivity activity) {
		super();
		this.activity = activity;
	}
}
