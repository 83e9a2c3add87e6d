/*
 * Turns server replies about followed flights into JavaScript calls on the activity's WebView. The
 * message's what code (1 for a reply, 2 for no data) and the requestid in its data Bundle pick the
 * branch. Request 3 renders the first followed flight; ids from REQ_REFRESH up to -1 refresh one
 * entry of Tools.getAttentionList(); 77 and above report a cancelled subscription. Each payload is
 * turned into JSON with the activity's gson and escaped by jsString before it goes into a
 * javascript: URL.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norsabex.umesdk.flightstatus.data.s2c.AttentionData;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cCancelSubFs;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cFlyStatusOrFlyList;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyByCode;
import com.norsabex.umesdk.helper.Tools;

final class FlightAttentionHandler extends Handler
{
	final FlightAttentionActivity activity;

	FlightAttentionHandler(FlightAttentionActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		Bundle data = message.getData();
		int i = data.getInt("requestid");
		switch (message.what)
		{
		case 1:
			Object value;
			if (i == 3)
			{
				S2cFlyStatusOrFlyList flyStatusList = (S2cFlyStatusOrFlyList) data.getSerializable("data");
				// The JSON sent to the page is built from pflystatus, so pflystatus is filled from
				// the SDK list before any filtering.
				flyStatusList.setPflystatus(flyStatusList.getS2cFlightStatusReturnForSDKList());
				if ("1".equals(flyStatusList.getPtype()))
				{
					S2cSearchFlyByCode[] flights = flyStatusList.getPflystatus();
					// With ptype "1" and several flights, only the flight whose two airports and
					// flight code equal the followed entry's is kept. The loop does not stop at a
					// match, so the last match wins. With no match, the full list is sent.
					if (flights.length > 1)
					{
						// Request 3 always compares against the first followed entry.
						value = (AttentionData) Tools.getAttentionList().get(0);
						int j = 0;
						while (j < flights.length)
						{
							S2cSearchFlyByCode flight = flights[j];
							if ((((AttentionData) value).getPcity1().equals(flight.getPairport1())) && (((AttentionData) value).getPcity2().equals(flight.getPairport2())) && (((AttentionData) value).getPflycode().equals(flight.getPflycode())))
							{
								flyStatusList = new S2cFlyStatusOrFlyList();
								flyStatusList.setPflystatus(new S2cSearchFlyByCode[] { flight });
							}
							j++;
						}
					}
				}
				value = "javascript:render('" + jsString(FlightAttentionActivity.UA) + "','" + jsString(activity.gson.toJson(flyStatusList)) + "','" + jsString(activity.gson.toJson(Tools.getAttentions())) + "','true')";
				activity.webView.loadUrl((String) value);
			}
			else if ((i >= activity.REQ_REFRESH) && (i < 0))
			{
				S2cFlyStatusOrFlyList flyStatusList = (S2cFlyStatusOrFlyList) data.getSerializable("data");
				flyStatusList.setPflystatus(flyStatusList.getS2cFlightStatusReturnForSDKList());
				// The request id carries the entry index as an offset from REQ_REFRESH. For
				// example, with REQ_REFRESH at -50, request -47 gives index 3, which is used for
				// the lookup and passed to refreshPage.
				i -= activity.REQ_REFRESH;
				if ("1".equals(flyStatusList.getPtype()))
				{
					S2cSearchFlyByCode[] flights = flyStatusList.getPflystatus();
					if (flights.length > 1)
					{
						value = (AttentionData) Tools.getAttentionList().get(i);
						int k = 0;
						while (k < flights.length)
						{
							S2cSearchFlyByCode flight = flights[k];
							if ((((AttentionData) value).getPcity1().equals(flight.getPairport1())) && (((AttentionData) value).getPcity2().equals(flight.getPairport2())) && (((AttentionData) value).getPflycode().equals(flight.getPflycode())))
							{
								flyStatusList = new S2cFlyStatusOrFlyList();
								flyStatusList.setPflystatus(new S2cSearchFlyByCode[] { flight });
							}
							k++;
						}
					}
				}
				value = "javascript:refreshPage('" + i + "','" + jsString(activity.gson.toJson(flyStatusList)) + "')";
				activity.webView.loadUrl((String) value);
			}
			else if (i == 77)
			{
				S2cCancelSubFs cancelResult = (S2cCancelSubFs) data.getSerializable("data");
				if (cancelResult.getResult() == 0)
				{
					activity.webView.loadUrl("javascript:showFollowResult('cancelSubscribe','1')");
					// The local list changes only after the server reports result 0, so a failed
					// cancel leaves it as it was.
					Tools.removeAttention(activity.subId);
				}
				else
				{
					activity.webView.loadUrl("javascript:showFollowResult('cancelSubscribe','0')");
				}
			}
			else if (i > 77)
			{
				S2cCancelSubFs cancelResult = (S2cCancelSubFs) data.getSerializable("data");
				if (cancelResult.getResult() == 0)
				{
					activity.webView.loadUrl("javascript:showFollowResult('cancelSubscribe','1')");
					// Here the value passed to Tools.removeAttention comes from the request id
					// itself: request 80 passes 3.
					Tools.removeAttention(i - 77);
				}
				else
				{
					activity.webView.loadUrl("javascript:showFollowResult('cancelSubscribe','0')");
				}
			}
			break;
		case 2:
			// what 2 means no flight data came back, and a short toast says so.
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
