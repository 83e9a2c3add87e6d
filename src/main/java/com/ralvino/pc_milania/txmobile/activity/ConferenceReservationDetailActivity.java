/*
 * Shows the details of one conference room, fetched with the "conferenceId" intent extra, and lets
 * the user open the phone dialler to book it. onCreate inflates the layout, then initView binds
 * the widgets and sizes the header before initData starts the request, so the views exist when the
 * result callback fills them. A successful result sets the screen title, name, price with its unit
 * suffix and notice text. It also loads the image URLs into an auto-scrolling pager. The booking
 * button asks for phone permissions and then opens the dial screen whatever the user answers.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.milania.sysa.restapi.SysapConferenceReservationService;
import cn.milania.sysa.restapi.result.GetConferenceDetailResult;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.CommodityImagePagerAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

public class ConferenceReservationDetailActivity extends BaseActivity {

    /**
     * These are bound in initView and written by the initData result callback, so they stay null
     * until initView has run.
     */
    private TextView tv_conference_title, tv_conference_price, tv_conference_content;
    private AutoScrollViewPager conference_detail_pager;
    private IndicatorView conference_detail_indicator;
    private Button bt_conference_scheduled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_reservation_detail);
        setOnBack(0);
        // initView must run before initData because the result callback writes to the views that
        // initView binds.
        initView();
        initData();
    }

    private void initView() {
        tv_conference_title = (TextView) findViewById(R.id.tv_conference_title);
        tv_conference_price = (TextView) findViewById(R.id.tv_conference_price);
        tv_conference_content = (TextView) findViewById(R.id.tv_conference_content);
        RelativeLayout rl_conference_head = (RelativeLayout) findViewById(R.id.rl_conference_head);
        // The header keeps a 240:115 ratio to the screen width, and integer division truncates, so
        // a 1080-pixel-wide screen gives 1080 * 115 / 240 = 517 pixels of height.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl_conference_head.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = params.width * 115 / 240;
        Log.e("height", String.valueOf(params.height));
        rl_conference_head.setLayoutParams(params);
        conference_detail_pager = (AutoScrollViewPager) findViewById(R.id.conference_detail_pager);
        conference_detail_indicator = (IndicatorView) findViewById(R.id.conference_detail_indicator);
        bt_conference_scheduled = (Button) findViewById(R.id.bt_conference_scheduled);
        // A tap on the booking button goes through the permission request instead of dialling
        // directly.
        bt_conference_scheduled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhone();
            }
        });
    }

    private void call() {//调用系统拨号应用
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "000-55500");
        intent.setData(data);
        startActivity(intent);
    }

    private void requestPhone() {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
        // The dial screen opens from both callbacks, after the user answers the request for both
        // permissions; a denial also shows a toast, as dialling needs no permission.
        PermissionsUtil.requestPermission(ConferenceReservationDetailActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                call();
            }

            @Override
            public void permissionDenied(String[] permission) {
                ToastUtils.show(ConferenceReservationDetailActivity.this, "您拒绝了拨打电话权限！");
                call();
            }
        }, permissions);
    }

    private void initData() {
        // The id is read from the launching intent's "conferenceId" extra, and the callback gets
        // either a controller result or a thrown error.
        CommonServiceHandler.serviceOf(SysapConferenceReservationService.class).getConferenceDetail(getIntent().getStringExtra("conferenceId"), new CommonResult<ControllerResult<GetConferenceDetailResult>>() {

            @Override
            public void onResult(ControllerResult<GetConferenceDetailResult> result) throws Throwable {
                // An error code of 0 marks success; any other code shows the server's error
                // message as a toast and leaves the views unchanged.
                if (result.getErrorCode() == 0) {
                    GetConferenceDetailResult getConferenceDetailResult = result.getResult();
                    setTitle(getConferenceDetailResult.getConferenceName());
                    tv_conference_title.setText(getConferenceDetailResult.getConferenceName());
                    // The unit text is appended straight after the price, so a price of 50 with
                    // unit DAY reads "50/天".
                    tv_conference_price.setText(getConferenceDetailResult.getConferencePrice() + getUnit(getConferenceDetailResult.getConferencePriceUnit().toString()));
                    tv_conference_content.setText(getConferenceDetailResult.getConferenceNotice());
                    // With a null or empty URL array the pager gets no adapter, and the indicator
                    // keeps whatever state the layout gave it.
                    if (getConferenceDetailResult.getImageUrls() != null && getConferenceDetailResult.getImageUrls().length > 0) {
                        String[] urls = getConferenceDetailResult.getImageUrls();
                        conference_detail_pager.setAdapter(new CommodityImagePagerAdapter(ConferenceReservationDetailActivity.this, urls).setInfiniteLoop(true));
                        // The 2000 ms auto-scroll and the indicator are set up only when there are
                        // two or more images. A single image stays still, and its indicator is
                        // made INVISIBLE, so it still takes up its space.
                        if (urls.length > 1) {
                            conference_detail_pager.setInterval(2000);
                            conference_detail_pager.startAutoScroll();
                            conference_detail_pager.setCurrentItem(0);
                            conference_detail_indicator.setCount(urls.length);
                            conference_detail_indicator.setViewPager(conference_detail_pager);
                        } else {
                            conference_detail_indicator.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    ToastUtils.show(ConferenceReservationDetailActivity.this, result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // When the request fails, the exception's message is shown as a toast and the
                // views keep their layout defaults.
                ToastUtils.show(ConferenceReservationDetailActivity.this, e.getMessage());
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

    /**
     * Maps the service's price unit name to the suffix shown after the price. The match is exact
     * and case-sensitive, and any name other than HOUR or DAY returns null.
     */
    private String getUnit(String PriceUnit) {
        switch (PriceUnit) {
            case "HOUR":
                return "/小时";
            case "DAY":
                return "/天";
        }
        return null;
    }
}
