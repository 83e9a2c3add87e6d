/*
 * Shows a paged pull-to-refresh list of conferences, twelve per request, with a header of
 * auto-scrolling ad pictures when the first page brings any. It also reports a click_conference
 * event and the screen's resume and pause to MobclickAgent. onCreate builds the list, then the
 * header, then loads page 0. A pull-down raises refreshCount, clears conferences and reloads page
 * 0, and a pull-up requests the next page. Responses whose generation is stale are dropped, and a
 * failed call steps page back by one.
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

import cn.milania.sysa.restapi.SysapConferenceReservationService;
import cn.milania.sysa.restapi.domain.SysapConference;
import cn.milania.sysa.restapi.result.GetConferenceListResult;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.ConferenceReservationAdapter;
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

/**
 * 会议预订
 */
public class ConferenceReservationActivity extends BaseActivity {
    private PullToRefreshListView listview_vip_car;
    private CommonPageParam commonPageParam;
    private ConferenceReservationAdapter conferenceReservationAdapter;
    /**
     * Zero-based index of the page last requested. Only onError steps it back.
     */
    private int page = 0;
    private ArrayList<SysapConference> conferences;
    /**
     * Raised by every pull-down. A response whose captured value differs is ignored, and onError
     * does not roll back page for it.
     */
    private int refreshCount = 0;
    private View headView;
    private IndicatorView indicatorView;
    private ListView listView;
    AutoScrollViewPager view_head_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_car);
        setTitle("会议预定");
        setOnBack(0);
        // initView must come before initHeadView, because setListView assigns listview_vip_car and
        // initHeadView reads its inner ListView.
        initView();
        initHeadView();
        initData();
        MobclickAgent.onEvent(this, "click_conference");
    }
    /**
     * MobclickAgent.onResume and onPause are called in pairs from the matching lifecycle callbacks
     * of this screen.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void initView() {
        // 初始化
        commonPageParam = new CommonPageParam();
        commonPageParam.setPageIndex(page);
        // Twelve rows per request, against ten in the commodity list.
        commonPageParam.setPageSize(12);
        setListView();
    }

    private void initHeadView() {
        headView = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_list_head, null);
        RelativeLayout rl_pager = (RelativeLayout) headView.findViewById(R.id.rl_pager);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_pager.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Same 240:115 header ratio. A screen 1440 px wide gives 1440*115/240 = 690 px.
        layoutParams.height = layoutParams.width * 115 / 240;
        Log.e("height", String.valueOf(layoutParams.height));
        rl_pager.setLayoutParams(layoutParams);
        listView = listview_vip_car.getRefreshableView();
        view_head_pager = (AutoScrollViewPager) headView.findViewById(R.id.view_head_pager);
        indicatorView = (IndicatorView) headView.findViewById(R.id.head_indicator);
    }

    private void setListView() {
        listview_vip_car = (PullToRefreshListView) findViewById(R.id.listview_vip_car);
        conferences = new ArrayList<>();
        conferenceReservationAdapter = new ConferenceReservationAdapter(this, conferences);
        listview_vip_car.setAdapter(conferenceReservationAdapter);
        listview_vip_car.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉、上拉标签
        listview_vip_car.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listview_vip_car.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));
        listview_vip_car.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listview_vip_car.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));
        listview_vip_car.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listview_vip_car.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));
        listview_vip_car.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before initData so that the request captures page 0. Raising refreshCount
                // makes in-flight responses from before this pull-down be dropped.
                page = 0;
                refreshCount++;
                conferences.clear();
                // Notifying right after clear stops the adapter from showing rows that are already
                // gone while the reload is pending.
                conferenceReservationAdapter.notifyDataSetChanged();
                commonPageParam.setPageIndex(page);
                // Removed so that only the new page-0 response decides whether the header is
                // shown.
                listView.removeHeaderView(headView);
                initData();
                // The indicator closes after a fixed 1000 ms, whether or not the response has
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_vip_car.onRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request is sent. Only a call failure in onError takes it
                // back.
                page++;
                commonPageParam.setPageIndex(page);
                initData();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listview_vip_car.onRefreshComplete();
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Captured at send time because pull-down and pull-up change page and refreshCount while
        // the request is pending.
        final int pageIndex = commonPageParam.getPageIndex();
        final int generation = refreshCount;
        CommonServiceHandler.serviceOf(SysapConferenceReservationService.class).getConferenceList( commonPageParam, new CommonResult<ControllerResult<GetConferenceListResult>>() {
            @Override
            public void onResult(ControllerResult<GetConferenceListResult> data) throws Throwable {
                if (generation != refreshCount) {
                    return;
                }
                if (data.getErrorCode() == 0) {
                    GetConferenceListResult result = data.getResult();
                    // The header is decided only for page 0, by the index the request was sent for.
                    if (pageIndex == 0) {
                        if (result.getAdPictures() != null && result.getAdPictures().length > 0) {
                            // Auto-scroll and the indicator are set up for any non-empty picture
                            // array, even one with a single picture.
                            listView.addHeaderView(headView);
                            CommonPicture[] adPictures = result.getAdPictures();
                            view_head_pager.setAdapter(new HeadImagePagerAdapter(ConferenceReservationActivity.this, adPictures).setInfiniteLoop(true));
                            view_head_pager.setInterval(2000);
                            view_head_pager.startAutoScroll();
                            view_head_pager.setCurrentItem(0);
                            indicatorView.setCount(adPictures.length);
                            indicatorView.setViewPager(view_head_pager);
                        } else {
                            listView.removeHeaderView(headView);
                        }
                    }
                    SysapConference[] conferenceReservations = result.getConferences();
                    for (SysapConference conference : conferenceReservations) {
                        conferences.add(conference);
                    }
                    // The same list is passed back after appending, and the notify redraws the new
                    // rows.
                    conferenceReservationAdapter.setConferences(conferences);
                    conferenceReservationAdapter.notifyDataSetChanged();
                } else {
                    listview_vip_car.setEmptyView((RelativeLayout) findViewById(R.id.rl_empty));
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Steps back the shared page counter, not the captured pageIndex, and keeps
                // commonPageParam in step with it. For example, if a pull-up to page 3 fails, page
                // returns to 2 and the next pull-up requests 3 again. Page 0 is never decremented.
                if (generation == refreshCount && page > 0) {
                    page--;
                    commonPageParam.setPageIndex(page);
                }
                listview_vip_car.setEmptyView((RelativeLayout) findViewById(R.id.rl_empty));
                ToastUtils.show(ConferenceReservationActivity.this, ex.getMessage());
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
}
