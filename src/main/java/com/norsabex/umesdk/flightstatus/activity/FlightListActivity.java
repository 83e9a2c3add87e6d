package com.norsabex.umesdk.flightstatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.flightstatus.data.c2s.C2sFlyStatus;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyByCode;
import com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyStatusPage;
import com.norsabex.umesdk.helper.Tools;

/**
 * A list of flights in the page assets/flightstatus/list.html: the flights sharing a number (extra
 * "data" from FlightDetailActivity), or page by page the flights of an airport (extra airport_code).
 */
public class FlightListActivity extends AbstractActivity {
	/** How the next reply is shown: -1 the whole list, 0 a next page, 1 a previous page. */
	int isNextPage = -1;
	private final Handler flowHandler = new FlightListHandler(this);

	public static boolean isEmptyString(String s) {
		return Tools.isEmptyString(s);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlightDetailActivity.initTitle(this, "航班列表");
		webView.setWebChromeClient(new FlightListWebChromeClient(this));
		webView.setWebViewClient(new FlightPageClient(new Runnable() {
			@Override
			public void run() {
				showFirst();
			}
		}));
		webView.loadUrl("file:///android_asset/flightstatus/list.html");
	}

	private void showFirst() {
		S2cSearchFlyByCode[] flights = (S2cSearchFlyByCode[]) getIntent().getSerializableExtra("data");
		if (flights == null) {
			service(1, -1);
			return;
		}
		S2cSearchFlyStatusPage page = new S2cSearchFlyStatusPage();
		page.setPpageno(1);
		page.setPtotalpage(1);
		page.setPflystatus(flights);
		Bundle data = new Bundle();
		data.putSerializable("data", page);
		Message message = flowHandler.obtainMessage(1);
		message.setData(data);
		flowHandler.sendMessage(message);
	}

	/** Page pageNo of the airport's flights; isNextPage as the field. */
	final void service(int pageNo, int isNextPage) {
		this.isNextPage = isNextPage;
		C2sFlyStatus c2s = new C2sFlyStatus();
		c2s.setPairport(AIRPORT_CODE);
		c2s.setPdate(F_DATE);
		c2s.setPpageno(pageNo);
		doBusiness(new Req("query", FlightDetailActivity.FLY_LIST, c2s, 3, ""),
				new Resp(1, "查询航班列表失败", "com.norsabex.umesdk.flightstatus.data.s2c.S2cSearchFlyStatusPage", flowHandler));
	}

	/** The status of one flight of the list. */
	final void go(String flightNum, String depCode, String desCode) {
		Intent intent = new Intent(this, FlightDetailActivity.class);
		intent.putExtra("", "FlightListActivity");
		intent.putExtra("flight_num", flightNum);
		intent.putExtra("flight_date", F_DATE);
		intent.putExtra("dep_code", depCode);
		intent.putExtra("des_code", desCode);
		startActivity(intent);
	}
}
