package com.norsabex.umesdk.flightstatus.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Runs the screen's first query once its page has loaded, so the page's JS functions exist. */
final class FlightPageClient extends WebViewClient {
	final Runnable onLoaded;
	private boolean loaded;

	FlightPageClient(Runnable onLoaded) {
		super();
		this.onLoaded = onLoaded;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (!loaded) {
			loaded = true;
			onLoaded.run();
		}
	}
}
