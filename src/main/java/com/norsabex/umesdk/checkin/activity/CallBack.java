package com.norsabex.umesdk.checkin.activity;

import android.webkit.JavascriptInterface;

import com.norsabex.umesdk.helper.NorsabexSdk;

/** "androidcallback" of the cancel page: it reports the outcome, 0 when the check-in was cancelled. */
final class CallBack {
	final CancelCheckActivity activity;

	CallBack(CancelCheckActivity activity) {
		super();
		this.activity = activity;
	}

	@JavascriptInterface
	public void onCancelResult(int code) {
		if (NorsabexSdk.callback != null) {
			NorsabexSdk.callback.onCancelResult(code);
			NorsabexSdk.callback.onNetResult(NorsabexSdk.CANCEL_CKI, 0, code, "");
		}
	}
}
