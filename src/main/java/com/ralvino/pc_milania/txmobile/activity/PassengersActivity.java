/*
 * Fetches the "passenger-notice" sub-modules from the remote module service and shows them in a
 * list. The list and its adapter are created first with no data, and the service callback later
 * feeds the returned modules into that adapter. A failed response or a thrown error attaches the
 * empty-state layout to the list instead.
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
import com.ralvino.pc_milania.txmobile.adapter.PassengersAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * 旅客须知
 */
public class PassengersActivity extends BaseActivity {

    private RelativeLayout rl_empty;

    private ListView listview_passengers;
    /**
     * Holds the modules from the last successful response and stays null until one arrives.
     */
    private SysapModule[] modules;
    private PassengersAdapter passengersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passengers);
        setTitle("旅客须知");
        setOnBack(0);
        // initView must run before initData, because the response callback writes to
        // passengersAdapter and listview_passengers, which initView creates.
        initView();
        initData();
        MobclickAgent.onEvent(this,"click_passenger_notice");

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
        rl_empty=(RelativeLayout)findViewById(R.id.rl_empty);
        listview_passengers=(ListView)findViewById(R.id.listview_passengers);
        // modules is still null at this point, so the list gets its rows only when onResult passes
        // in the fetched array.
        passengersAdapter = new PassengersAdapter(this,modules);
        listview_passengers.setAdapter(passengersAdapter);
    }

    private void initData() {
        CommonServiceHandler.serviceOf(SysapModuleService.class).getSubModule("passenger-notice", new
                CommonResult<ControllerResult<GetSubModuleResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<GetSubModuleResult> result) throws Throwable {
                        // Error code 0 counts as success, and any other code goes to the failure
                        // branch with the server's message.
                        if (result.getErrorCode()==0) {
                            modules = result.getResult().getModules();
                            passengersAdapter.setModules(modules);
                            passengersAdapter.notifyDataSetChanged();
                        }else{
                            // The empty view is attached only on failure, so it is never shown
                            // while the request is still pending.
                            listview_passengers.setEmptyView(rl_empty);
                            ToastUtils.show(PassengersActivity.this,result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike a nonzero error code, a thrown error shows the empty view without
                        // any toast.
                        listview_passengers.setEmptyView(rl_empty);
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
