/*
 * Lists frequent-flyer card types. onCreate sets up an empty list and sends a query for airline
 * code CA, passing flowHandler to its Resp under tag 602. A tapped row returns its entry's airline
 * code as frequentFlyerCard with RESULT_OK and closes the screen.
 */
package com.norsabex.umesdk.checkin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.adapter.FrequentFlyerAdapter;
import com.norsabex.umesdk.checkin.data.c2s.C2sGetAvailFfp;
import com.norsabex.umesdk.checkin.data.s2c.FfpInfo;
import com.norsabex.umesdk.flightstatus.R;

import java.util.ArrayList;
import java.util.List;

public class CheckinfoFrequentFlyerCardListActivity extends AbstractActivity implements View.OnClickListener {
	private ListView listView;
	FrequentFlyerAdapter mAdapter;

	private void getCardList(){
		C2sGetAvailFfp c2s = new C2sGetAvailFfp();
		c2s.setAirlineCode("CA");
		Req req = new Req("query", "1040014", c2s, 3, "");
		Resp resp = new Resp(602, "获取常客卡", "com.norsabex.umesdk.checkin.data.s2c.S2cFfpList", flowHandler);
		doBusiness(req, resp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listlayout);
		initPanel();
		getCardList();
	}

	private void initPanel() {
		SystemTitle mSystemTitle = (SystemTitle) findViewById(R.id.title_bar);
		mSystemTitle.setupBackButton();
		mSystemTitle.setBackListener(systemBack);
		mSystemTitle.setupRightButton();
		mSystemTitle.requestFocus();
		TextView tv = (TextView) findViewById(R.id.system_title);
		tv.setText("常客卡类型");

		listView = (ListView) findViewById(R.id.listview);
		mAdapter = new FrequentFlyerAdapter(this);
		mAdapter.setData(new ArrayList<>());
		listView.setAdapter(mAdapter);
		mAdapter.setItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The row's tag is used as an index into ffps, so the tags must follow the same order as
		// ffps.
		Integer position = (Integer) v.getTag();
		String cardType = ffps.get(position).getAirlineCode();
		Intent intent = new Intent();
		intent.putExtra("frequentFlyerCard", cardType);
		setResult(android.app.Activity.RESULT_OK, intent);
		finish();
	}
	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this handler
	 * already exists when getCardList passes it to Resp.
	 */
	private Handler flowHandler = new FrequentFlyerListHandler(this);
	List<FfpInfo> ffps;
}
