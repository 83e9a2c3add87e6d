/*
 * Shows check-in notices before login. Every resume sends a request built from the "airline" and
 * "deptCity" intent extras, and CheckInfoHandler receives the reply. showData stores the reply,
 * saves the "openFF" preference, and reveals up to two notice rows, each with a checkbox and a
 * tappable link span, plus an optional activity link. The next button opens CheckLoginActivity,
 * and a tap on the activity link opens the stored reply's URL in a viewer.
 */
package com.norsabex.umesdk.checkin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sCheckinInfo;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinInfo;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.SpHelper;

/**
 * 值机说明界面
 */
public class CheckInfoActivity extends AbstractActivity implements View.OnClickListener {
	/**
	 * Created when the activity is constructed, so it exists before initData passes it to the
	 * Resp.
	 */
	private final Handler flowHandler = new CheckInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkinfo_layout);
		initPanel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The data is fetched on every resume, so returning from the login screen sends the
		// request again and showData runs again.
		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		// A missing "airline" or "deptCity" extra yields null, which is passed on unchanged.
		code = intent.getStringExtra("airline");
		String airport = intent.getStringExtra("deptCity");
		C2sCheckinInfo c2s = new C2sCheckinInfo();
		c2s.setAirline(code);
		c2s.setAirport(airport);
		// 组织响应信息
		Resp resp = new Resp(156, "读取值机说明失败,请稍后再试",
				"com.norsabex.umesdk.checkin.data.s2c.S2cCheckinInfo", flowHandler);
		// 组织请求信息
		Req req = new Req("getcheckininfo", "200156", c2s, 2, "");
		doBusiness(req, resp); // 打开请求
	}

	private void initPanel() {
		SystemTitle title = (SystemTitle) findViewById(R.id.title_bar);
		title.init();
		title.setBackListener(systemBack);
		title.hideRightButton();
		title.requestFocus();
		final TextView titleTv = (TextView) findViewById(R.id.system_title);
		titleTv.setText("值机说明");
		bt_next = (Button) findViewById(R.id.bt_next);
		bt_next.setOnClickListener(this);
	}

	Button bt_next;

	@Override
	public void onClick(View v) {
		// Next always opens the login screen with resource 0; a tap on the activity link is
		// handled only after a reply has been stored.
		if (v.getId() == R.id.bt_next) {
			Intent intent = new Intent(this, CheckLoginActivity.class);
			intent.putExtra("resource", 0);
			startActivity(intent);
		} else if (v.getId() == R.id.tv_activity && s2c != null) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s2c.getActivityUrl())));
		}
	}

	/**
	 * The last reply passed to showData; null until the first reply arrives.
	 */
	S2cCheckinInfo s2c;
	/**
	 * Both checkbox states start as checked.
	 */
	boolean cb1_check = true;
	boolean cb2_check = true;
	CompoundButton.OnCheckedChangeListener myCheckChangeListener = new CheckInfoCheckedListener(
			this);
	private String code;
	private boolean isWeb;

	/**
	 * Ignores a null reply. Otherwise it keeps the reply for onClick and reveals only the rows
	 * whose text and link are both non-empty; rows that fail that test keep their layout
	 * visibility.
	 */
	final void showData(S2cCheckinInfo s2c) {
		if (s2c == null) {
			return;
		}
		this.s2c = s2c;
		// Saves true only for exactly "1"; any other value, or null, saves false.
		SpHelper.saveBoolean("openFF", "1".equals(s2c.getCkiContactSwitch()));
		// isWeb is set only for a non-null flag and keeps its previous value otherwise.
		if(s2c.getIsAdoptWebAppAnd()!=null){
			isWeb = s2c.getIsAdoptWebAppAnd().equals("1");
		}
		String notice1 = s2c.getNotice1();
		if (!TextUtils.isEmpty(notice1) && !TextUtils.isEmpty(s2c.getNoticelink1())) {
			CheckBox cb1 = (CheckBox) findViewById(R.id.cb_1);
			cb1.setOnCheckedChangeListener(myCheckChangeListener);

			TextView tv_href1 = (TextView) findViewById(R.id.tv_href1);
			SpannableString sp = new SpannableString(notice1);
			// The span covers the whole text, so a six-character notice gets span 0 to 6;
			// LinkMovementMethod is what lets the span receive taps.
			sp.setSpan(new MYURLSpan(this, s2c.getNoticelink1()), 0, notice1.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv_href1.setText(sp);
			tv_href1.setMovementMethod(LinkMovementMethod.getInstance());

			findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_line1).setVisibility(View.VISIBLE);
		}
		String notice2 = s2c.getNotice2();
		if (!TextUtils.isEmpty(notice2) && !TextUtils.isEmpty(s2c.getNoticelink2())) {

			CheckBox cb2 = (CheckBox) findViewById(R.id.cb_2);
			cb2.setOnCheckedChangeListener(myCheckChangeListener);

			TextView tv_href2 = (TextView) findViewById(R.id.tv_href2);
			SpannableString sp = new SpannableString(notice2);
			sp.setSpan(new MYURLSpan(this, s2c.getNoticelink2()), 0, notice2.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tv_href2.setText(sp);
			tv_href2.setMovementMethod(LinkMovementMethod.getInstance());

			findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
			// Either notice row reveals the same divider, iv_line1.
			findViewById(R.id.iv_line1).setVisibility(View.VISIBLE);
		}
		String activityTitle = s2c.getActivityTitle();
		String activityUrl = s2c.getActivityUrl();
		// The click listener is attached only when both title and URL are non-empty, so onClick
		// never parses an empty activity URL from this path.
		if (!TextUtils.isEmpty(activityTitle) && !TextUtils.isEmpty(activityUrl)) {
			TextView tv_activity = (TextView) findViewById(R.id.tv_activity);
			tv_activity.setVisibility(View.VISIBLE);
			findViewById(R.id.iv_line2).setVisibility(View.VISIBLE);
			findViewById(R.id.iv_line3).setVisibility(View.VISIBLE);
			tv_activity.setText(activityTitle);
			tv_activity.setOnClickListener(this);
		}

	}

}
