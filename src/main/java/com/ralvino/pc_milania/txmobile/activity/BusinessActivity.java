/*
 * Lists commercial stores in pages of ten, above an optional auto-scrolling advertisement header.
 * onCreate builds the list and the header, then initData requests the page held in
 * commonPageParam. Pulling down resets to page 0 and clears the list, pulling up advances the
 * page, and both call initData again. The pull handlers and the request callbacks all change the
 * shared fields page, commonPageParam and stores. refreshCount marks each pull-down so that
 * answers to earlier requests are dropped. On page 0 the header is added or removed depending on
 * whether the answer carries ad pictures.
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

public class BusinessActivity extends BaseActivity {

    private PullToRefreshListView listview_business;
    private RelativeLayout rl_empty;
    BusinessAdapter businessAdapter;
    CommonPageParam commonPageParam;

    /**
     * Index of the page most recently requested; commonPageParam is kept equal to it, and a failed
     * request steps it back by one when it is above zero.
     */
    int page =0;
    /**
     * Counts pull-down refreshes; initData captures its value for each request, and a callback
     * whose captured value no longer matches belongs to a list that has since been cleared.
     */
    private int refreshCount = 0;
    @AutoJavadoc(desc = "查询第一页时返回此数据", name = "广告图片列表")
    private CommonPicture[] adPictures;
    View headView;

    @AutoJavadoc(desc = "", name = "商店列表")
    private ArrayList<SysapStore> stores;
    private IndicatorView indicatorView;
    AutoScrollViewPager view_head_pager;
    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        setTitle("机场商业");
        setOnBack(0);

        // Order matters: initView creates the page parameters and finds the list, initHeadView
        // reads that list, and initData needs both before it sends the first request.
        initView();
        initHeadView();
        initData();
        // Records a click_business event with the analytics agent each time the screen is created.
        MobclickAgent.onEvent(BusinessActivity.this, "click_business");
    }

    private void initView() {

        // Starts at page 0 with ten stores per page; the pull handlers later change only the
        // index.
        commonPageParam = new CommonPageParam();
        commonPageParam.setPageIndex(page);
        commonPageParam.setPageSize(10);
        setListView();

    }

    private void initHeadView() {
        headView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_list_head, null);
        RelativeLayout rl_pager = (RelativeLayout) headView.findViewById(R.id.rl_pager);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)rl_pager.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Keeps the pager at a 240:115 width-to-height ratio; on a 1080-pixel-wide screen the
        // height is 1080*115/240 = 517 after integer division.
        lp.height = lp.width*115/240;
        Log.e("height",String.valueOf(lp.height));
        rl_pager.setLayoutParams(lp);
        view_head_pager = (AutoScrollViewPager) headView.findViewById(R.id.view_head_pager);
        indicatorView = (IndicatorView) headView.findViewById(R.id.head_indicator);
        // Valid only after setListView has found listview_business, which is why initView runs
        // first.
        listView = listview_business.getRefreshableView();
    }

    private void setListView() {
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        listview_business = findViewById(R.id.listview_business);
        // The adapter is given this same list, so filling or clearing stores changes what it shows
        // once it is notified.
        stores = new ArrayList<>();
        businessAdapter = new BusinessAdapter(BusinessActivity.this, stores);
        listview_business.setAdapter(businessAdapter);
        listview_business.setMode(PullToRefreshBase.Mode.BOTH);

        // The first flag pair targets the pull-down (start) layout and the second targets the
        // pull-up (end) layout; each gets the same text for the pull, release and refreshing
        // states.
        listview_business.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listview_business.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));

        listview_business.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listview_business.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));

        listview_business.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listview_business.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));

        listview_business.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down starts over: incrementing refreshCount makes callbacks of older
                // requests ignore themselves, and the header is removed so it comes back only if
                // the new page-0 answer has ad pictures.
                page = 0;
                refreshCount++;
                stores.clear();
                commonPageParam.setPageIndex(page);
                listView.removeHeaderView(headView);
                initData();
                // The spinner closes after a fixed 1000 ms delay, whether or not the request has
                // answered.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_business.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for the next page; if that request fails, its callback steps page back so
                // the same page is requested on the next pull-up.
                page++;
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
        // Both values are captured when the request is sent, because page and refreshCount may
        // change before the answer arrives.
        final int pageIndex = commonPageParam.getPageIndex();
        final int generation = refreshCount;
        CommonServiceHandler.serviceOf(SysapWisdomWaitingService.class)
                .getStoreList(SysapStoreType.COMMERCIAL, commonPageParam, new CommonResult<ControllerResult<GetStoreListResult>>() {
                    @Override
                    public boolean onBefore() {
                        Log.e("huaiyj",String.valueOf(commonPageParam.getPageIndex()));
                        return true;
                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listview_business.setEmptyView(rl_empty);
                        // The step back is skipped if a pull-down happened after this request,
                        // because page was already reset to 0; otherwise a failed pull-up from
                        // page 2 to 3 returns page to 2.
                        if (generation == refreshCount && page > 0) {
                            page--;
                            commonPageParam.setPageIndex(page);
                        }
                        ToastUtils.show(BusinessActivity.this, throwable.getMessage());
                    }

                    @Override
                    public void onResult(ControllerResult<GetStoreListResult> result) throws Throwable {
                        // An answer to a request sent before the latest pull-down is dropped, so
                        // it cannot add stores to the cleared list.
                        if (generation != refreshCount) {
                            return;
                        }
                        if (result.getErrorCode() == 0) {
                            GetStoreListResult storeListResult = result.getResult();
                            if (pageIndex == 0) {
                                //当处于第0页时 才开始广告轮播
                                if (storeListResult.getAdPictures() != null && storeListResult.getAdPictures().length > 0) {
                                    listView.addHeaderView(headView);
                                    CommonPicture[] adPictures = storeListResult.getAdPictures();
                                    HeadImagePagerAdapter adapter = new HeadImagePagerAdapter(BusinessActivity.this, adPictures).setInfiniteLoop(true);
                                    view_head_pager.setAdapter(adapter);
                                    // With one picture the pager does not auto-scroll and the
                                    // indicator is hidden; with two or more it scrolls at an
                                    // interval of 2000 and the indicator gets the picture count
                                    // and is bound to the pager.
                                    if (adPictures.length > 1) {
                                        view_head_pager.setInterval(2000);
                                        view_head_pager.startAutoScroll();
                                        view_head_pager.setCurrentItem(0);
                                        indicatorView.setCount(adPictures.length);
                                        indicatorView.setViewPager(view_head_pager);
                                        indicatorView.setVisibility(View.VISIBLE);
                                    } else {
                                        indicatorView.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    //没有数据时 去掉 轮播的view
                                    listView.removeHeaderView(headView);
                                }
                            }

                            //商店列表
                            SysapStore[] array = storeListResult.getStores();
                            // New stores are appended after those already shown, so pages
                            // accumulate until a pull-down clears them.
                            for (int i = 0; i < storeListResult.getStores().length; i++) {
                                stores.add(array[i]);
                            }
                            businessAdapter.setModules(stores);
                            businessAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero error code keeps the stores already loaded, sets the
                            // empty view and steps a pull-up page back so it is requested again.
                            listview_business.setEmptyView(rl_empty);
                            if (page > 0) {
                                page--;
                                commonPageParam.setPageIndex(page);
                            }
                        }
                    }
                });


    }

    private void setViewPager() {

    }

    //页面统计的onresume方法
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume above so the analytics agent sees when this page
        // stops being shown.
        MobclickAgent.onPause(this);
    }
}
