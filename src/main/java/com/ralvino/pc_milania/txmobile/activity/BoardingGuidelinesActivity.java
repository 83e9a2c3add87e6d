/*
 * Lists the sub-modules of the "boarding-guideline" module through GuideAdapter. The server reply
 * fills the list, a failed reply shows its error message as a toast, and a request error only
 * shows the empty view. Analytics records a creation event, and resume and pause are reported to
 * analytics.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.milania.sysa.restapi.SysapModuleService;
import cn.milania.sysa.restapi.domain.SysapModule;
import cn.milania.sysa.restapi.result.GetSubModuleResult;

import com.umeng.analytics.MobclickAgent;
import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.adapter.GuideAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * Boarding guidelines: the sub-modules of "boarding-guideline". A tap on one opens
 * its document in WebActivity (see GuideAdapter).
 */
public class BoardingGuidelinesActivity extends BaseActivity {

    /**
     * This is the view the list shows when it has no rows. It is attached to the list only after
     * the request ends.
     */
    private RelativeLayout rl_empty;
    private ListView listview_guiding;
    private GuideAdapter guideAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding_guidelines);
        setTitle("乘机指南");
        setOnBack(0);
        initView();
        initData();
        // The event is logged on every creation, including when the screen is recreated.
        MobclickAgent.onEvent(this, "click_boarding_guideline");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        listview_guiding = (ListView) findViewById(R.id.listview_guiding);
        // The adapter starts with null modules and gets the real ones when the reply arrives.
        guideAdapter = new GuideAdapter(this, null);
        listview_guiding.setAdapter(guideAdapter);
    }

    private void initData() {
        // The request runs in the background, and the callbacks below update the list when it
        // ends.
        CommonServiceHandler.serviceOf(SysapModuleService.class).getSubModule("boarding-guideline", new
                CommonResult<ControllerResult<GetSubModuleResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<GetSubModuleResult> result) throws Throwable {
                        // The empty view is attached only once the reply is in, so it does not
                        // show while loading.
                        listview_guiding.setEmptyView(rl_empty);
                        // An error code of 0 means success. Any other code shows the server's
                        // message and leaves the list as it was, so the empty view appears.
                        if (result.getErrorCode() == 0) {
                            SysapModule[] modules = result.getResult().getModules();
                            guideAdapter.setModules(modules);
                            // notifyDataSetChanged redraws the list with the new modules.
                            guideAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(BoardingGuidelinesActivity.this, result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error shows no message, only the empty view.
                        listview_guiding.setEmptyView(rl_empty);
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
