/*
 * Flight lookup screen with two tabs, one for scanning and one for typing a flight number. Both
 * paths end in searchFightDetail, which starts FlightDetailActivity with the app id and key, a
 * date and a flight number. The date always comes from tv_hand_date, which starts at today as
 * yyyy-MM-dd and changes through a DatePickerDialog. onCreate stores the user id in Global before
 * the views are built.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.activity.FlightDetailActivity;
import com.norsabex.umesdk.helper.Global;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cn.bertsir.zbar.QrManager;

public class ZxingMyFlightActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rl_sao, rl_hand;
    private TextView tv_sao, tv_hand, tv_date, currentDate, tv_hand_date, tv_flight_num;
    private View view_sao, view_hand;
    private Button bt_zxing, bt_inquire;
    private LinearLayout ll_sao, ll_hand;

    private EditText et_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_my_flight);
        // The user id is set once here, before any detail screen can be opened from this activity.
        Global.set_userId(Constants.userIdStr);
        setStatusBar();
        initView();

    }


    private void initView() {

        rl_sao = (RelativeLayout) findViewById(R.id.rl_sao);
        rl_sao.setOnClickListener(this);
        rl_hand = (RelativeLayout) findViewById(R.id.rl_hand);
        rl_hand.setOnClickListener(this);
        tv_sao = (TextView) findViewById(R.id.tv_sao);
        tv_hand = (TextView) findViewById(R.id.tv_hand);
        view_sao = findViewById(R.id.view_sao);
        view_hand = findViewById(R.id.view_hand);
        currentDate = (TextView) findViewById(R.id.currentDate);
        tv_hand_date = (TextView) findViewById(R.id.tv_hand_date);
        tv_flight_num = (TextView) findViewById(R.id.tv_flight_num);
        bt_zxing = (Button) findViewById(R.id.bt_zxing);
        ll_sao = (LinearLayout) findViewById(R.id.ll_sao);
        ll_hand = (LinearLayout) findViewById(R.id.ll_hand);
        // A scan result is used as the flight number, with whatever date tv_hand_date shows at
        // that moment, even though the date picker sits in the manual tab.
        bt_zxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrManager.getInstance().init(APP.qrConfig).startScan(ZxingMyFlightActivity.this, new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(String result) {
                        //扫码结果作为航班号查询
                        searchFightDetail(tv_hand_date.getText().toString(), result);
                    }
                });
            }
        });

        bt_inquire = (Button) findViewById(R.id.bt_inquire);
        bt_inquire.setOnClickListener(this);
        // initDatePicker needs tv_hand_date, which is looked up above.
        initDatePicker();
        et_number = (EditText) findViewById(R.id.et_number);
    }


    @Override
    public void onClick(View v) {
        // The two tab cases are mirror images: they swap text colors, the underline view and the
        // visible panel. INVISIBLE keeps the hidden panel's space in the layout.
        switch (v.getId()) {
            case R.id.rl_hand:
                tv_sao.setTextColor(getResources().getColor(R.color.color4));
                tv_hand.setTextColor(getResources().getColor(R.color.color5));
                view_sao.setVisibility(View.INVISIBLE);
                view_hand.setVisibility(View.VISIBLE);
                ll_sao.setVisibility(View.INVISIBLE);
                ll_hand.setVisibility(View.VISIBLE);

                break;

            case R.id.rl_sao:
                tv_sao.setTextColor(getResources().getColor(R.color.color5));
                tv_hand.setTextColor(getResources().getColor(R.color.color4));
                view_sao.setVisibility(View.VISIBLE);
                view_hand.setVisibility(View.INVISIBLE);
                ll_sao.setVisibility(View.VISIBLE);
                ll_hand.setVisibility(View.INVISIBLE);

                break;

            case R.id.bt_inquire:
                // Only empty input is refused; any other text, spaces included, is sent as the
                // flight number.
                if (et_number.getText().toString().isEmpty()) {
                    ToastUtils.show(this, "请输入航班号！");
                    return;
                }
                searchFightDetail(tv_hand_date.getText().toString(), et_number.getText().toString());
                break;
        }
    }

    /**
     * Packs the app credentials from APP, the date text and the flight number into one Bundle,
     * along with a fixed l_zh of 0.
     */
    private void searchFightDetail(String date, String num) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(ZxingMyFlightActivity.this, FlightDetailActivity.class);
        bundle.putString("app_id", APP.appid);
        bundle.putString("app_key", APP.appkey);
        bundle.putString("flight_date", date);
        bundle.putString("flight_num", num);
        bundle.putInt("l_zh", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Replaces the translucent status bar with a white one drawn by the window. The
     * light-status-bar flag gives dark icons so they show on white, and LAYOUT_FULLSCREEN lets the
     * content extend under the bar.
     */
    @Override
    protected void setStatusBar() {
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 设置状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.white));

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    private void initDatePicker() {
        // The same format is used for the first value and for every picked date, so tv_hand_date
        // always holds yyyy-MM-dd.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The closures share this calendar, so the dialog reopens on the last date picked rather
        // than today.
        final Calendar calendar = Calendar.getInstance();
        tv_hand_date.setText(format.format(calendar.getTime()));
        tv_hand_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ZxingMyFlightActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker and Calendar both count months from zero, so the values pass
                        // straight through. For example, month 2 is stored as is and printed as
                        // "03".
                        calendar.set(year, month, dayOfMonth);
                        tv_hand_date.setText(format.format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

}
