/*
 * Shows a launch screen and then routes onward. If SharedPreferencesUtil reports no stored flag
 * under first_splash, it opens GuideActivity at once; otherwise a handler posts a launch of
 * MainActivity after 5000 ms. A 5-second countdown label and a skip link run alongside, and
 * jumpFlag keeps the skip and the delayed launch from both starting MainActivity. Meanwhile
 * getAllModule fetches ad pictures and, when any exist, replaces the logo and loading views with
 * the first picture.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.result.GetAllModuleResult;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.ImageRequest;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.CountDownTimer;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

public class SplashActivity extends BaseActivity {

    /**
     * SharePreferences存储名称
     */
    private final static String SHAREDPREFERENCES_NAME = "first_splash";

    private boolean isFirstIn = false;
    private CountDownTimer splashCountdown;
    private TextView tv_splash_time;
    private TextView tv_jump;
    private ImageView iv_splash;
    private Handler handler = new Handler();
    private boolean jumpFlag = false;
    private ImageView iv_splash_load;
    private ImageView iv_logo_splash;
    private TextView textView11;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences preferences = getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        isFirstIn = preferences.getBoolean("isFirstIn", true);

        // initView runs before routing, so the countdown timer has already started even on the
        // branch that opens the guide and finishes at once.
        initView();
        initData();

        if (!SharedPreferencesUtil.getBoolean(SHAREDPREFERENCES_NAME)) {
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            // The delay matches the 5000 ms timer. The jumpFlag check skips the launch when skip
            // was already tapped, and onDestroy removes it if the activity goes away first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!jumpFlag) {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }, 5000);
        }

    }

    private void initView() {
        tv_splash_time = (TextView) findViewById(R.id.tv_splash_time);
        tv_jump = (TextView) findViewById(R.id.tv_jump);
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before starting MainActivity so that the delayed runnable, if it still
                // fires, does nothing.
                jumpFlag = true;
                splashCountdown.cancel();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Counts 5000 ms in 1000 ms steps for the seconds label only; navigation is driven by the
        // handler, not by this timer.
        splashCountdown = new MyCountDownTimer(5000, 1000);
        splashCountdown.start();

        iv_splash = (ImageView) findViewById(R.id.iv_splash);
        // Stays hidden until initData finds at least one ad picture.
        iv_splash.setVisibility(View.INVISIBLE);
        iv_splash.getLayoutParams();
        getResources().getDisplayMetrics();

        iv_splash_load = (ImageView) findViewById(R.id.iv_splash_load);
        iv_logo_splash = (ImageView) findViewById(R.id.iv_logo_splash);
        textView11 = (TextView) findViewById(R.id.textView11);

    }

    private void initData() {
        CommonServiceHandler.serviceOf(SysapModuleService.class).getAllModule(new CommonResult<ControllerResult<GetAllModuleResult>>() {
            @Override
            public void onResult(ControllerResult<GetAllModuleResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    GetAllModuleResult result1 = result.getResult();
                    // All three checks are needed because the result, its picture array or the
                    // array's length can each be missing; only the first picture is shown.
                    if (result1 != null && result1.getAdPictures() != null && result1.getAdPictures().length > 0) {
                        iv_splash_load.setVisibility(View.INVISIBLE);
                        iv_logo_splash.setVisibility(View.INVISIBLE);
                        iv_splash.setVisibility(View.VISIBLE);

                        ImageRequest.showImageOfSplash(result1.getAdPictures()[0].getPictureUrl(), iv_splash);
                        textView11.setVisibility(View.INVISIBLE);

                    } else {
                        // With no pictures, only the background of iv_splash changes; the logo and
                        // loading views stay as they were.
                        iv_splash.setBackgroundResource(R.mipmap.icon_splash1);
                    }
                } else {
                    ToastUtils.show(SplashActivity.this, result.getErrorMessage());
                }

            }

            @Override
            public void onError(Throwable error) {
                // A failed request is only logged; the splash keeps its default views, and routing
                // still follows the delayed handler.
                Log.d("SplashActivity", "onError: " + error.getMessage());
            }

            @Override
            public void onAfter() {

            }

            @Override
            public boolean onBefore() {
                return true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so the delayed MainActivity
        // launch cannot fire after the splash is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Updates tv_splash_time on each tick and shows 0秒 on finish; it is an inner class so it can
     * reach the activity's views.
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tv_splash_time.setText("0秒");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4999 ms left shows 4秒 and 999 ms shows 0秒.
            tv_splash_time.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
