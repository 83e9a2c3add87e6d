/*
 * Frequent-flyer card entry: the user picks a card type on a list screen (request 199) and types a
 * card number. Next then returns both as cardType and cardNo with RESULT_OK. Pressing Enter in the
 * number field fires Next. The type and number can be prefilled from the launch extras cardType
 * and cardNum.
 */
package com.norsabex.umesdk.checkin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.flightstatus.R;

public class CheckinfoFrequentFlyerCardActivity extends AbstractActivity implements View.OnClickListener, View.OnKeyListener {
	private TextView tv_cardtype;
	private EditText et_cardno;
	private Button bt_next;
	private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frequentflyercard_layout);
		initPanel();
		initData();
		// Looked up after initPanel; it is used only in onClick, to hide the keyboard.
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	}

	private void initData() {
		Intent intent = getIntent();
		String cardType = intent.getStringExtra("cardType");
		String cardNum = intent.getStringExtra("cardNum");
		if (!TextUtils.isEmpty(cardType)) {
			tv_cardtype.setText(cardType);
		}

		if (!TextUtils.isEmpty(cardNum)) {
			et_cardno.setText(cardNum);
		}
	}

	private void initPanel() {

		SystemTitle mSystemTitle = (SystemTitle) findViewById(R.id.title_bar);
		mSystemTitle.setupBackButton();

		mSystemTitle.setBackListener(systemBack);
		mSystemTitle.setupRightButton();
		mSystemTitle.requestFocus();
		TextView tv = (TextView) findViewById(R.id.system_title);
		tv.setText("常客卡");

		LinearLayout ll_airline = (LinearLayout) findViewById(R.id.ll_airline);
		ll_airline.setOnClickListener(this);

		bt_next = (Button) findViewById(R.id.btn_next);
		bt_next.setOnClickListener(this);
		tv_cardtype = (TextView) findViewById(R.id.tv_card_type);
		et_cardno = (EditText) findViewById(R.id.et_cardno);
		et_cardno.setOnKeyListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a pick returned from the list screen (request 199 with RESULT_OK) updates the type;
		// a cancelled pick keeps the current type.
		if (resultCode == android.app.Activity.RESULT_OK && requestCode == 199) {
			String cardType = data.getStringExtra("frequentFlyerCard");
			tv_cardtype.setText(cardType);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_airline) {
			Intent intent = getIntent();
			// Reuses this activity's own launch intent, so its extras, such as cardType and
			// cardNum, are forwarded to the list screen.
			intent.setClass(this, CheckinfoFrequentFlyerCardListActivity.class);
			startActivityForResult(intent, 199);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} else if (v.getId() == R.id.btn_next) {
			// The type is checked before the number, so only the first missing value is reported.
			String cardType = tv_cardtype.getText().toString();
			if (TextUtils.isEmpty(cardType)) {
				Toast.makeText(this, "请选择您的常客卡类型", Toast.LENGTH_LONG).show();
				return;
			}

			String cardNo = et_cardno.getText().toString();
			if (TextUtils.isEmpty(cardNo)) {
				Toast.makeText(this, "请填写您的常客卡号", Toast.LENGTH_LONG).show();
				return;
			}

			Intent intent = new Intent();
			intent.putExtra("cardType", cardType);
			intent.putExtra("cardNo", cardNo);
			setResult(android.app.Activity.RESULT_OK, intent);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			finish();
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Acts only on key release, so one Enter press triggers one click; returning true consumes
		// the event.
		if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
			bt_next.performClick();
			return true;
		}
		return false;
	}
}
