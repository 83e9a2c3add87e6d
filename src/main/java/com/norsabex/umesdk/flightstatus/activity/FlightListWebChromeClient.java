/*
 * Routes prompt calls from the flight list page's script to FlightListActivity. The prompt's JSON
 * text is parsed into JSParamInf and dispatched by function name.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class FlightListWebChromeClient extends WebChromeClient
{
	final FlightListActivity activity;

	FlightListWebChromeClient(FlightListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult result)
	{
		result.cancel();
		return false;
	}

	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		// Prompts without jsInterface return false for default handling. Prompts with it are
		// always cancelled and consumed below.
		if ((!TextUtils.isEmpty(message)) && (message.contains("jsInterface")))
		{
			JSParamInf paramInf = activity.gson.fromJson(message, JSParamInf.class);
			if ((paramInf != null) && (paramInf.getFunc() != null))
			{
				if (paramInf.getFunc().equals("go"))
				{
					// go runs only when all three arguments pass isEmptyString.
					if ((!FlightListActivity.isEmptyString(paramInf.getArgs()[0])) && (!FlightListActivity.isEmptyString(paramInf.getArgs()[1])) && (!FlightListActivity.isEmptyString(paramInf.getArgs()[2])))
					{
						activity.go(paramInf.getArgs()[0], paramInf.getArgs()[1], paramInf.getArgs()[2]);
					}
				}
				else if ((paramInf.getFunc().equals("service")) && (!FlightListActivity.isEmptyString(paramInf.getArgs()[0])) && (!FlightListActivity.isEmptyString(paramInf.getArgs()[1])))
				{
					// service parses both arguments with Integer.parseInt, so non-numeric text
					// throws NumberFormatException out of this callback.
					activity.service(Integer.parseInt(paramInf.getArgs()[0]), Integer.parseInt(paramInf.getArgs()[1]));
				}
			}
			result.cancel();
			return true;
		}
		return false;
	}
}
