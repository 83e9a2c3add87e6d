/*
 * Shows the followed flights in a web page and queries each one's status. onCreate loads the page
 * and, through FlightPageClient, calls load once it finishes; the page then calls go, refresh and
 * cancel by row index through FlightAttentionWebChromeClient. All replies go to one
 * FlightAttentionHandler, which tells them apart by request id. Each index-taking method reads the
 * list afresh and ignores an index that falls outside it.
 */
package com.norsabex.umesdk.flightstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.flightstatus.data.c2s.C2sFlyStatus;
import com.norsabex.umesdk.flightstatus.data.s2c.AttentionData;
import com.norsabex.umesdk.helper.Tools;

import java.util.List;

/**
 * The followed flights (Tools.getAttentionList) with their status in the page
 * assets/flightstatus/attention.html. Request ids: 3 the first flight, REQ_REFRESH + i flight i,
 * 77 + subId an unfollow.
 */
public class FlightAttentionActivity extends AbstractActivity {
	/**
	 * Base for refresh ids: flight i gets -1000 + i, so row 2 gives -998, and the row is the id
	 * minus REQ_REFRESH.
	 */
	final int REQ_REFRESH = -1000;
	/**
	 * Holds the subId of the latest cancel; a second cancel sent before the first reply overwrites
	 * it.
	 */
	int subId;
	private final Handler flowHandler = new FlightAttentionHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlightDetailActivity.initTitle(this, "我的关注");
		webView.setWebChromeClient(new FlightAttentionWebChromeClient(this));
		webView.setWebViewClient(new FlightPageClient(new Runnable() {
			@Override
			public void run() {
				load();
			}
		}));
		webView.loadUrl("file:///android_asset/flightstatus/attention.html");
	}

	/** Queries every followed flight; with none the page keeps its empty notice. */
	final void load() {
		List<AttentionData> attentions = Tools.getAttentionList();
		for (int i = 0; i < attentions.size(); i++) {
			// Row 0 uses id 3, the same id FlightDetailActivity uses for its status query, while
			// rows 1 and 2 get -999 and -998. With three followed flights, three requests go out
			// together.
			query(attentions.get(i), i == 0 ? 3 : REQ_REFRESH + i);
		}
	}

	final void refresh(int index) {
		List<AttentionData> attentions = Tools.getAttentionList();
		// An index past the current list, such as 5 with three entries, is ignored here without
		// any error.
		if (index >= 0 && index < attentions.size()) {
			query(attentions.get(index), REQ_REFRESH + index);
		}
	}

	private void query(AttentionData attention, int requestId) {
		C2sFlyStatus c2s = new C2sFlyStatus();
		c2s.setPflycode(attention.getPflycode());
		c2s.setPdate(attention.getPdate1());
		doBusiness(new Req("query", FlightDetailActivity.FLY_STATUS, c2s, 3, ""),
				new Resp(requestId, "查询航班动态失败", "com.norsabex.umesdk.flightstatus.data.s2c.S2cFlyStatusOrFlyList", flowHandler));
	}

	final void go(int index) {
		List<AttentionData> attentions = Tools.getAttentionList();
		if (index >= 0 && index < attentions.size()) {
			AttentionData attention = attentions.get(index);
			Intent intent = new Intent(this, FlightDetailActivity.class);
			// The extra with the empty key marks the caller as a list, matching the one
			// FlightListActivity.go sets.
			intent.putExtra("", "FlightListActivity");
			intent.putExtra("flight_num", attention.getPflycode());
			intent.putExtra("flight_date", attention.getPdate1());
			intent.putExtra("dep_code", attention.getPcity1());
			intent.putExtra("des_code", attention.getPcity2());
			startActivity(intent);
		}
	}

	final void cancel(int index) {
		List<AttentionData> attentions = Tools.getAttentionList();
		if (index >= 0 && index < attentions.size()) {
			subId = attentions.get(index).getSubId();
			// The id is 77 + subId, so subId 12 gives 89 and the reply carries the subscription it
			// concerns.
			FlightDetailActivity.cancelSubscription(this, subId, 77 + subId, flowHandler);
		}
	}
}
