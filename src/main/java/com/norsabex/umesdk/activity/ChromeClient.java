package com.norsabex.umesdk.activity;

import android.webkit.WebChromeClient;

/** The default chrome client of an SDK screen's web view. */
final class ChromeClient extends WebChromeClient {
	final AbstractActivity activity;

	ChromeClient(AbstractActivity activity) {
		super();
		this.activity = activity;
	}
}
