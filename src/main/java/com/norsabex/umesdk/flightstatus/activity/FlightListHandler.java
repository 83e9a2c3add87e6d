/*
 * Renders search result pages in FlightListActivity's WebView. A what of 1 carries an
 * S2cSearchFlyStatusPage. Its JSON goes to renderNextPage, renderPrevPage or the first render,
 * depending on whether the activity's isNextPage is 0, 1 or -1; any other value renders nothing. A
 * what of 2 shows a no-results toast.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyStatusPage;
import com.norsabex.umesdk.helper.Tools;

final class FlightListHandler extends Handler
{
	final FlightListActivity activity;

	FlightListHandler(FlightListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		int i = message.what;
		if (i == 1)
		{
			S2cSearchFlyStatusPage page = (S2cSearchFlyStatusPage) message.getData().getSerializable("data");
			if (activity.isNextPage == 0)
			{
				String url = "javascript:renderNextPage('" + jsString(activity.gson.toJson(page)) + "')";
				activity.webView.loadUrl(url);
			}
			else if (activity.isNextPage == 1)
			{
				String url = "javascript:renderPrevPage('" + jsString(activity.gson.toJson(page)) + "')";
				activity.webView.loadUrl(url);
			}
			else if (activity.isNextPage == -1)
			{
				String value = activity.gson.toJson(Tools.getAttentions());
				String attentionsJson = value;
				// An empty attention JSON is replaced by null, which the concatenation writes as
				// the text null instead of empty quotes.
				if (TextUtils.isEmpty(value))
				{
					attentionsJson = null;
				}
				// The first render also passes the user agent, a fixed '0' and the flight date
				// F_DATE.
				value = "javascript:render('" + jsString(FlightListActivity.UA) + "','" + jsString(activity.gson.toJson(page)) + "','" + jsString(attentionsJson) + "','0','" + jsString(FlightListActivity.F_DATE) + "')";
				activity.webView.loadUrl(value);
			}
		}
		else if (i == 2)
		{
			Toast.makeText(activity.getApplicationContext(), "很抱歉，暂时未查询到航班信息！", Toast.LENGTH_SHORT).show();
		}
	}

	private static String jsString(String value)
	{
		if (value == null)
		{
			return null;
		}
		StringBuilder builder = new StringBuilder(value.length() + 16);
		for (int n = 0; n < value.length(); n++)
		{
			char c = value.charAt(n);
			if (c == '\\')
			{
				builder.append("\\\\");
			}
			else if ((c < 0x20) || (c == '\'') || (c == '"') || (c == '%') || (c == '+') || (c == '<') || (c == '>') || (c == '&') || (c == 0x2028) || (c == 0x2029))
			{
				builder.append("\\u").append(Integer.toHexString(c | 0x10000).substring(1));
			}
			else
			{
				builder.append(c);
			}
		}
		return builder.toString();
	}
}
