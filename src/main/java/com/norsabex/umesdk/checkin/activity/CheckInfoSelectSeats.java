/*
 * Lets one or more passengers pick seats on a flight's seat map, then hands their choices to a
 * check-in result screen. onCreate wires the views, and initData builds a C2sFlightBean from the
 * launching intent and requests the seat map through doBusiness, with the answer going to
 * flowHandler. showSeatMapView then reads s2cAirportlivetemp, loads deck 0 into the seat view and
 * adds the first passenger. The seat view and the passenger strip call back here to move the
 * current passenger as seats are picked or cleared and passengers are removed, and list and
 * persions stay in step by index. The title's right button runs checkIn, which needs a seat for
 * every passenger, registers a broadcast receiver and starts CheckinfoResultActivity.
 */
package com.norsabex.umesdk.checkin.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norsabex.ckisdk.view.CheckinfoPersonView;
import com.norsabex.ckisdk.view.MyScrollView;
import com.norsabex.ckisdk.view.PersonViewListener;
import com.norsabex.ckisdk.view.SeatView;
import com.norsabex.ckisdk.view.SeatViewListener;
import com.norsabex.ckisdk.view.SystemTitle;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.CheckinPassenger;
import com.norsabex.umesdk.checkin.data.c2s.C2sFlightBean;
import com.norsabex.umesdk.checkin.data.c2s.C2sGetVeriCode;
import com.norsabex.umesdk.checkin.data.c2s.C2sPaCheckInMessage;
import com.norsabex.umesdk.checkin.data.c2s.C2sPaCheckIns;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravelInfo;
import com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa;
import com.norsabex.umesdk.checkin.data.s2c.S2cPassengerInfo;
import com.norsabex.umesdk.checkin.data.s2c.S2cSeatMapList;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.Global;
import com.norsabex.umesdk.helper.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class CheckInfoSelectSeats extends AbstractActivity implements View.OnClickListener, PersonViewListener, SeatViewListener {
	private CheckinfoPersonView checkinPersonView;
	/**
	 * Passengers being seated, handed to the seat view in initPanel. This class adds to it only
	 * through sv.addPassenger, and it reads entry i as the passenger whose name is list entry i.
	 */
	List<CheckinPassenger> persions;
	private MyScrollView scrollView;
	private BroadcastReceiver receiver;
	/**
	 * Seat map response. No method in this class assigns it, so it must be set before
	 * showSeatMapView runs. The deck buttons get listeners only after showSeatMapView has read it,
	 * so their handlers can use it.
	 */
	S2cSeatMapList s2cAirportlivetemp;
	SeatView sv;
	private TextView tv_ckcontent;
	private TextView tv_title;
	private TextView tv_seatNum;
	private Button bt_up;
	private Button bt_down;
	private EditText et_1;
	LinearLayout ll_hide;
	/**
	 * Passenger names shown by the passenger strip. Entry i names persions entry i, so names are
	 * appended in the same order passengers are added.
	 */
	private List<String> list;
	ProgressBar mpgb;
	private Button vericodeimg_btn;
	private SystemTitle systemTitle;
	private ImageView iv_add_ckk;
	private Dialog dialog;
	/**
	 * Index of the passenger whose seat is being chosen. The delete, select and activity-result
	 * paths update it, and onDeleteSeat compares against it.
	 */
	private int currentPersion = 0;
	/**
	 * Session id looked up in SpHelper under the third_user_id extra. It stays empty without that
	 * extra, and checkIn attaches it only when it is non-empty.
	 */
	String sessionId = "";
	long ftimer;
	/**
	 * True while an open or close animation runs, so a second call is ignored. Open clears it when
	 * its slide ends; close clears it only when its later fade ends.
	 */
	boolean isAnimationDuration;
	/**
	 * MODE == 0 为下层
	 * MODE == 1 位上层
	 */
	private int MODE;
	/**
	 * Captcha image view, created by showImgDialog and filled by showVericodeImg, so an image can
	 * be shown only after that dialog has been built.
	 */
	ImageView vericodeimg;
	Dialog dialogcode;
	Dialog errorDialog;
	/**
	 * Set in onDestroy. The dialog builders return early once it is set.
	 */
	private boolean destroyed;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkin_select_seats_layout);
		Global.isDestroyed = false;
		initPanel();
		initData();
	}

	/**
	 * Looks up and wires the views that exist at launch. The deck buttons are wired later by
	 * initUpAndDownButton, because their row only appears when a second deck exists.
	 */
	private void initPanel() {
		systemTitle =  findViewById(R.id.title_bar);
		systemTitle.initView();
		systemTitle.setBackListener(systemBack);
		systemTitle.initRightButton();
		systemTitle.requestFocus();
		TextView textView = (TextView) findViewById(R.id.system_title);
		textView.setText("值机选座");
		systemTitle.rightButton.setText("完成");
		systemTitle.rightButton.setVisibility(View.VISIBLE);
		systemTitle.rightButton.setOnClickListener(this);
		tv_ckcontent =  findViewById(R.id.tv_ckcontent);
		tv_ckcontent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下滑线
		tv_ckcontent.getPaint().setAntiAlias(true);//抗锯齿
		tv_ckcontent.setOnClickListener(this);
		checkinPersonView =  findViewById(R.id.cpv);
		// The name list must exist before initData adds the first passenger name to it.
		list = new ArrayList<String>();
		checkinPersonView.initView();
		checkinPersonView.setListener(this);
		iv_add_ckk = findViewById(R.id.iv_add_ckk);
		iv_add_ckk.setOnClickListener(this);
		sv =  findViewById(R.id.sv);
		sv.setListener(this);
		persions = new ArrayList<CheckinPassenger>();
		// The seat view gets the very list object that persions refers to. The cast holds because
		// persions was just created as an ArrayList.
		sv.setPassengers((ArrayList<CheckinPassenger>) persions);
		ll_hide =  findViewById(R.id.ll_hide);
		tv_title =  findViewById(R.id.tv_title);
		tv_seatNum =  findViewById(R.id.tv_seatNum);
		scrollView = findViewById(R.id.msv);

	}

	/**
	 * Chooses where the flight data comes from. A ready C2sFlightBean under "c2s" takes
	 * precedence; otherwise one is assembled from S2cCheckinTravelInfo. With neither extra the
	 * method returns and no seat map is requested.
	 */
	private void initData() {
		if (getIntent() == null) {
			return;
		}
		C2sFlightBean c2s = null;
		S2cCheckinTravelInfo travelInfo = null;
		if (getIntent().getExtras() != null) {
			if (getIntent().hasExtra("CheckinTravelInfo")) {
				travelInfo = (S2cCheckinTravelInfo) getIntent().getSerializableExtra("CheckinTravelInfo");
			}
		}
		if (getIntent().getExtras() != null) {
			if (getIntent().hasExtra("c2s")) {
				c2s = (C2sFlightBean) getIntent().getSerializableExtra("c2s");
			}
		}
		String third_user_id = null;
		if (getIntent().getExtras() != null) {
			if (getIntent().hasExtra("third_user_id")) {
				third_user_id = getIntent().getStringExtra("third_user_id");
			}
		}
		// The stored session key is copied only into the bean built from travel info.
		String sessionKey = SpHelper.getString("sessionkey", "");
		if (third_user_id != null) {
			sessionId = SpHelper.getString(third_user_id, "");
		}
		if (c2s != null) {
			// Set when reading the passenger name throws. The bean is then replaced, so the
			// flight-number check below shows a toast and finishes the screen.
			boolean fault = false;
			try {
				if (c2s.getPassengerName() != null) {
					list.add(c2s.getPassengerName());
					checkinPersonView.setPassengers(list);
				}
			} catch (Exception e) {
				fault = true;
			}
			if (fault) {
				// an empty bean has no flight number, so no seat map is requested
				c2s = new C2sFlightBean();
			} else {
				try {
					// In this branch the session id, not the session key, is put on the bean.
					c2s.setSessionId(sessionId);
					String flt_no = c2s.getFlightNo();
					String flt_date = c2s.getFlightDate();
					tv_title.setText(flt_no + "  " + flt_date + "  ");
				} catch (Exception e1) {
					// the bean is still used for the request
				}
			}
		} else if (travelInfo != null) {
			list.add(travelInfo.getPassengerName());
			checkinPersonView.setPassengers(list);
			// Copies the ticket, coupon, route and passenger fields that the seat map request
			// needs into a fresh bean.
			c2s = new C2sFlightBean();
			c2s.setTktNo(travelInfo.getTktNo());
			c2s.setFlightDate(travelInfo.getFlightDate());
			c2s.setFlightNo(travelInfo.getFlightNo());
			c2s.setCoupon(travelInfo.getCoupon());
			c2s.setDeptAirportCode(travelInfo.getDeptAirportCode());
			c2s.setDestAirportCode(travelInfo.getDestAirportCode());
			c2s.setPassengerName(travelInfo.getPassengerName());
			c2s.setTktStatus(travelInfo.getTktStatus());
			c2s.setSessionKey(sessionKey);
				String flt_no = travelInfo.getFlightNo();
				String flt_date = travelInfo.getFlightDate();
				tv_title.setText(flt_no + "  " + flt_date + "  ");
		} else {
			return;
		}
		// A null or empty flight number ends the screen with a toast instead of sending the
		// request. Otherwise the response is parsed as S2cSeatMapList and delivered to
		// flowHandler.
		if (c2s.getFlightNo() != null && !"".equals(c2s.getFlightNo())) {
			Req req = new Req("query", "300003", c2s, 3, "");
			Resp resp = new Resp(3, "获取座位图失败", "com.norsabex.umesdk.checkin.data.s2c.S2cSeatMapList", flowHandler);
			doBusiness(req, resp);
		} else {
			Toast.makeText(this, "航班号不能为空", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	/**
	 * Confirming the passenger edit re-enables seat picking and onLongPress disables it. Both flip
	 * the strip's edit mode, so the two calls are expected to alternate.
	 */
	@Override
	public void onClickSureButton() {
		sv.setSelectable(true);
		checkinPersonView.toggleEditMode();
	}

	@Override
	public void onLongPress() {
		sv.setSelectable(false);
		checkinPersonView.toggleEditMode();
	}

	/**
	 * Dispatches clicks by view id. The title's right button checks in, the add icon opens the
	 * card screen, and the deck buttons switch the seat map that is shown.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.system_title_right) {
			doCheckin();
		} else if (v.getId() == R.id.iv_add_ckk) {
			Intent i = new Intent(this, CheckinfoFrequentFlyerCardActivity.class);
			// With passengers present, the card screen is prefilled with the selected passenger's
			// card. The result comes back under request code 199.
			if (persions != null && persions.size() > 0) {
				CheckinPassenger persion = persions.get(checkinPersonView.getSelectedIndex());
				i.putExtra("cardType", persion.getFfpType());
				i.putExtra("cardNum", persion.getFfpNo());
				i.putExtra("type", "checkin");
			}
			String flightNum = "";
			if (s2cAirportlivetemp != null && s2cAirportlivetemp.getPassengerInfoForSDK() != null) {
				flightNum = s2cAirportlivetemp.getPassengerInfoForSDK().getFlightNum();
			}
			// The airline code is the first two characters of the flight number only when the
			// number is longer than two characters. So "XY123" gives "XY", while an empty or short
			// number falls back to "CA".
			if (!TextUtils.isEmpty(flightNum) && flightNum.length() > 2) {
				i.putExtra("airline", flightNum.substring(0, 2));
				startActivityForResult(i, 199);
			} else {
				i.putExtra("airline", "CA");
				startActivityForResult(i, 199);
			}
		} else if (v.getId() == R.id.bt_ok) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			checkIn();
		} else if (v.getId() == R.id.bt_cancel) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} else if (v.getId() == R.id.bt_down) {
			// The MODE check skips a redraw when the chosen deck is already shown. The lower deck
			// reads seat map entry 0 and the upper deck entry 1, and setDeck picks the level.
			if (MODE == 1) {
				bt_down.setBackgroundResource(R.drawable.classselector);
				bt_up.setBackgroundDrawable(null);
				sv.setSeatMap((String[][]) s2cAirportlivetemp.getSeatMapInfo().get(0));
				sv.setDeck(0);
				MODE = 0;
			}
		} else if (v.getId() == R.id.bt_up) {
			if (MODE == 0) {
				bt_up.setBackgroundResource(R.drawable.classselector);
				bt_down.setBackgroundDrawable(null);
				sv.setSeatMap((String[][]) s2cAirportlivetemp.getSeatMapInfo().get(1));
				sv.setDeck(1);
				MODE = 1;
			}
		}
	}

	/**
	 * Created as a field initializer, so it exists before initData passes it to the seat map
	 * request. onDestroy drops its pending messages.
	 */
	private Handler flowHandler = new CheckInfoSelectSeatsHandler(this);

	/**
	 * Copies only ticket, coupon, card and reserved-seat data; the S2c ticket number becomes
	 * tktNo. Seat row, column and selected seat are filled in later.
	 */
	private CheckinPassenger initPersion(S2cPassengerInfo passenger) {
		CheckinPassenger persion = new CheckinPassenger();
		persion.setCoupon(passenger.getCoupon());
		persion.setFfpNo(passenger.getFfpNo());
		persion.setFfpType(passenger.getFfpType());
		persion.setReservedSeatNum(passenger.getReservedSeatNum());
		persion.setTktNo(passenger.getTktNum());
		return persion;
	}

	/**
	 * Runs only when showSeatMapView finds a second deck. Until then bt_up and bt_down are null.
	 */
	private void initUpAndDownButton() {
		bt_up = findViewById(R.id.bt_up);
		bt_up.setOnClickListener(this);
		bt_down = findViewById(R.id.bt_down);
		bt_down.setOnClickListener(this);
	}

	/**
	 * Finds a reserved seat on the seat maps and blocks it. The seat string splits into a row
	 * label (all but the last character) and a column letter (the last character). Each deck is
	 * searched with row labels in column 0 and column letters in row 0, both from index 1, so a
	 * row or column of 0 is read as not found. For "12C" on deck j, if seats[5][0] is "12" and
	 * seats[0][3] is "C", cell [5][3] becomes "$" and the passenger records row 5, column 3 and
	 * deck j.
	 */
	private void initReservedSeatNum(String seat, CheckinPassenger persion) {
		String s1 = seat.substring(0, seat.length() - 1);
		String s2 = seat.substring(seat.length() - 1, seat.length());
		List<String[][]> seatss = s2cAirportlivetemp.getSeatMapInfo();
		for (int j = 0; j < seatss.size(); j++) {
			String[][] seats = seatss.get(j);
			for (int i = 1; i < seats.length; i++) {
				if (seats[i][0].equals(s1)) {
					persion.setSeatRow(i);
					break;
				}
			}
			if (persion.getSeatRow() != 0) {
				for (int i = 1; i < seats[0].length; i++) {
					if (seats[0][i].equals(s2)) {
						persion.setSeatColumn(i);
						break;
					}
				}
			}
			if (persion.getSeatRow() != 0 && persion.getSeatColumn() != 0) {
				// This "$" mark is what onSelectDifferentCabin later overwrites with "*".
				seats[persion.getSeatRow()][persion.getSeatColumn()] = "$";
				persion.setSeatMapIndex(j);
				break;
			}
		}
	}

	/**
	 * Listens for the "com.ume.boardingResult" broadcast and forwards its extras to the result
	 * screen. Each call replaces the receiver field, and onDestroy unregisters whichever receiver
	 * it holds.
	 */
	final void registerReceiver() {
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Intent resultIntent = new Intent(CheckInfoSelectSeats.this,CheckinfoResultActivity.class);
				// FLAG_ACTIVITY_SINGLE_TOP lets a result screen already on top take the intent
				// instead of stacking a second one.
				resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				if (intent.getExtras() != null) {
					resultIntent.putExtras(intent.getExtras());
				}
				startActivity(resultIntent);
			}
		};
		IntentFilter filter = new IntentFilter("com.ume.boardingResult");
		// The overload taking an export flag exists from Android 13 on. RECEIVER_NOT_EXPORTED
		// limits delivery to this app's own broadcasts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
	}

	/**
	 * Builds the check-in request from persions in order. It stops with a toast naming the first
	 * passenger without a selected seat, so nothing is sent unless every passenger has a seat.
	 * Each message carries the stored session key and an empty auth code.
	 */
	private void checkIn() {
		C2sPaCheckIns cis = new C2sPaCheckIns();
		C2sPaCheckInMessage[] messages = new C2sPaCheckInMessage[persions.size()];
		for (int i = 0; i < persions.size(); i++) {
			CheckinPassenger persion = persions.get(i);
			if (persion.getSelectedSeatNum() == null) {
				Toast.makeText(getApplicationContext(), "乘客" + list.get(i) + "还未选择座位", Toast.LENGTH_SHORT).show();
				return;
			} else {
				C2sPaCheckInMessage sc = new C2sPaCheckInMessage();
				sc.setFfpType(persion.getFfpType());
				sc.setFfpNum(persion.getFfpNo());
				sc.setTktNo(persion.getTktNo());
				sc.setSelectedSeatNum(persion.getSelectedSeatNum());
				sc.setCoupon(persion.getCoupon());
				sc.setReservedSeatNum(persion.getReservedSeatNum());
				String sessionKey = SpHelper.getString("sessionkey", "");
				sc.setSessionKey(sessionKey);
				sc.setAuthCode("");
				messages[i] = sc;
			}
		}
		cis.setPaCheckInMessages(messages);
		if (!TextUtils.isEmpty(sessionId)) {
			cis.setSessionId(sessionId);
		}
		Intent intent = new Intent(CheckInfoSelectSeats.this, CheckinfoResultActivity.class);
		intent.putExtra("c2s", cis);
		// finish only schedules destruction, so the result screen below still starts. The receiver
		// registered here is dropped again in onDestroy.
		registerReceiver();
		finish();
		this.startActivity(intent);
	}

	/**
	 * Checks in only once the seat map response carries travel info; otherwise the right button
	 * does nothing.
	 */
	private void doCheckin() {
		if (this.s2cAirportlivetemp != null && this.s2cAirportlivetemp.getCheckinTravelInfo() != null) {
			S2cCheckinTravelInfo info = this.s2cAirportlivetemp.getCheckinTravelInfo();
			checkIn();
		}
	}

	/**
	 * Chooses a new current passenger after a removal. Only the first list.size()-1 entries are
	 * checked and the default is index list.size()-2, so the list is taken to still hold the
	 * removed name. The first passenger with no reserved seat and no selected seat wins. If there
	 * is none, the last unreserved passenger that already has a seat is chosen, else the default.
	 * With four names, if only passenger 1 lacks both a seat and a reservation, index 1 is chosen.
	 */
	@Override
	public void onDeletePassenger(int currentPersion) {
		sv.removePassenger(currentPersion);
		int newCurrentPersion = list.size() - 2;
		boolean found = false;
		for (int i = 0; i < list.size() - 1; i++) {
			if (TextUtils.isEmpty(persions.get(i).getReservedSeatNum())) {
				if (persions.get(i).getSelectedSeatNum() == null) {
					newCurrentPersion = i;
					sv.setCurrentPassenger(i);
					found = true;
					checkinPersonView.setSelectedIndex(i);
					tv_seatNum.setText(null);
					setCkContent(persions.get(i).getFfpType(), persions.get(i).getFfpNo());
					this.currentPersion = newCurrentPersion;
					break;
				} else {
					newCurrentPersion = i;
				}
			}
		}
		if (!found) {
			sv.setCurrentPassenger(newCurrentPersion);
			checkinPersonView.setSelectedIndex(newCurrentPersion);
			this.currentPersion = newCurrentPersion;
			// In the fallback the chosen passenger's existing seat is shown rather than cleared.
			tv_seatNum.setText(persions.get(newCurrentPersion).getSelectedSeatNum());
			setCkContent(persions.get(newCurrentPersion).getFfpType(), persions.get(newCurrentPersion).getFfpNo());
		}
	}

	/**
	 * Called after passenger currentPersion's seat is cleared. If the current passenger comes
	 * later, selection jumps back to the cleared one. Otherwise the scan starts at the cleared
	 * passenger and picks the first one without a seat, ignoring reservations.
	 */
	@Override
	public void onDeleteSeat(int currentPersion) {
		if (this.currentPersion > currentPersion) {
			sv.setCurrentPassenger(currentPersion);
			checkinPersonView.setSelectedIndex(currentPersion);
			this.currentPersion = currentPersion;
			tv_seatNum.setText(persions.get(currentPersion).getSelectedSeatNum());
			setCkContent(persions.get(currentPersion).getFfpType(), persions.get(currentPersion).getFfpNo());
			return;
		}
		for (int i = currentPersion; i < list.size(); i++) {
			if (persions.get(i).getSelectedSeatNum() == null) {
				sv.setCurrentPassenger(i);
				checkinPersonView.setSelectedIndex(i);
				tv_seatNum.setText(null);
				setCkContent(persions.get(i).getFfpType(), persions.get(i).getFfpNo());
				this.currentPersion = i;
				break;
			}
		}
	}

	/**
	 * An index outside persions throws and is only logged, and by then the seat view has already
	 * switched.
	 */
	@Override
	public void onSelectChanged(int currentPersion) {
		try {
			sv.setCurrentPassenger(currentPersion);
			CheckinPassenger persion = persions.get(currentPersion);
			tv_seatNum.setText(persion.getSelectedSeatNum());
			setCkContent(persion.getFfpType(), persion.getFfpNo());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the card as "type num", for example "XY 123", when both parts are present. Otherwise
	 * it hides the text and shows the add icon.
	 */
	private void setCkContent(String type, String num) {
		if (TextUtils.isEmpty(num) || TextUtils.isEmpty(type)) {
			tv_ckcontent.setVisibility(View.GONE);
			iv_add_ckk.setVisibility(View.VISIBLE);
		} else {
			tv_ckcontent.setVisibility(View.VISIBLE);
			iv_add_ckk.setVisibility(View.GONE);
			tv_ckcontent.setText(type.concat(" ").concat(num));
		}
	}

	/**
	 * The name is added only when it is non-empty, so a passenger with no name gives a message
	 * without one.
	 */
	@Override
	public void onSelectReservedSeat(int i) {
		StringBuilder sb = new StringBuilder();
		sb.append("乘客");
		if (!TextUtils.isEmpty(list.get(i))) {
			sb.append(list.get(i));
		}
		sb.append("已预留").append(persions.get(i).getReservedSeatNum()).append("座位");
		Toast.makeText(getApplication(), sb.toString(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * After a seat is picked, shows it and moves on to the next passenger with neither a reserved
	 * nor a selected seat. The scan runs forward from the same index, which now has a seat and is
	 * skipped, and restarts at 0 only when the last passenger picked. With three passengers where
	 * only 0 is unseated and 1 picks, 2 is checked and 0 is not, so the selection stays put.
	 */
	@Override
	public void onSelectSeat(int currentPersion) {
		CheckinPassenger persion = persions.get(currentPersion);
		tv_seatNum.setText(persion.getSelectedSeatNum());
		setCkContent(persion.getFfpType(), persion.getFfpNo());
		if (currentPersion == list.size() - 1) {
			currentPersion = 0;
		}
		for (int i = currentPersion; i < list.size(); i++) {
			if (TextUtils.isEmpty(persions.get(i).getReservedSeatNum())) {
				if (persions.get(i).getSelectedSeatNum() == null) {
					sv.setCurrentPassenger(i);
					checkinPersonView.setSelectedIndex(i);
					tv_seatNum.setText(null);
					setCkContent(persions.get(i).getFfpType(), persions.get(i).getFfpNo());
					this.currentPersion = i;
					break;
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		Global.isDestroyed = true;
		destroyed = true;
		if (receiver != null) {
			unregisterReceiver(receiver);
			receiver = null;
		}
		if (flowHandler != null) {
			flowHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	public void onOpen() {
		openAnimation();

	}

	@Override
	public void onClose() {
		closeAnimation();

	}

	/**
	 * Slides the scroll view up by the height of ll_hide over one second. The seat view is flagged
	 * as animating, and the guard is cleared when the slide ends.
	 */
	private void openAnimation() {
		if (!isAnimationDuration) {
			sv.setAnimating(true);
			isAnimationDuration = true;
			TranslateAnimation ta = new TranslateAnimation(0, 0, 0, -ll_hide.getHeight());
			ta.setDuration(1000);
			ta.setFillEnabled(true);
			ta.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					isAnimationDuration = false;
				}
			});
			scrollView.startAnimation(ta);
		}
	}

	/**
	 * Caps the scroll view at the screen height minus the title text, passenger strip and title
	 * bar, for example 1920 - 80 - 200 - 150 = 1490 pixels. It runs on each focus change after
	 * layout, so the measured heights are set.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int height = metric.heightPixels;
		scrollView.setMaxHeight(height - tv_title.getHeight() - checkinPersonView.getHeight() - systemTitle.getHeight());
	}

	/**
	 * Slides the scroll view down by ll_hide's height over one second, then fades ll_hide in over
	 * the next second through the 1000 ms start offset. The guard clears only when the fade ends,
	 * so a close blocks new animations for two seconds.
	 */
	private void closeAnimation() {
		if (!isAnimationDuration) {
			sv.setAnimating(true);
			isAnimationDuration = true;
			TranslateAnimation ta = new TranslateAnimation(0, 0, 0, ll_hide.getHeight());
			ta.setDuration(1000);
			ta.setFillEnabled(true);
			ta.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			scrollView.startAnimation(ta);

			AlphaAnimation aa = new AlphaAnimation(0, 1);
			aa.setStartOffset(1000);
			aa.setDuration(1000);
			aa.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					isAnimationDuration = false;

				}
			});
			ll_hide.startAnimation(aa);
		}
	}

	/**
	 * Requires s2cAirportlivetemp. With at least one deck it shows the finish button and loads
	 * deck 0, matching MODE's starting value; the deck switcher appears only when a second,
	 * non-null deck exists. The passenger from the response is added, with any reserved seat
	 * marked and preselected. Any exception is only logged, so a partial response leaves the
	 * screen partly set up.
	 */
	protected void showSeatMapView() {
		try {
			List<String[][]> seats = s2cAirportlivetemp.getSeatMapInfo();
			if (seats != null && seats.size() > 0) {
				iv_add_ckk.setOnClickListener(this);
				systemTitle.rightButton.setVisibility(View.VISIBLE);
				if (seats.size() > 1) {
					if (seats.get(1) != null) {
						LinearLayout ll = (LinearLayout) findViewById(R.id.ll_ud);
						ll.setVisibility(View.VISIBLE);
						initUpAndDownButton();
					}
				}
				sv.setSeatMap(seats.get(0));
				sv.setSelectable(true);
			}
			if (s2cAirportlivetemp.getPassengerInfoForSDK() != null) {
				CheckinPassenger persion = initPersion(s2cAirportlivetemp.getPassengerInfoForSDK());
				setCkContent(s2cAirportlivetemp.getPassengerInfoForSDK().getFfpType(), s2cAirportlivetemp.getPassengerInfoForSDK().getFfpNo());
				if (!TextUtils.isEmpty(persion.getReservedSeatNum())) {
					// A leading U or u is dropped before the lookup, so "U12C" becomes "12C".
					char ch = persion.getReservedSeatNum().charAt(0);
					if (ch == 'U' || ch == 'u') {
						String seat = persion.getReservedSeatNum().substring(1);
						persion.setReservedSeatNum(seat);
					}
					initReservedSeatNum(persion.getReservedSeatNum(), persion);
					persion.setSelectedSeatNum(persion.getReservedSeatNum());
					tv_seatNum.setText(persion.getSelectedSeatNum());
				}
				sv.addPassenger(persion);
			}
			// Adding companions is enabled only when the flag equals 1. A seat-choice flag of 0
			// brings up the no-selection dialog.
			boolean can = s2cAirportlivetemp.getIsAllowedAddPeer() == 1;
			checkinPersonView.setAddEnabled(can);
			if (s2cAirportlivetemp.getIsAllowedChooseSeat() == 0) {
				showDialogNoSelectSeat(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds its own dialog in a local that hides the field, so its buttons use their own
	 * listeners. Cancel closes the dialog and finishes the screen; OK only closes the dialog.
	 * Nothing is built once the screen is destroyed.
	 */
	private void showDialogNoSelectSeat(int seat) {
		if (destroyed) {
			return;
		}
		Dialog dialog = new Dialog(this, R.style.Theme_dialog);
		dialog.setContentView(R.layout.alert_dialog_layout);
		dialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();

				}
				finish();
			}
		});
		Button button = dialog.findViewById(R.id.bt_ok);
		button.setText("确定");
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
		TextView tv1 = dialog.findViewById(R.id.tv_1);
		dialog.findViewById(R.id.bt_cancel).setVisibility(View.VISIBLE);
		dialog.findViewById(R.id.view).setVisibility(View.VISIBLE);
		tv1.setText("该航班不支持手动选择座位，请点击\"确定\"由系统为您自动分配，或点击\"取消\"放弃值机");
		dialog.show();
	}

	/**
	 * Asks for a captcha image. The result is parsed as S2cCkiAuthcodeForPa and delivered to
	 * flowHandler.
	 */
	final void getVeriCodeImg() {
		C2sGetVeriCode cgvc = new C2sGetVeriCode();
			cgvc.setSessionKey("");
		Req req = new Req("query", "1040013", cgvc, 3, "");
		Resp resp = new Resp(6, "获取验证码失败！", "com.norsabex.umesdk.checkin.data.s2c.S2cCkiAuthcodeForPa", flowHandler);
		doBusiness(req, resp);
	}

	/**
	 * Decodes the image bytes into a bitmap. decodeByteArray returns null for bytes it cannot
	 * decode, which leaves the view blank.
	 */
	final void showVericodeImg(S2cCkiAuthcodeForPa ver) {
		byte[] chaByte  = ver.getAuthCodeImg();
		Bitmap btp = BitmapFactory.decodeByteArray(chaByte, 0, chaByte.length);
		vericodeimg.setImageBitmap(btp);
	}

	/**
	 * Builds the captcha dialog with the spinner shown and the image hidden, requests an image at
	 * once, and requests again from the refresh button. The submit button dismisses the dialog
	 * only when text was entered; otherwise it shows the error dialog. type is stored as that
	 * button's tag.
	 */
	private void showImgDialog(int type, Handler handler) {
		dialogcode = new Dialog(this, R.style.Theme_dialog);
		dialogcode.setContentView(R.layout.dialog_layout_ffvericode);
		vericodeimg =  dialogcode.findViewById(R.id.vericodeimg);
		mpgb = dialogcode.findViewById(R.id.vericode_progressbar);
		mpgb.setVisibility(View.VISIBLE);
		vericodeimg.setVisibility(View.GONE);
		getVeriCodeImg();
		vericodeimg_btn = dialogcode.findViewById(R.id.vericodeimg_btn);
		vericodeimg_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getVeriCodeImg();
			}
		});
		et_1 = dialogcode.findViewById(R.id.et_1);
		dialogcode.setCancelable(true);
		Button bt_getmail = dialogcode.findViewById(R.id.bt_getmail);
		bt_getmail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (TextUtils.isEmpty(et_1.getText().toString())) {
					showErrorDialog("请填写验证码！");
				} else {
					dialogcode.dismiss();
				}
			}
		});
		dialogcode.findViewById(R.id.bt_out).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogcode.dismiss();
			}
		});
		dialogcode.findViewById(R.id.bt_getmail).setTag(type);
		dialogcode.show();
	}

	/**
	 * Code 99 adds a passenger from the "people" extra, and code 199 applies a card picked on the
	 * card screen. Results that are not OK are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 99) {
			S2cPassengerInfo newPeople = (S2cPassengerInfo) data.getSerializableExtra("people");
			String tktNum = newPeople.getTktNum();
			String coupon = newPeople.getCoupon();
			// A passenger with the same ticket number and coupon as one already present is
			// ignored.
			for (CheckinPassenger passenger : persions) {
				if (passenger.getTktNo().equals(tktNum) && passenger.getCoupon().equals(coupon)) {
					return;
				}
			}
			// The name goes in before the passenger, so index i in list and persions keeps naming
			// the same person.
			list.add(newPeople.getPassengerName());
			CheckinPassenger persion = initPersion(newPeople);
			if (!TextUtils.isEmpty(persion.getReservedSeatNum())) {
				char ch = persion.getReservedSeatNum().charAt(0);
				if (ch == 'U' || ch == 'u') {
					String seat = persion.getReservedSeatNum().substring(1);
					persion.setReservedSeatNum(seat);
				}
				initReservedSeatNum(persion.getReservedSeatNum(), persion);
				persion.setSelectedSeatNum(persion.getReservedSeatNum());
			}
			sv.addPassenger(persion);
			sv.setFolded(false);
			ll_hide.setVisibility(View.VISIBLE);
			checkinPersonView.refresh();
			// Only a passenger without a reserved seat becomes current, ready for picking. A
			// passenger with a reserved seat keeps it preselected, and the selection does not
			// move.
			if (TextUtils.isEmpty(newPeople.getReservedSeatNum())) {
				setCkContent(newPeople.getFfpType(), newPeople.getFfpNo());
				tv_seatNum.setText(null);
				int k = list.size() - 1;
				sv.setCurrentPassenger(k);
				checkinPersonView.setSelectedIndex(k);
				currentPersion = k;
			}
		} else if (requestCode == 199) {
			String cardNum = data.getStringExtra("cardNo");
			String cardType = data.getStringExtra("cardType");
			setCkContent(cardType, cardNum);
			if (persions != null && persions.size() > 0) {
				// The card from the card screen is stored on the selected passenger.
				CheckinPassenger passenger = persions.get(checkinPersonView.getSelectedIndex());
				passenger.setFfpType(cardType);
				passenger.setFfpNo(cardNum);
			}
		}
	}

	/**
	 * One dialog is built on first use and then reused, with its text replaced on each call. It
	 * cannot be dismissed with back or outside taps, only with its single OK button. The destroyed
	 * check applies only to building it.
	 */
	protected void showErrorDialog(String result) {
		if (errorDialog == null) {
			if (destroyed) {
				return;
			}
			errorDialog = new Dialog(this, R.style.Theme_dialog);
			errorDialog.setContentView(R.layout.alert_dialog_layout);
			errorDialog.setCancelable(false);
			Button button = errorDialog.findViewById(R.id.bt_ok);
			Button button1 = errorDialog.findViewById(R.id.bt_cancel);
			View view = errorDialog.findViewById(R.id.view);
			button1.setVisibility(View.GONE);
			view.setVisibility(View.GONE);
			button.setText("确定");
			button.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					errorDialog.dismiss();
				}
			});
		}
		TextView tv = errorDialog.findViewById(R.id.tv_1);
		tv.setText(result);
		errorDialog.show();
	}

	/**
	 * Writes "*" into the cell that initReservedSeatNum marked "$" for this passenger, on the deck
	 * whose index it recorded.
	 */
	@Override
	public void onSelectDifferentCabin(int currentPersion) {
		CheckinPassenger p = persions.get(currentPersion);
		List<String[][]> seatss = s2cAirportlivetemp.getSeatMapInfo();
		String[][] seats = seatss.get(p.getSeatMapIndex());
		seats[p.getSeatRow()][p.getSeatColumn()] = "*";
	}

	@Override
	public void onClickAddButton() {

	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
