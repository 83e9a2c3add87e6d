/*
 * Shows a pull-to-refresh list of airport-dynamics articles, loaded 12 per page. The first load
 * waits for the READ_PHONE_STATE grant, and a denial closes the screen. Pulling down resets to
 * page 0, clears the shared list and bumps a generation counter. Pulling up requests the next
 * page. Each request captures the generation so that replies from superseded requests are dropped,
 * and failures roll the page index back so the same page is retried.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.leo618.mpermission.MPermission;
import com.leo618.mpermission.MPermissionSettingsDialog;
import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.DynamicAirportAdapter;
import com.ralvino.pc_milania.txmobile.utils.Constants;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.lordatec.common.api.CommonArticleService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonArticleHeader;
import me.lordatec.common.api.param.CommonPageParam;
import me.lordatec.common.api.result.CommonGetArticleListResult;
import me.lordatec.core.controller.ControllerResult;

public class DynamicAirportActivity extends BaseActivity implements MPermission.PermissionCallbacks {
    private PullToRefreshListView listView_dynamic;
    private DynamicAirportAdapter dynamicAirportAdapter;
    /**
     * Accumulated articles across all loaded pages. The adapter receives this same list, so
     * clearing or appending here changes what it shows once it is notified.
     */
    private ArrayList<CommonArticleHeader> modules;
    /**
     * Zero-based index of the most recently requested page.
     */
    private int page = 0;
    /**
     * Generation counter bumped on every pull-down. Replies tagged with an older value are
     * ignored.
     */
    private int refreshCount = 0;
    private CommonPageParam commonPageParam;
    private RelativeLayout rl_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_airport);
        setTitle("机场动态");
        setOnBack(0);

        initView();
        MobclickAgent.onEvent(this, "click_dynamic");
        // Nothing is fetched until the permission callback grants access.
        requestReadPhoneState();
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        rl_empty = findViewById(R.id.rl_empty);
        listView_dynamic = findViewById(R.id.listView_dynamic);
        setListView();

        modules = new ArrayList<>();
        dynamicAirportAdapter = new DynamicAirportAdapter(this, modules);
        listView_dynamic.setAdapter(dynamicAirportAdapter);

        commonPageParam = new CommonPageParam();
        commonPageParam.setPageIndex(page);
        commonPageParam.setPageSize(12);
    }

    /**
     * 上拉加载下拉刷新
     */
    private void setListView() {

        // BOTH enables pull-down refresh and pull-up loading on the same list.
        listView_dynamic.setMode(PullToRefreshBase.Mode.BOTH);
        listView_dynamic.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.drop_down_load_more));
        listView_dynamic.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.drop_up_load_more));

        listView_dynamic.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.drop_down_load_more));
        listView_dynamic.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.drop_up_load_more));

        listView_dynamic.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.drop_down_load_more));
        listView_dynamic.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.drop_up_load_more));

        listView_dynamic.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                page = 0;
                refreshCount++;
                commonPageParam.setPageIndex(page);
                // The list is emptied before the request, so the rows vanish even if the reload
                // then fails.
                modules.clear();
                initData();

                // The indicator closes after a fixed 1000 ms, independent of when the reply
                // arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Call onRefreshComplete when the list has been refreshed.
                        listView_dynamic.onRefreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Advances optimistically; the failure paths in initData undo this.
                page += 1;
                commonPageParam.setPageIndex(page);
                initData();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Call onRefreshComplete when the list has been refreshed.
                        listView_dynamic.onRefreshComplete();
                    }
                }, 1 * 1000);
            }
        });
    }

    private void requestReadPhoneState() {
        String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                initData();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtils.show(DynamicAirportActivity.this, "您拒绝了权限访问！");
                // Denial closes the screen, since the list is never loaded without the grant.
                finish();
            }
        }, permission);
    }

    private void initData() {
        // Captured per request so its callbacks can tell whether a pull-down has happened since.
        final int generation = refreshCount;
        CommonServiceHandler.serviceOf(CommonArticleService.class).getArticleListByTerminal("dynamic-airport", "dynamic-airport", Constants.getMachineUUID(this),
                commonPageParam, new CommonResult<ControllerResult<CommonGetArticleListResult>>() {
                    @Override
                    public void onResult(ControllerResult<CommonGetArticleListResult> result) throws Throwable {
                        // Example: a pull-up for page 2 is sent at generation 0, then a pull-down
                        // bumps the counter to 1 and clears the list. The late page-2 reply is
                        // discarded instead of being appended to the fresh list.
                        if (generation != refreshCount) {
                            return;
                        }
                        if (result.getErrorCode() == 0) {
                            CommonGetArticleListResult commonGetArticleListResult = result.getResult();
                            for (CommonArticleHeader header : commonGetArticleListResult.getArticles()) {
                                modules.add(header);
                            }

                            dynamicAirportAdapter.setModules(modules);
                            dynamicAirportAdapter.notifyDataSetChanged();
                        } else {
                            // Rolls back so the next pull-up asks for the same page again. For
                            // example, if page 3 fails, page becomes 2 and the next pull-up
                            // requests 3. Page 0 never goes negative.
                            if (page > 0) page -= 1;
                            listView_dynamic.setEmptyView(rl_empty);
                        }
                    }

                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The rollback applies only to the current generation, so an error from a
                        // superseded request leaves the new page counter alone. The empty view and
                        // toast still appear in either case.
                        if (generation == refreshCount && page > 0) page -= 1;
                        listView_dynamic.setEmptyView(rl_empty);
                        ToastUtils.show(DynamicAirportActivity.this, e.getMessage());
                        Log.d("test", "onError: " + e.getMessage());
                    }
                });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("DynamicAirport", "onPermissionsGranted:" + requestCode + ":" + perms.size());

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("DynamicAirport", "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // The settings dialog is offered only when at least one permission was permanently denied,
        // because a normal prompt can no longer succeed then.
        if (MPermission.somePermissionPermanentlyDenied(this, perms)) {
            new MPermissionSettingsDialog.Builder(this).build().show();
        }
    }
}
