/*
 * Shows one VIP rental car, fetched by id from SysapVipRentalCarService: its name, its price with
 * a unit suffix, its notice text and a picture pager. onCreate binds the views and sizes the
 * picture area; initData then sends the request, and its callback fills the views. The booking
 * button requests phone permissions and then opens the dialer.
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

import cn.milania.sysa.restapi.SysapVipRentalCarService;
import cn.milania.sysa.restapi.result.GetCarDetailResult;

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

/**
 * 贵宾租车详情
 *
 */
public class VipCarDetailActivity extends BaseActivity {
	private TextView tv_conference_title, tv_conference_price, tv_conference_content;
	private AutoScrollViewPager conference_detail_pager;
	private IndicatorView conference_detail_indicator;
	private Button bt_conference_scheduled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conference_reservation_detail);
		setOnBack(0);
		initView();
		initData();
	}

	private void initView() {
		tv_conference_title = (TextView) findViewById(R.id.tv_conference_title);
		tv_conference_price = (TextView) findViewById(R.id.tv_conference_price);
		tv_conference_content = (TextView) findViewById(R.id.tv_conference_content);
		conference_detail_pager = (AutoScrollViewPager) findViewById(R.id.conference_detail_pager);

		RelativeLayout head_rl = (RelativeLayout) findViewById(R.id.rl_conference_head);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) head_rl.getLayoutParams();
		params.width = getResources().getDisplayMetrics().widthPixels;
		// Scales the picture area to 115/240 of the screen width, e.g. a 720-pixel width gives
		// 720*115/240 = 345.
		params.height = params.width * 115 / 240;
		Log.e("height", String.valueOf(params.height));
		head_rl.setLayoutParams(params);
		conference_detail_indicator = (IndicatorView) findViewById(R.id.conference_detail_indicator);

		bt_conference_scheduled = (Button) findViewById(R.id.bt_conference_scheduled);
		bt_conference_scheduled.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPhone();
			}
		});
	}

	private void call() {
		// ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
		// call.
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:555-0100"));
		startActivity(callIntent);
	}

	private void requestPhone() {
		// call() runs from both callbacks. A denial shows a toast and still opens the dialer,
		// which needs no permission.
		String[] params = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

		PermissionListener permissionListener = new PermissionListener() {
			@Override
			public void permissionGranted(String[] permissions) {
				call();
			}

			@Override
			public void permissionDenied(String[] permissions) {
				ToastUtils.show(VipCarDetailActivity.this, "您拒绝了拨打电话权限！");
				call();
			}
		};

		// Both permissions are requested together, and the listener above handles the answer.
		PermissionsUtil.requestPermission(this, permissionListener, params);
	}

	private void initData() {
		SysapVipRentalCarService sysapVipRentalCarService =
				CommonServiceHandler.serviceOf(SysapVipRentalCarService.class);
		// The car id comes from the intent extra "var1" and is passed to getCarDetail unchanged.
		String carId = getIntent().getStringExtra("var1");
		sysapVipRentalCarService.getCarDetail(carId,
				new CommonResult<ControllerResult<GetCarDetailResult>>() {
					@Override
					public boolean onBefore() {
						return true;
					}

					@Override
					public void onResult(ControllerResult<GetCarDetailResult> carDetail)
					throws Throwable {
						if (carDetail.getErrorCode() == 0) {
							GetCarDetailResult carDetailResult = carDetail.getResult();
							// The car name is used for both the title bar and the heading.
							setTitle(carDetailResult.getCarName());
							tv_conference_title.setText(carDetailResult.getCarName());
							// Price text is the price followed by the suffix from getUnit, e.g. a
							// price of 30 with unit HOUR shows 30/小时.
							tv_conference_price
									.setText(carDetailResult.getCarPrice() + getUnit(carDetailResult.getCarPriceUnit()
										.toString()));
							tv_conference_content.setText(carDetailResult.getVipCarNotice());
							// With no images the pager gets no adapter. With one image the adapter
							// is set, auto-scroll stays off, and the indicator is made INVISIBLE,
							// so it keeps its space. Only two or more images scroll every 2000 ms
							// with an indicator sized to the count.
							if (carDetailResult.getImageUrls() != null && carDetailResult.getImageUrls().length > 0) {
								String[] imageArray = carDetailResult.getImageUrls();
								CommodityImagePagerAdapter commodityImagePagerAdapter =
										new CommodityImagePagerAdapter(VipCarDetailActivity.this, imageArray)
												.setInfiniteLoop(true);
								conference_detail_pager.setAdapter(commodityImagePagerAdapter);
								if (imageArray.length > 1) {
									conference_detail_pager.setInterval(2000);
									conference_detail_pager.startAutoScroll();
									conference_detail_pager.setCurrentItem(0);
									conference_detail_indicator.setCount(imageArray.length);
									conference_detail_indicator.setViewPager(conference_detail_pager);
								} else {
									conference_detail_indicator.setVisibility(View.INVISIBLE);
								}
							}
						} else {
							// On a non-zero error code only the server message is shown, and none
							// of the detail views are filled.
							ToastUtils.show(VipCarDetailActivity.this, carDetail.getErrorMessage());
						}
					}

					@Override
					public void onAfter() {

					}

					@Override
					public void onError(Throwable throwable) {
						// A failed request or callback only toasts the exception message.
						ToastUtils.show(VipCarDetailActivity.this, throwable.getMessage());
					}
				});
	}

	/**
	 * Maps the three known price-unit names to a per-unit suffix and returns null for any other
	 * name.
	 */
	private String getUnit(String carPriceUnit) {
		String getUnit = null;
		switch (carPriceUnit) {
			case "KILOMETER":
				getUnit = "/公里";
				break;
			case "HOUR":
				getUnit = "/小时";
				break;
			case "BOUT":
				getUnit = "/次";
				break;
		}
		return getUnit;
	}

}
