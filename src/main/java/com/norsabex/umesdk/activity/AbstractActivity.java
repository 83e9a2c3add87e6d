/*
 * Hosts a JavaScript-enabled WebView and copies launch parameters from the starting Intent into
 * static fields and into Global. onCreate inflates the layout, configures the WebView, records
 * this activity in Global.context and only then calls setting(), which reads the extras. onStart
 * and onResume re-point Global.context at whichever instance runs latest. The flight, airport and
 * language fields are static, so every instance reads the same values and a later launch
 * overwrites them. Back presses walk WebView history first, and doBusiness hands each request to a
 * fresh Business built around this activity.
 */
package com.norsabex.umesdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.busz.Business;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.Global;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class AbstractActivity extends Activity {
	
	protected static String AIRPORT_CODE = "";
	
	/**
	 * 1 when the locale country is GB or US, else 0; an l_zh extra read at the end of setting()
	 * overrides either value.
	 */
	protected static int L_ZH = 0;
	public static String F_NUM = "";
	public static String F_DATE = "";
	public static String UA = "android";
	public static String DEP_CODE = "";
	public static String DES_CODE = "";
	public Gson gson = (new GsonBuilder()).create();
	public static CkiResultInfo ckiResultInfo = new CkiResultInfo();
	
	public View.OnClickListener systemBack = new BackClickListener(this);
	public WebView webView;
	private WebChromeClient wcclient = new ChromeClient(this);
	
	protected InputMethodManager inputMethodManager;
	
	@SuppressLint("SimpleDateFormat")
	public static String getSysDateYyyymmdd(){
		Calendar calendar=Calendar.getInstance();
		java.util.Date Date = calendar.getTime();
		SimpleDateFormat simple=new SimpleDateFormat("yyyy-MM-dd");
		String strDate=simple.format(Date);
		return strDate;
	}
	
	/**
	 * Any exception is printed and the extras after it stay unread, so those fields keep their
	 * earlier values.
	 */
	private void setting() {
		try {
			if (this.getResources().getConfiguration().locale.getCountry()
					.equals("GB")
					|| this.getResources().getConfiguration().locale
					.getCountry().equals("US")) {
				L_ZH = 1;
			} else {
				L_ZH = 0;
			}
			Bundle bundle = getIntent().getExtras();     
			if (bundle != null) {
				if (bundle.containsKey("app_id")) {
					Global.set_id(bundle.getString("app_id"));
				}
				if (bundle.containsKey("third_user_id")) {
					
					Global.set_userId(bundle.getString("third_user_id"));
				}
				
				if (bundle.containsKey("app_key")) {
					
					Global.set_key(bundle.getString("app_key"));
				}
				if (bundle.containsKey("flight_date")) {
					
					F_DATE = bundle.getString("flight_date");
				}
				// Falls back to today's date, formatted yyyy-MM-dd in the default time zone, only
				// when a bundle exists; with no extras F_DATE keeps its earlier value.
				if (TextUtils.isEmpty(F_DATE)) {
					F_DATE = getSysDateYyyymmdd();
				}
				if (bundle.containsKey("flight_num")) {
					
					String flightNum = bundle.getString("flight_num");
					// For example "ab123" is stored as "AB123"; a null extra leaves the previous
					// F_NUM untouched.
					if (flightNum != null) {
						F_NUM = flightNum.toUpperCase();
					}
				}
				
				if (bundle.containsKey("dep_code")) {
					
					DEP_CODE = bundle.getString("dep_code");
				}
				
				if (bundle.containsKey("des_code")) {
					
					DES_CODE = bundle.getString("des_code");
				}
				
				if (bundle.containsKey("airport_code")) {
					
					AIRPORT_CODE = bundle.getString("airport_code");
				}
				
				if (bundle.containsKey("l_zh")) {
					
					L_ZH = bundle.getInt("l_zh");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Acts only on key release: when the page has history the event is consumed here and the
		// activity never sees it; otherwise default handling runs. webView comes from onCreate, so
		// that must have run first.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if(webView.canGoBack()) {
				webView.goBack();
				return true;
			}
		} 
		return super.dispatchKeyEvent(event);
	}
	
	public void doBusiness(Req req, Resp resp){
		new Business(this).doBusiness(req, resp, this);
	}
	
	protected void doBusiness(Req req, Resp resp, Handler hander){
		new Business(this).doBusiness(req, resp, this, hander);
	}
	
	protected boolean onBack(){
		this.finish();
		return true;
	}
	
	public void showTitleBar(boolean isShow, Drawable drawable, View.OnClickListener backlisener, String titleString, String rightTitle, View.OnClickListener rightListener){
		// Looked up on every call, so the current content view must contain R.id.title_bar; hiding
		// only sets the outer bar to GONE, and its children keep the settings from the last shown
		// call.
		SystemTitle systemTitle = (SystemTitle) findViewById(R.id.title_bar);
		if(isShow){
			ImageView backImage = (ImageView) systemTitle.findViewById(R.id.system_title_anim);
			backImage.setImageDrawable(drawable);
			backImage.setOnClickListener(backlisener);
			backImage.setVisibility(View.VISIBLE);
			TextView titleText = (TextView) systemTitle.findViewById(R.id.system_title);
			titleText.setText(titleString);
			titleText.setVisibility(View.VISIBLE);
			Button rightBtn = (Button) systemTitle.findViewById(R.id.system_title_right);
			rightBtn.setText(rightTitle);
			rightBtn.setOnClickListener(rightListener);
			rightBtn.setVisibility(View.VISIBLE);
			systemTitle.setVisibility(View.VISIBLE);
		}else{
			systemTitle.setVisibility(View.GONE);
		}
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkin_not_forever);
		
		webView =(WebView)findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// setInitialScale takes a percentage, so 1 asks for the smallest scale; with the wide
		// viewport the page starts zoomed out.
		webView.setInitialScale(1);
		WebSettings setting=webView.getSettings();
		setting.setSupportZoom(true);
		setting.setUseWideViewPort(true);
		setting.setBuiltInZoomControls(false);
		
		if(inputMethodManager == null)inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		
		// Set before setting() and before any request, since NetTask takes its application context
		// from Global.context.
		Global.context = this;
		
		setting();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		Global.context = this;
	}
	
	@Override
	protected void onResume() {
		// Assigned on start and resume too, so after returning from another activity
		// Global.context points back at this one.
		Global.context = this;
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	
	}
}
