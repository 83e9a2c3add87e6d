/*
 * Confirms account cancellation with one OK button added to the inherited button list. The button
 * calls the server's unsubscribe service. Only a result with error code 0 logs the user out
 * locally, switches the main page to its first fragment over EventBus and finishes the given
 * activity.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import cn.milania.sysa.restapi.SysapUnsubscribeService;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.event.MainPageEvent;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;

import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.core.controller.ControllerResult;

import org.greenrobot.eventbus.EventBus;

public class ClearAcountDialog extends ButtonDialog {

    Activity activity;

    public ClearAcountDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        initView();
    }

    private void initView() {

        // Queued in the constructor so the button exists before ButtonDialog.onCreate builds the
        // views.
        super.addButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAccount();
            }
        });
    }

    private void clearAccount() {
        CommonServiceHandler.serviceOf(SysapUnsubscribeService.class).unsubscribe(new CommonResult<ControllerResult<?>>() {

            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onError(Throwable ex) {
                // On failure only a debug log is written, and the dialog stays open.
                Log.d("注销错误", "onError: " + ex.getMessage());
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onResult(ControllerResult<?> controllerResult) throws Throwable {
                // Any non-zero error code is silently ignored, which leaves the dialog open and
                // the login state unchanged.
                if (controllerResult.getErrorCode() == 0) {
                    ClearAcountDialog.this.dismiss();

                    // The login flag is cleared both in saved preferences and in the in-memory APP
                    // field.
                    SharedPreferencesUtil.save("isLogin", Boolean.valueOf(false));
                    APP.isLogin = Boolean.valueOf(false);
                    MainPageEvent mainPageEvent = new MainPageEvent("FirstFragment");
                    EventBus.getDefault().post(mainPageEvent);
                    activity.finish();
                }
            }
        });

    }


}
