/*
 * Cache-clearing prompt that shows the cache text passed in. On confirm it calls
 * DataCleanManager.clearAllCache, writes the recomputed size into the caller's TextView and
 * closes. textView3 and the cancel button only close it.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.DataCleanManager;

public class SettingDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /**
     * Size text from the caller, set into the prompt once in onCreate and not refreshed while the
     * dialog is open.
     */
    private String cache;

    private TextView tv_setting_cache;
    private TextView tv_cache_clear, tv_cache_cancel;

    /**
     * Owned by the caller and updated here after clearing, so the caller's screen shows the new
     * size.
     */
    private TextView textView;

    public SettingDialog(Context context, String cache, TextView textView) {
        super(context, R.style.MongoliaLayer);
        this.context = context;
        this.cache = cache;
        this.textView = textView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting);

        findViewById(R.id.textView3).setOnClickListener(this);
        setCanceledOnTouchOutside(true);

        tv_setting_cache = findViewById(R.id.tv_setting_cache);
        tv_setting_cache.setText("清除" + cache + "缓存内容");

        tv_cache_clear = findViewById(R.id.tv_cache_clear);
        tv_cache_clear.setOnClickListener(this);

        tv_cache_cancel = findViewById(R.id.tv_cache_cancel);
        tv_cache_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView3:
                SettingDialog.this.dismiss();
                break;
            case R.id.tv_cache_cancel:
                SettingDialog.this.dismiss();
                break;
            case R.id.tv_cache_clear:
                DataCleanManager.clearAllCache(context);
                // If the size cannot be recomputed, the error is only printed, the caller's label
                // keeps its old value, and the dialog still closes.
                try {
                    String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
                    textView.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SettingDialog.this.dismiss();
                break;
        }

    }
}
