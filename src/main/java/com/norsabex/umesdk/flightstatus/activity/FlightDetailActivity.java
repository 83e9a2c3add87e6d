/*
 * Shows one flight's status in a web page and lets the user follow or unfollow it. After the page
 * loads, FlightPageClient runs query once, and its reply goes to FlightDetailHandler under id 3.
 * attentionService and cancelAttentionService act on the first flight in s2cFlyStatusOrFlyList and
 * do nothing while it is null or empty. The static helpers initTitle and cancelSubscription are
 * shared with FlightAttentionActivity, and the request codes are shared with the list screens.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.flightstatus.data.c2s.C2sFlyStatus;
import com.norsabex.umesdk.flightstatus.data.c2s.C2sSubFlightstatus;
import com.norsabex.umesdk.flightstatus.data.s2c.AttentionData;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cFlyStatusOrFlyList;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyByCode;
import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.Tools;

/**
 * The status of a flight number on a date (extras flight_num, flight_date) in the page
 * assets/flightstatus/detail.html, with follow and unfollow.
 */
public class FlightDetailActivity extends AbstractActivity {
	// request codes of the flight status server
	static final String FLY_STATUS = "200101"; // by flight number and date -> S2cFlyStatusOrFlyList
	static final String FLY_LIST = "200102"; // a page of the flights of an airport -> S2cSearchFlyStatusPage
	static final String SUBSCRIBE = "200103"; // follow -> S2cSubFlightstatus
	static final String CANCEL_SUBSCRIBE = "200104"; // unfollow -> S2cCancelSubFs

	/**
	 * The latest status reply, read by the follow and unfollow methods, which use only its first
	 * flight.
	 */
	S2cFlyStatusOrFlyList s2cFlyStatusOrFlyList;
	/**
	 * Set just before an unfollow is sent; it stays 0 if no followed flight matched.
	 */
	int subId;
	private final Handler flowHandler = new FlightDetailHandler(this);

	public static boolean isEmptyString(String s) {
		return Tools.isEmptyString(s);
	}

	/**
	 * Call this after the activity's layout is set, because both views are looked up by id and
	 * used without a null check.
	 */
	static void initTitle(AbstractActivity activity, String text) {
		SystemTitle title = (SystemTitle) activity.findViewById(R.id.title_bar);
		title.init();
		title.setBackListener(activity.systemBack);
		((TextView) activity.findViewById(R.id.system_title)).setText(text);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle(this, "航班动态");
		webView.setWebChromeClient(new FlightDetailWebChromeClient(this));
		webView.setWebViewClient(new FlightPageClient(new Runnable() {
			@Override
			public void run() {
				query();
			}
		}));
		webView.loadUrl("file:///android_asset/flightstatus/detail.html");
	}

	private void query() {
		C2sFlyStatus c2s = new C2sFlyStatus();
		// Reads the inherited F_NUM and F_DATE, so refresh sets them before calling here.
		c2s.setPflycode(F_NUM);
		c2s.setPdate(F_DATE);
		doBusiness(new Req("query", FLY_STATUS, c2s, 3, ""),
				new Resp(3, "查询航班动态失败", "com.norsabex.umesdk.flightstatus.data.s2c.S2cFlyStatusOrFlyList", flowHandler));
	}

	/** Another number or date, from the page. */
	final void refresh(String flightNum, String date) {
		// Trims and upper-cases the number, so " ab123 " becomes "AB123"; flightNum must not be
		// null, and the date is kept as given.
		F_NUM = flightNum.trim().toUpperCase();
		F_DATE = date;
		query();
	}

	/** The flights of an airport on this date. */
	final void goAirport(String airportCode) {
		Intent intent = new Intent(this, FlightListActivity.class);
		intent.putExtra("airport_code", airportCode);
		intent.putExtra("flight_date", F_DATE);
		startActivity(intent);
	}

	/** "attention": the followed flights. */
	final void go(String page) {
		if ("attention".equals(page)) {
			startActivity(new Intent(this, FlightAttentionActivity.class));
		}
	}

	final void attentionService() {
		// With no reply holding at least one flight there is nothing to follow, so the call is
		// dropped without notice.
		if (s2cFlyStatusOrFlyList == null || s2cFlyStatusOrFlyList.getPflystatus() == null
				|| s2cFlyStatusOrFlyList.getPflystatus().length == 0) {
			return;
		}
		S2cSearchFlyByCode flight = s2cFlyStatusOrFlyList.getPflystatus()[0];
		C2sSubFlightstatus c2s = new C2sSubFlightstatus();
		c2s.setPuserid(Global.get_userId());
		c2s.setPflycode(flight.getPflycode());
		c2s.setPdate1(flight.getPdate1());
		c2s.setPairport1(flight.getPairport1());
		c2s.setPairport2(flight.getPairport2());
		// Request id 0 marks a follow reply, apart from 3 for status and 77 for unfollow.
		doBusiness(new Req("query", SUBSCRIBE, c2s, 3, ""),
				new Resp(0, "关注失败", "com.norsabex.umesdk.flightstatus.data.s2c.S2cSubFlightstatus", flowHandler));
	}

	final void cancelAttentionService() {
		if (s2cFlyStatusOrFlyList == null || s2cFlyStatusOrFlyList.getPflystatus() == null
				|| s2cFlyStatusOrFlyList.getPflystatus().length == 0) {
			return;
		}
		S2cSearchFlyByCode flight = s2cFlyStatusOrFlyList.getPflystatus()[0];
		for (AttentionData attention : Tools.getAttentionList()) {
			// An entry matches only when its number, date and both airports all equal the shown
			// flight's; equals is called on the stored values, so those must be non-null.
			if (attention.getPflycode().equals(flight.getPflycode()) && attention.getPdate1().equals(flight.getPdate1())
					&& attention.getPcity1().equals(flight.getPairport1()) && attention.getPcity2().equals(flight.getPairport2())) {
				subId = attention.getSubId();
				// Uses a fixed id of 77, unlike the 77 + subId of the attention screen; the first
				// match wins and the loop stops.
				cancelSubscription(this, subId, 77, flowHandler);
				return;
			}
		}
		// With no match, the page is told the unfollow ended with '0' and no request is sent.
		webView.loadUrl("javascript:showFollowResult('cancelSubscribe','0')");
	}

	/**
	 * Builds the unfollow request from the global user id and subId and sends it through the given
	 * activity, so the reply reaches the given handler under requestId.
	 */
	static void cancelSubscription(AbstractActivity activity, int subId, int requestId, Handler handler) {
		C2sSubFlightstatus c2s = new C2sSubFlightstatus();
		c2s.setPuserid(Global.get_userId());
		c2s.setPsubid(subId);
		activity.doBusiness(new Req("query", CANCEL_SUBSCRIBE, c2s, 3, ""),
				new Resp(requestId, "取消关注失败", "com.norsabex.umesdk.flightstatus.data.s2c.S2cCancelSubFs", handler));
	}
}
