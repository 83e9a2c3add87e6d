/*
 * Shows one store's commodities in a pull-to-refresh list, with a header of rotating ad pictures
 * when the first page brings any. onCreate reads the title and store id from the launching intent,
 * builds the list and then the header, and asks for page 0 through initData. A pull-down starts a
 * new generation (refreshCount), clears the shared stores list and reloads page 0. A pull-up asks
 * for the next page and appends it. Each response is checked against the generation and page index
 * taken when its request was sent, and undoPage steps page back when a later page fails or comes
 * back empty.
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
import android.widget.TextView;

import cn.milania.sysa.restapi.SysapWisdomWaitingService;
import cn.milania.sysa.restapi.domain.SysapCommodity;
import cn.milania.sysa.restapi.result.GetCommodityListResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.CommodityAdapter;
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

/**
 * 商品列表
 *
 */
public class CommodityActivity extends BaseActivity {
    PullToRefreshListView listview_commodity;
    CommodityAdapter commodityAdapter;
    CommonPageParam commonPageParam;
    /**
     * Zero-based page index sent with each list request. Pull-down resets it to 0 and each pull-up
     * adds 1, which is taken back if that page fails or comes back empty.
     */
    int page = 0;
    /**
     * Raised by every pull-down. initData captures it so that responses to requests sent before
     * the latest pull-down are dropped, and undoPage ignores such requests.
     */
    private int refreshCount = 0;
    private RelativeLayout rl_empty;
    /**
     * The store whose commodities are requested. It is read once in onCreate and sent unchanged
     * with every page request.
     */
    String storeId;
    /**
     * Inflated once in initHeadView and then reused. It is added above the list when page 0 brings
     * ad pictures, and removed on pull-down or when page 0 brings none.
     */
    private View headView;
    private IndicatorView indicatorView;
    private ListView listView;
    AutoScrollViewPager view_head_pager;

    @AutoJavadoc(desc = "查询第一页时返回此数据", name = "广告图片列表")
    private CommonPicture[] adPictures;

    /**
     * Backing list shared with commodityAdapter. Pages are appended in the order they arrive, and
     * the list is emptied only on pull-down.
     */
    @AutoJavadoc(desc = "", name = "商店列表")
    private ArrayList<SysapCommodity> stores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
        setTitle(getIntent().getStringExtra("title"));
        setOnBack(0);
        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // supply a bundle containing storeId.
        storeId = getIntent().getExtras().getString("storeId");
        // initView must run before initHeadView. setListView, called from initView, assigns
        // listview_commodity, which initHeadView reads to get the inner ListView.
        initView();
        initHeadView();
        initData();
    }

    private void initView() {
        commonPageParam = new CommonPageParam();
        commonPageParam.setPageIndex(page);
        commonPageParam.setPageSize(10);
        setListView();
    }

    private void initHeadView() {
        headView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_list_head, null);
        RelativeLayout rl_pager = (RelativeLayout) headView.findViewById(R.id.rl_pager);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_pager.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Keeps the pager at a 240:115 width-to-height ratio. With integer math, a screen 1080 px
        // wide gives 1080*115/240 = 517 px.
        layoutParams.height = layoutParams.width * 115 / 240;
        Log.e("height", String.valueOf(layoutParams.height));
        rl_pager.setLayoutParams(layoutParams);
        listView = listview_commodity.getRefreshableView();
        view_head_pager = (AutoScrollViewPager) headView.findViewById(R.id.view_head_pager);
        indicatorView = (IndicatorView) headView.findViewById(R.id.head_indicator);
    }

    private void setListView() {
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        listview_commodity = (PullToRefreshListView) findViewById(R.id.listview_commodity);
        stores = new ArrayList<>();
        commodityAdapter = new CommodityAdapter(this, stores);
        listview_commodity.setAdapter(commodityAdapter);
        // BOTH enables pull-down (reload) and pull-up (next page). The (true,false) proxies label
        // the start loading layout and the (false,true) proxies label the end one.
        listview_commodity.setMode(PullToRefreshBase.Mode.BOTH);
        listview_commodity.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listview_commodity.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listview_commodity.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listview_commodity.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listview_commodity.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listview_commodity.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));
        listview_commodity.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before initData so that the request captures page 0. Raising refreshCount
                // makes any response still in flight from earlier requests be ignored.
                page = 0;
                refreshCount++;
                stores.clear();
                commonPageParam.setPageIndex(page);
                // The header comes off now and is added back only if the fresh page-0 response
                // carries ad pictures.
                listView.removeHeaderView(headView);
                initData();
                // The refresh indicator closes after a fixed 1000 ms rather than when the response
                // arrives, so the list can still change after the indicator is gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_commodity.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the result is known. For example, if page 2 fails, undoPage sets
                // page back to 1, so the next pull-up asks for page 2 again.
                page++;
                commonPageParam.setPageIndex(page);
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_commodity.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Both values are captured at send time because page and refreshCount can change before
        // this callback runs.
        final int pageIndex = commonPageParam.getPageIndex();
        final int generation = refreshCount;
        CommonServiceHandler.serviceOf(SysapWisdomWaitingService.class).getCommodityList(storeId,
                commonPageParam,
                new CommonResult<ControllerResult<GetCommodityListResult>>() {
                    @Override
                    public void onResult(ControllerResult<GetCommodityListResult> data) throws Throwable {
                        // A response from before the latest pull-down is dropped without touching
                        // the list or page.
                        if (generation != refreshCount) {
                            return;
                        }
                        if (data.getErrorCode() == 0) {
                            GetCommodityListResult result = data.getResult();
                            // The index is the one captured when the request was sent.
                            if (pageIndex == 0) {
                                if (result.getAdPictures() != null && result.getAdPictures().length > 0) {
                                    CommonPicture[] adPictures = result.getAdPictures();
                                    HeadImagePagerAdapter headImagePagerAdapter = new HeadImagePagerAdapter(CommodityActivity.this, adPictures).setInfiniteLoop(true);
                                    view_head_pager.setAdapter(headImagePagerAdapter);
                                    // With a single picture there is nothing to rotate, so
                                    // auto-scroll is not started and the indicator is hidden.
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
                                    listView.addHeaderView(headView);
                                } else {
                                    // With no ad pictures the list shows no header, and tv_empty
                                    // becomes its empty view.
                                    listView.removeHeaderView(headView);
                                    listview_commodity.setEmptyView((TextView) findViewById(R.id.tv_empty));
                                }
                            }

                            SysapCommodity[] commodities = result.getCommodities();
                            for (int i = 0; i < commodities.length; i++) {
                                stores.add(commodities[i]);
                            }
                            // An empty page gives nothing more to show, so the pull-up advance is
                            // taken back.
                            if (commodities.length == 0) {
                                undoPage(generation, pageIndex);
                            }
                            commodityAdapter.setModules(stores);
                        } else {
                            undoPage(generation, pageIndex);
                            listview_commodity.setEmptyView(rl_empty);
                            ToastUtils.show(CommodityActivity.this, data.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        undoPage(generation, pageIndex);
                        listview_commodity.setEmptyView(rl_empty);
                        ToastUtils.show(CommodityActivity.this, ex.getMessage());
                    }

                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Steps page back by one only for a request of the current generation whose index is above 0
     * and still equals page. Page 0, stale requests and superseded requests leave page as it is.
     * commonPageParam is not updated here because each pull-up sets it again from page.
     */
    private void undoPage(int generation, int pageIndex) {
        if (generation == refreshCount && pageIndex > 0 && pageIndex == page) {
            page--;
        }
    }
}
