/*
 * Shows the check-in trips passed in the CheckinTravelInfo extra. Tapping a trip whose ticket
 * status is OPEN FOR USE or CHECKED IN opens seat selection for result 6025 with resource 1. Any
 * other status, including null, only shows a toast. When the seat screen returns RESULT_OK, this
 * screen also finishes with RESULT_OK, so the result is passed back to the screen that opened it.
 */
package com.norsabex.umesdk.checkin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.checkin.adapter.CheckinTravelsAdapter;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravelInfo;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels;
import com.norsabex.umesdk.flightstatus.R;

import java.util.ArrayList;

/**
 * 航班值机列表界面
 */
public class CheckinfoListActvity extends AbstractActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener
{
    private ListView listView;
    CheckinTravelsAdapter mAdapter;
    private S2cCheckinTravels s2cTravels;
    
    private S2cCheckinTravelInfo s2c;
    private PopupWindow popupWindow;
    private Handler flowHandler = new CheckinTravelsHandler(this);

    /**
     * Needs the CheckinTravelInfo extra; the list it holds replaces the empty placeholder set in
     * initPanel.
     */
    private void initData()
    {
        Intent intent = getIntent();
        s2cTravels = (S2cCheckinTravels) intent.getSerializableExtra("CheckinTravelInfo");
        mAdapter.setData(s2cTravels.getCheckinTravelInfoList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listlayout);
        initPanel();
        initData();
    }

    private void initPanel()
    {
    	 SystemTitle titleView = (SystemTitle) this.findViewById(R.id.title_bar);
         titleView.setupBackButton();
         titleView.setBackListener(systemBack);
         titleView.setupRightButton();
         titleView.requestFocus();
         TextView title = (TextView) findViewById(R.id.system_title);
         title.setText("值机行程列表");

        listView = (ListView) findViewById(R.id.listview);
        mAdapter = new CheckinTravelsAdapter(this);
        // Starts with an empty list so the ListView has data before initData supplies the trips.
        mAdapter.setData(new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the seat screen (request 6025) closes this list; a cancel
        // keeps it open.
        if (resultCode == android.app.Activity.RESULT_OK&&requestCode==6025)
        {
            setResult(android.app.Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
    	s2c=(S2cCheckinTravelInfo) arg0.getItemAtPosition(arg2);
    	String tktStatus = s2c.getTktStatus();
    	// Both accepted statuses open the same screen with the same extras; the comparison is
    	// exact and case-sensitive.
    	if(tktStatus!=null&&tktStatus.equals("OPEN FOR USE")){
	    	Intent intent = new Intent(CheckinfoListActvity.this, CheckInfoSelectSeats.class);
	    	intent.putExtra("CheckinTravelInfo", s2c);
	    	intent.putExtra("resource", 1);
	        startActivityForResult(intent, 6025);
    	}else if(tktStatus!=null&&tktStatus.equals("CHECKED IN")){
    		Intent intent = new Intent(CheckinfoListActvity.this, CheckInfoSelectSeats.class);
	    	intent.putExtra("CheckinTravelInfo", s2c);
	    	intent.putExtra("resource", 1);
	        startActivityForResult(intent, 6025);
    	}else{
    		Toast.makeText(getApplicationContext(), "客票状态错误", Toast.LENGTH_LONG).show();
    	}

    }


	@Override
	public void onClick(View arg0) {
		
	}
}
