/*
 * Shows a paged list of VIP rental cars from SysapVipRentalCarService, topped by an auto-scrolling
 * picture banner when the first page carries ad pictures. onCreate builds the pull-to-refresh list
 * and the banner header, then loads page 0. Pulling down clears the list and reloads from page 0,
 * and pulling up asks for the next page. Each request goes through initData, whose callback
 * appends cars to the vipCars list the adapter renders. The page and refreshCount fields are
 * shared between the pull listeners and the callbacks, so results from before the latest pull-down
 * are dropped.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.milania.sysa.restapi.SysapVipRentalCarService;
import cn.milania.sysa.restapi.domain.SysapCar;
import cn.milania.sysa.restapi.result.GetCarListResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.HeadImagePagerAdapter;
import com.ralvino.pc_milania.txmobile.adapter.VipCarAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import java.util.ArrayList;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;

public class VipCarActivity extends BaseActivity {

	private PullToRefreshListView listview_vip_car;

	private ArrayList<SysapCar> vipCars;

	private CommonPageParam commonPageParam;

	/**
	 * Zero-based page index sent with the next request: pull-up raises it, pull-down resets it to
	 * 0, and a failed page request can lower it again.
	 */
	private int page = 0;
	/**
	 * Counts pull-downs; each request captures it so a callback that started before the latest
	 * pull-down can tell it is stale.
	 */
	private int refreshCount = 0;

	private VipCarAdapter vipCarAdapter;

	private View headView;
	private IndicatorView indicatorView;
	private ListView listView;
	AutoScrollViewPager view_head_pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip_car);
		setTitle("贵宾租车");
		setOnBack(0);
		// initView must run before initHeadView, because initHeadView reads the refreshable
		// ListView from listview_vip_car, which setListView assigns.
		initView();
		initHeadView();
		initData();
		MobclickAgent.onEvent(this, "click_vip_car");
	}

	private void initView() {
		commonPageParam = new CommonPageParam();
		setListView();
	}

	private void initHeadView() {
		// Inflated with no parent; it is attached to the list only by addHeaderView in a
		// first-page callback.
		headView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_list_head, null);
		RelativeLayout head_rl = (RelativeLayout) headView.findViewById(R.id.rl_pager);
		ViewGroup.MarginLayoutParams paramsHead = (ViewGroup.MarginLayoutParams) head_rl.getLayoutParams();
		paramsHead.width = getResources().getDisplayMetrics().widthPixels;
		// Keeps the banner at 115/240 of the screen width with integer division, e.g. a 1080-pixel
		// width gives 1080*115/240 = 517.
		paramsHead.height = paramsHead.width * 115 / 240;
		Log.e("height", String.valueOf(paramsHead.height));
		head_rl.setLayoutParams(paramsHead);

		listView = listview_vip_car.getRefreshableView();
		view_head_pager = (AutoScrollViewPager) headView.findViewById(R.id.view_head_pager);
		indicatorView = (IndicatorView) headView.findViewById(R.id.head_indicator);
	}

	private void setListView() {
		listview_vip_car = (PullToRefreshListView) findViewById(R.id.listview_vip_car);
		vipCars = new ArrayList<SysapCar>();
		vipCarAdapter = new VipCarAdapter(this, vipCars);
		listview_vip_car.setAdapter(vipCarAdapter);

		// BOTH lets the list be pulled at the top and at the bottom, which drives the two
		// callbacks below; proxy (true,false) labels the top loading layout and (false,true) the
		// bottom one.
		listview_vip_car.setMode(PullToRefreshBase.Mode.BOTH);
		listview_vip_car.getLoadingLayoutProxy(true, false).setRefreshingLabel(
				getString(R.string.drop_down_load_more));
		listview_vip_car.getLoadingLayoutProxy(false, true).setRefreshingLabel(
				getString(R.string.drop_up_load_more));

		listview_vip_car.getLoadingLayoutProxy(true, false).setReleaseLabel(
				getString(R.string.drop_down_load_more));
		listview_vip_car.getLoadingLayoutProxy(false, true).setReleaseLabel(
				getString(R.string.drop_up_load_more));
		listview_vip_car.getLoadingLayoutProxy(true, false).setPullLabel(
				getString(R.string.drop_down_load_more));
		listview_vip_car.getLoadingLayoutProxy(false, true).setPullLabel(
				getString(R.string.drop_up_load_more));
		listview_vip_car.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				page = 0;
				// Raising refreshCount before initData marks every request still in flight as
				// stale, so a late result cannot append old rows to the cleared list.
				refreshCount++;
				vipCars.clear();
				// The header is attached again only if the fresh page 0 returns ad pictures.
				listView.removeHeaderView(headView);
				initData();
				// The spinner closes after a fixed second, whether or not the response has
				// arrived.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						//完成下拉刷新
						listview_vip_car.onRefreshComplete();
					}

				}, 1000);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				page++;
				initData();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						//完成上拉刷新
						listview_vip_car.onRefreshComplete();
					}

				}, 1000);
			}

		});
	}

	private void initData() {
		SysapVipRentalCarService sysapVipRentalCarService = CommonServiceHandler
				.serviceOf(SysapVipRentalCarService.class);
		// onResult reads the page index from a copy taken when the request is sent.
		final int requestPage = page;
		final int generation = refreshCount;
		// commonPageParam is a single shared object, so each call overwrites its page index.
		commonPageParam.setPageIndex(page);

		sysapVipRentalCarService.getCarList(commonPageParam,
				new CommonResult<ControllerResult<GetCarListResult>>() {
					@Override
					public boolean onBefore() {
						return true;
					}

					@Override
					public void onResult(ControllerResult<GetCarListResult> carListRe)
					throws Throwable {
						if (generation != refreshCount) {
							return;
						}
						if (carListRe.getErrorCode() == 0) {
							GetCarListResult getCarListResult = carListRe.getResult();

							//列表第一页用来加载头部视图；
							if (requestPage == 0) {
								// Only a page-0 result decides the banner: with pictures it
								// attaches the header and starts a looping pager that moves every
								// 2000 ms, with the indicator sized to the picture count;
								// otherwise the header is removed.
								if (getCarListResult.getAdPictures() != null
										&& getCarListResult.getAdPictures().length > 0) {
									listView.addHeaderView(headView);
									CommonPicture[] commonPicture =
											getCarListResult.getAdPictures();
									HeadImagePagerAdapter headImagePagerAdapter =
											new HeadImagePagerAdapter(VipCarActivity.this,
													commonPicture).setInfiniteLoop(true);
									view_head_pager.setAdapter(headImagePagerAdapter);
									view_head_pager.setInterval(2000);
									view_head_pager.startAutoScroll();
									view_head_pager.setCurrentItem(0);
									indicatorView.setCount(commonPicture.length);
									indicatorView.setViewPager(view_head_pager);
								} else {
									listView.removeHeaderView(headView);
								}
							}
							SysapCar[] getCars = getCarListResult.getCars();
							// A null car array adds nothing, but the adapter is still refreshed.
							if (getCars != null) {
								for (SysapCar sysapVipCar : getCars) {
									vipCars.add(sysapVipCar);
								}
							}

							vipCarAdapter.setVipCars(vipCars);
							vipCarAdapter.notifyDataSetChanged();
						} else {
							// A non-zero error code leaves the current rows in place, steps the
							// page back and sets the empty view.
							if (requestPage > 0 && page == requestPage) {
								// E.g. a failed page-2 request while page is still 2 sets it to 1,
								// so the next pull-up asks for page 2 again; page 0 is never
								// lowered.
								page--;
							}
							listview_vip_car.setEmptyView((RelativeLayout)findViewById(R.id.rl_empty));
						}
					}

					@Override
					public void onAfter() {

					}

					@Override
					public void onError(Throwable throwable) {
						// The generation check here guards only the page rollback; the empty view
						// and the toast appear even for a stale failure.
						if (generation == refreshCount && requestPage > 0 && page == requestPage) {
							page--;
						}
						listview_vip_car.setEmptyView((RelativeLayout) findViewById(R.id.rl_empty));
						ToastUtils.show(VipCarActivity.this, throwable.getMessage());
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		//友盟进行页面统计
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		//友盟进行页面统计
		MobclickAgent.onPause(this);
	}

}
