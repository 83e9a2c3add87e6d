/*
 * Lists the sub-modules of the "airport-transportation" module. The list starts empty, and the
 * server reply fills the adapter's modules. A failed reply shows its error message, and a request
 * error leaves the list empty with the empty view shown. Analytics records a creation event, and
 * resume and pause are reported to analytics.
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
import com.ralvino.pc_milania.txmobile.adapter.TransportionAdapter;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

/**
 * Airport transport: the sub-modules of "airport-transportation". A tap on one opens
 * its document in WebActivity (see TransportionAdapter).
 */
public class AirportTransportationActivity extends BaseActivity {

    /**
     * This is the view the list shows when it has no rows. It is attached only after the request
     * ends.
     */
    private RelativeLayout rl_empty;
    private ListView listview_transportion;
    private TransportionAdapter transportionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_transportation);
        setTitle("机场交通");
        setOnBack(0);
        initView();
        initData();
        MobclickAgent.onEvent(this, "click_airport_transportation");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This pairs with onPause so analytics can measure the time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        listview_transportion = (ListView) findViewById(R.id.listview_transportion);
        // The adapter starts with null modules, and the reply replaces them in initData.
        transportionAdapter = new TransportionAdapter(this, null);
        listview_transportion.setAdapter(transportionAdapter);
    }

    private void initData() {
        // The request runs in the background, and the callbacks below update the views when it
        // ends.
        CommonServiceHandler.serviceOf(SysapModuleService.class).getSubModule("airport-transportation", new
                CommonResult<ControllerResult<GetSubModuleResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<GetSubModuleResult> result) throws Throwable {
                        // The empty view is attached only once the reply is in, so it does not
                        // show while loading.
                        listview_transportion.setEmptyView(rl_empty);
                        // An error code of 0 means success. Any other code shows the server's
                        // message and leaves the adapter as it was, so the empty view appears.
                        if (result.getErrorCode() == 0) {
                            SysapModule[] modules = result.getResult().getModules();
                            transportionAdapter.setModules(modules);
                            // notifyDataSetChanged is needed because setModules alone does not
                            // redraw the list.
                            transportionAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(AirportTransportationActivity.this, result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error shows no message, only the empty view.
                        listview_transportion.setEmptyView(rl_empty);
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
