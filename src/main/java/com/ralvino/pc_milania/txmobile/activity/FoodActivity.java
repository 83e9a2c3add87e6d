/*
 * Shows a paged, pull-to-refresh list of restaurant stores from the store-list service, with an
 * auto-scrolling picture banner as the list header. onCreate builds the paging parameter and list,
 * inflates the header and then requests page 0. Pulling down resets to page 0, clears the list and
 * fetches again; pulling up asks for the next page and appends it. The pull listeners and the
 * result callback share the `page` counter, `commonPageParam` and the `stores` list the adapter
 * reads. The header is shown only when a page-0 result carries at least one picture.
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

import cn.milania.sysa.restapi.SysapWisdomWaitingService;
import cn.milania.sysa.restapi.domain.SysapStore;
import cn.milania.sysa.restapi.enums.SysapStoreType;
import cn.milania.sysa.restapi.result.GetStoreListResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.BusinessAdapter;
import com.ralvino.pc_milania.txmobile.adapter.HeadImagePagerAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.view.AutoScrollViewPager;
import com.ralvino.pc_milania.txmobile.view.IndicatorView;

import java.util.ArrayList;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonPicture;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.core.controller.ControllerResult;
import me.lordatec.javadoc.AutoJavadoc;

public class FoodActivity extends BaseActivity {

	private PullToRefreshListView listview_business;

	@AutoJavadoc(desc = "", name = "商店列表")
	private ArrayList<SysapStore> stores;
	private IndicatorView indicatorView;
	private ListView listView;
	AutoScrollViewPager view_head_pager;
	@AutoJavadoc(desc = "查询第一页时返回此数据", name = "广告图片列表")
	private CommonPicture[] adPictures;

	BusinessAdapter businessAdapter;

	CommonPageParam commonPageParam;

	/**
	 * Current page index, mirrored into commonPageParam before every request; 0 is the only page
	 * whose result is checked for banner pictures.
	 */
	int page = 0;

	View headView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business);
		setTitle("机场餐饮");
		setOnBack(0);
		// Order matters: initView assigns listview_business, which initHeadView reads for its
		// inner ListView, and initData needs commonPageParam, listView and headView to all exist.
		initView();
		initHeadView();
		initData();
		MobclickAgent.onEvent(FoodActivity.this, "click_food");

	}

	private void initView() {
		commonPageParam = new CommonPageParam();
		commonPageParam.setPageIndex(page);
		// Ten stores per request, so page n covers items 10n to 10n+9.
		commonPageParam.setPageSize(10);
		setListView();
	}

	private void initHeadView() {
		headView = LayoutInflater.from(getBaseContext()).inflate(
				R.layout.layout_list_head, null);
		RelativeLayout rl_pager = (RelativeLayout) headView
				.findViewById(R.id.rl_pager);
		ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) rl_pager
				.getLayoutParams();
		mlp.width = getResources().getDisplayMetrics().widthPixels;
		// Keeps the banner at a 240:115 width-to-height ratio of the screen width, using integer
		// division; for example, 1080 px wide gives 1080 * 115 / 240 = 517 px high.
		mlp.height = (int) mlp.width * 115 / 240;
		Log.e("height", String.valueOf(mlp.height));
		rl_pager.setLayoutParams(mlp);
		view_head_pager = (AutoScrollViewPager) headView
				.findViewById(R.id.view_head_pager);
		indicatorView = (IndicatorView) headView
				.findViewById(R.id.head_indicator);
		// The header is added to and removed from this inner ListView, not from the
		// pull-to-refresh wrapper.
		listView = listview_business.getRefreshableView();
	}

	/**
	 * listView统一设置
	 */
	private void setListView() {
		listview_business = (PullToRefreshListView) findViewById(R.id.listview_business);
		// The adapter gets this same list instance, so later appends to `stores` are what the list
		// displays.
		stores = new ArrayList<SysapStore>();
		businessAdapter = new BusinessAdapter(this, stores);
		listview_business.setAdapter(businessAdapter);
		// BOTH turns on the pull-down (refresh) and pull-up (next page) gestures handled by the
		// listener below.
		listview_business.setMode(PullToRefreshBase.Mode.BOTH);
		listview_business.getLoadingLayoutProxy(true, false).setRefreshingLabel(
				this.getString(R.string.drop_down_load_more));
		listview_business.getLoadingLayoutProxy(false, true)
				.setRefreshingLabel(this.getString(R.string.drop_up_load_more));
		listview_business.getLoadingLayoutProxy(true, false).setReleaseLabel(
				this.getString(R.string.drop_down_load_more));
		listview_business.getLoadingLayoutProxy(false, true).setReleaseLabel(
				this.getString(R.string.drop_up_load_more));
		listview_business.getLoadingLayoutProxy(true, false).setPullLabel(
				this.getString(R.string.drop_down_load_more));
		listview_business.getLoadingLayoutProxy(false, true).setPullLabel(
				this.getString(R.string.drop_up_load_more));

		listview_business
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(PullToRefreshBase refreshView) {
						// Clearing `stores` before the request makes the page-0 result replace the
						// list instead of being appended to it.
						page = 0;
						stores.clear();
						commonPageParam.setPageIndex(page);
						// Removed first so the page-0 result can add it back only when pictures
						// arrive, which avoids a second copy of the header.
						listView.removeHeaderView(headView);
						initData();
						// The refresh indicator closes after a fixed second, whether or not the
						// request has finished.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								listview_business.onRefreshComplete();
							}
						}, 1000);
					}

					@Override
					public void onPullUpToRefresh(PullToRefreshBase refreshView) {
						// The next page index is sent and its stores are added after those already
						// loaded.
						page += 1;
						commonPageParam.setPageIndex(page);
						initData();
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								listview_business.onRefreshComplete();
							}
						}, 1000);
					}
				});
	}

	private void initData() {

		CommonServiceHandler
				.serviceOf(SysapWisdomWaitingService.class)
				.getStoreList(SysapStoreType.RESTAURANT, commonPageParam,
						new CommonResult<ControllerResult<GetStoreListResult>>() {

							@Override
							public boolean onBefore() {
								Log.e("appdev",
										String.valueOf(commonPageParam
												.getPageIndex()));
								return true;
							}

							@Override
							public void onResult(
									ControllerResult<GetStoreListResult> result)
									throws Throwable {
								if (result.getErrorCode() == 0) {
									GetStoreListResult getStoreListResult = result
											.getResult();
									// Only the first page decides whether the banner header is
									// shown.
									if (commonPageParam.getPageIndex() == 0) {
										if (getStoreListResult.getAdPictures() != null
												&& getStoreListResult
														.getAdPictures().length > 0) {
											listView.addHeaderView(headView);
											CommonPicture[] data = getStoreListResult
													.getAdPictures();

											view_head_pager
													.setAdapter(new HeadImagePagerAdapter(
															FoodActivity.this,
															data)
															.setInfiniteLoop(true));
											// Auto-scroll every 2000 ms and the page indicator are
											// used only with two or more pictures; a single
											// picture is shown without an indicator.
											if (data.length > 1) {
												view_head_pager
														.setInterval(2000L);
												view_head_pager
														.startAutoScroll();
												view_head_pager
														.setCurrentItem(0);
												indicatorView.setCount(data.length);
												indicatorView
														.setViewPager(view_head_pager);
											} else {
												indicatorView.setVisibility(View.INVISIBLE);
											}
										} else {
											listView.removeHeaderView(headView);
										}
									}
									SysapStore[] getStores = getStoreListResult
											.getStores();
									// Stores are appended in the order the server returns them.
									for (int i = 0; i < getStoreListResult
											.getStores().length; i++) {
										stores.add(getStores[i]);
									}

									businessAdapter.setModules(stores);
									businessAdapter.notifyDataSetChanged();
								} else {
									// A nonzero error code sets the rl_empty layout as the list's
									// empty view, which shows while the list has no items.
									listview_business
											.setEmptyView((RelativeLayout) findViewById(R.id.rl_empty));
								}
							}

							@Override
							public void onError(Throwable e) {
								// Transport or parsing failures also set the empty view, then
								// toast the exception message.
								listview_business
										.setEmptyView((RelativeLayout) findViewById(R.id.rl_empty));
								ToastUtils.show(FoodActivity.this,
										e.getMessage());
							}

							@Override
							public void onAfter() {
							}
						});

	}

	/**
	 * Umeng session tracking needs matching onResume and onPause calls.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
