/*
 * Logs the user out locally without a server call. Its single OK button clears the saved and
 * in-memory login flag, posts an event that switches the main page to its first fragment, and
 * finishes the given activity.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.event.MainPageEvent;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

public class ExitDialog extends ButtonDialog {

    Activity activity;

    public ExitDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        initView();
    }

    private void initView() {

        super.addButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed first, so the dialog is closed before its activity finishes.
                ExitDialog.this.dismiss();
                SharedPreferencesUtil.save("isLogin", Boolean.valueOf(false));
                APP.isLogin = Boolean.valueOf(false);
                MainPageEvent mainPageEvent = new MainPageEvent("FirstFragment");
                EventBus.getDefault().post(mainPageEvent);
                activity.finish();
            }
        });
    }
}
