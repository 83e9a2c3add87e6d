/*
 * Handles replies for the flight detail page and reports each one to the WebView through a
 * javascript: call: request 3 loads a flight's status, request 0 subscribes to it, and request 77
 * cancels the subscription. Request 3 stores the status list in activity.s2cFlyStatusOrFlyList,
 * and the subscribe branch later reads its first flight, so a subscribe reply is matched to the
 * flight last rendered. The static DEP_CODE and DES_CODE of FlightDetailActivity are set here to
 * the route of the flight shown. jsString escapes every value pasted into those calls.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norsabex.umesdk.flightstatus.data.s2c.AttentionData;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cCancelSubFs;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cFlyStatusOrFlyList;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyByCode;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cSubFlightstatus;
import com.norsabex.umesdk.helper.Tools;

final class FlightDetailHandler extends Handler
{
	final FlightDetailActivity activity;

	FlightDetailHandler(FlightDetailActivity activity)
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
			String attentionsJson;
			if (i == 3)
			{
				activity.s2cFlyStatusOrFlyList = (S2cFlyStatusOrFlyList) data.getSerializable("data");
				activity.s2cFlyStatusOrFlyList.setPflystatus(activity.s2cFlyStatusOrFlyList.getS2cFlightStatusReturnForSDKList());
				if ((activity.s2cFlyStatusOrFlyList != null) && ("1".equals(activity.s2cFlyStatusOrFlyList.getPtype())))
				{
					S2cSearchFlyByCode[] flights = activity.s2cFlyStatusOrFlyList.getPflystatus();
					boolean flag = false;
					// When the intent extra under the shown key names FlightListActivity, the
					// route comes from the dep_code and des_code extras. Together with F_NUM, it
					// narrows the list to the matching flight. The loop runs on after a match, so
					// the last match wins.
					if ((activity.getIntent() != null) && (activity.getIntent().getExtras() != null) && (activity.getIntent().getExtras().containsKey("")))
					{
						String fromActivityName = activity.getIntent().getExtras().getString("");
						if ((fromActivityName != null) && (fromActivityName.equals("FlightListActivity")))
						{
							flag = true;
						}
						if (flag)
						{
							FlightDetailActivity.DEP_CODE = activity.getIntent().getExtras().getString("dep_code");
							FlightDetailActivity.DES_CODE = activity.getIntent().getExtras().getString("des_code");
							for (int k = 0; k < flights.length; k++)
							{
								S2cSearchFlyByCode flight = flights[k];
								if ((FlightDetailActivity.DEP_CODE.equals(flight.getPairport1())) && (FlightDetailActivity.DES_CODE.equals(flight.getPairport2())) && (FlightDetailActivity.F_NUM.equals(flight.getPflycode())))
								{
									activity.s2cFlyStatusOrFlyList = new S2cFlyStatusOrFlyList();
									activity.s2cFlyStatusOrFlyList.setPflystatus(new S2cSearchFlyByCode[] { flight });
								}
							}
						}
					}
					// When not opened from the list screen and there are several flights, the
					// handler passes the array to FlightListActivity, finishes this activity and
					// returns before anything is rendered.
					if ((!flag) && (flights.length > 1))
					{
						Intent intent = new Intent();
						Bundle extras = new Bundle();
						extras.putSerializable("data", flights);
						intent.putExtras(extras);
						intent.setClass(activity, FlightListActivity.class);
						activity.startActivity(intent);
						activity.finish();
						return;
					}
					// Without the flag, this point is reached only with at most one flight, so the
					// route is taken from that single flight.
					if ((!flag) && (flights != null) && (flights.length != 0))
					{
						FlightDetailActivity.DEP_CODE = flights[0].getPairport1();
						FlightDetailActivity.DES_CODE = flights[0].getPairport2();
					}
				}
				String statusJson = activity.gson.toJson(activity.s2cFlyStatusOrFlyList);
				attentionsJson = activity.gson.toJson(Tools.getAttentions());
				String url = "javascript:render('" + jsString(FlightDetailActivity.UA) + "','" + jsString(statusJson) + "','" + jsString(attentionsJson) + "','true')";
				activity.webView.loadUrl(url);
			}
			else if (i == 0)
			{
				S2cSubFlightstatus subResult = (S2cSubFlightstatus) data.getSerializable("data");
				if (subResult != null)
				{
					// Result 0 shows success and records the flight locally. It builds the record
					// from the first flight of the list stored by request 3 and the subscription
					// id in the reply. Result -1 reports failure, and -2 means the flight is
					// already followed. Any other result changes nothing.
					if (subResult.getResult() == 0L)
					{
						activity.webView.loadUrl("javascript:showFollowResult('subscribe','1')");
						S2cSearchFlyByCode flight = activity.s2cFlyStatusOrFlyList.getPflystatus()[0];
						AttentionData attention = new AttentionData();
						attention.setPcity1(flight.getPairport1());
						attention.setPcity2(flight.getPairport2());
						attention.setPdate1(flight.getPdate1());
						attention.setPflycode(flight.getPflycode());
						attention.setSessionId("");
						attention.setSubId(subResult.getPsubid());
						Tools.add2AttentionList(attention);
					}
					else if (subResult.getResult() == -1L)
					{
						activity.webView.loadUrl("javascript:showFollowResult('subscribe','0')");
					}
					else if (subResult.getResult() == -2L)
					{
						activity.webView.loadUrl("javascript:showFollowResult('subscribe','-2')");
						Toast.makeText(activity.getApplicationContext(), "你已关注此航班！", Toast.LENGTH_SHORT).show();
					}
				}
			}
			else if (i == 77)
			{
				S2cCancelSubFs cancelResult = (S2cCancelSubFs) data.getSerializable("data");
				// A missing reply counts as a failed cancel. The local entry for activity.subId is
				// removed only on result 0.
				if ((cancelResult != null) && (cancelResult.getResult() == 0))
				{
					activity.webView.loadUrl("javascript:showFollowResult('cancelSubscribe','1')");
					Tools.removeAttention(activity.subId);
				}
				else
				{
					activity.webView.loadUrl("javascript:showFollowResult('cancelSubscribe','0')");
				}
			}
			break;
		case 2:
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
