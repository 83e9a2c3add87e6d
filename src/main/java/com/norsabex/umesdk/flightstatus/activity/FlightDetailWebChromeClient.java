/*
 * Routes calls from the detail page's script to FlightDetailActivity through the prompt dialog.
 * The page passes a JSON text that names a function and its arguments; it is read into JSParamInf
 * and dispatched by function name.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FlightDetailWebChromeClient extends WebChromeClient
{
	final FlightDetailActivity activity;

	FlightDetailWebChromeClient(FlightDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult result)
	{
		// The confirm result is cancelled, and returning false leaves further handling to the
		// WebView.
		result.cancel();
		return false;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		// Only prompts whose text contains jsInterface are treated as calls. The rest return false
		// and get default handling.
		if ((!TextUtils.isEmpty(message)) && (message.contains("jsInterface")))
		{
			JSParamInf paramInf = activity.gson.fromJson(message, JSParamInf.class);
			if ((paramInf != null) && (paramInf.getFunc() != null))
			{
				if (paramInf.getFunc().equals("goAirport"))
				{
					// Each call is skipped when a required argument fails isEmptyString. Unknown
					// function names are ignored.
					if (!FlightDetailActivity.isEmptyString(paramInf.getArgs()[0]))
					{
						activity.goAirport(paramInf.getArgs()[0]);
					}
				}
				else if (paramInf.getFunc().equals("refresh"))
				{
					if ((!FlightDetailActivity.isEmptyString(paramInf.getArgs()[0])) && (!FlightDetailActivity.isEmptyString(paramInf.getArgs()[1])))
					{
						activity.refresh(paramInf.getArgs()[0], paramInf.getArgs()[1]);
					}
				}
				else if (paramInf.getFunc().equals("go"))
				{
					if (!FlightDetailActivity.isEmptyString(paramInf.getArgs()[0]))
					{
						activity.go(paramInf.getArgs()[0]);
					}
				}
				else if (paramInf.getFunc().equals("attentionService"))
				{
					activity.attentionService();
				}
				else if (paramInf.getFunc().equals("cancelAttentionService"))
				{
					activity.cancelAttentionService();
				}
			}
			// Cancelling the result and returning true consumes the prompt, so no dialog is shown.
			result.cancel();
			return true;
		}
		return false;
	}
}
