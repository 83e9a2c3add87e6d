/*
 * Shows the app cache size and offers two actions. Tapping the cache row opens SettingDialog with
 * the size string and its label, and tapping the clear-account row opens ClearAccoutActivity. The
 * clear-account row is shown only when APP.isLogin is true at creation.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.dialog.ClearAcountDialog;
import com.ralvino.pc_milania.txmobile.dialog.SettingDialog;
import com.ralvino.pc_milania.txmobile.utils.DataCleanManager;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_cache_number;
    private String cache;
    private RelativeLayout rl_cache;
    private RelativeLayout rl_clear_count;
    private ClearAcountDialog clearAcountDialog;
    private SettingDialog settingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        setTitle("设置");
        setOnBack(0);
        tv_cache_number = (TextView) findViewById(R.id.tv_cache_number);
        cache = null;
        // If the size lookup throws, the stack trace is printed and cache stays null, which is
        // then what both the label and the dialog receive.
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_cache_number.setText(cache);
        rl_cache = (RelativeLayout) findViewById(R.id.rl_cache);
        rl_cache.setOnClickListener(this);
        rl_clear_count = (RelativeLayout) findViewById(R.id.rl_clear_count);
        rl_clear_count.setOnClickListener(this);
        // Read once in onCreate, so the row's visibility does not change while this screen stays
        // open; INVISIBLE keeps its space in the layout.
        if (APP.isLogin) {
            rl_clear_count.setVisibility(View.VISIBLE);
        } else {
            rl_clear_count.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cache:
                settingDialog = new SettingDialog(this, cache, tv_cache_number);
                settingDialog.show();
                break;
            case R.id.rl_clear_count:
                startActivity(new Intent(this, ClearAccoutActivity.class));
                break;
        }
    }
}
