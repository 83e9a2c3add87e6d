/*
 * Parses a JSON prompt message into JSParamInf with the activity's Gson and dispatches on func.
 * Every prompt it handles is cancelled, so no dialog appears.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Takes the attention page's prompt() calls: go, refresh and cancel with a row index, reload
 * without one.
 */
final class FlightAttentionWebChromeClient extends WebChromeClient {
	final FlightAttentionActivity activity;

	FlightAttentionWebChromeClient(FlightAttentionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
		// Cancels every confirm() at once, so the page gets false and no dialog is drawn.
		result.cancel();
		return true;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		// Returning false leaves other prompts to the WebView's default handling.
		if (TextUtils.isEmpty(message) || !message.contains("jsInterface")) {
			return false;
		}
		JSParamInf paramInf = activity.gson.fromJson(message, JSParamInf.class);
		if (paramInf != null && paramInf.getFunc() != null) {
			String func = paramInf.getFunc();
			if (func.equals("reload")) {
				activity.load();
			} else if (paramInf.getArgs() != null && paramInf.getArgs().length > 0 && TextUtils.isDigitsOnly(paramInf.getArgs()[0])
					&& !TextUtils.isEmpty(paramInf.getArgs()[0])) {
				// Reached only when the first argument is non-empty and all digits, so "2" gives
				// 2, while "-1" or "a" makes no call.
				int index = Integer.parseInt(paramInf.getArgs()[0]);
				if (func.equals("go")) {
					activity.go(index);
				} else if (func.equals("refresh")) {
					activity.refresh(index);
				} else if (func.equals("cancel")) {
					activity.cancel(index);
				}
			}
		}
		// Cancelling hands the page a null prompt result, and returning true tells the WebView the
		// prompt was handled.
		result.cancel();
		return true;
	}
}
