/*
 * Base activity that sets up a white status bar with dark icons, a title bar and back and share
 * buttons, and locks the font scale at 1. onCreate registers the activity with ActivityCollector
 * and onDestroy removes it. The title-bar helpers look up views by id and do nothing when the
 * current layout lacks them.
 */
package com.ralvino.pc_milania.txmobile;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralvino.pc_milania.txmobile.dialog.ShareDialog;
import com.ralvino.pc_milania.txmobile.utils.ActivityCollector;

/**
 * activity基类
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the removal in onDestroy, so the collector holds only
        // activities that have not been destroyed.
        ActivityCollector.addActivity(this);

        setStatusBar();
        setTitle();
        // The back button starts hidden; a subclass shows it by calling setOnBack(View.VISIBLE).
        setOnBack(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public void onBack(View v) {
        finish();
    }

    /**
     * The click routes through onBack, so a subclass can override onBack to change the behaviour,
     * which by default only calls finish().
     */
    public void setOnBack(int visibility) {
        final ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        if (iv_back != null) {
            iv_back.setVisibility(visibility);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
    }

    public void setShare(int visibility) {
        final ImageView iv_back = (ImageView) findViewById(R.id.iv_share);
        if (iv_back != null) {
            iv_back.setVisibility(visibility);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareDialog(BaseActivity.this, "", "", "", "", BaseActivity.this,false).show();
                }
            });
        }
    }

    public void setTitle(String title) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        if (tv_title != null) {
            // A null title falls back to the activity's own title, which is how the no-argument
            // setTitle fills the bar.
            tv_title.setText(title == null ? getTitle() : title);
        }
    }

    public void setTitle() {
        setTitle(null);
    }

    @Override
    public void setTitle(int resid) {
        super.setTitle(resid);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        if (tv_title != null) {
            // A resid of 0 keeps the current activity title, because getString(0) would throw
            // Resources.NotFoundException.
            final CharSequence title = (resid == 0) ? getTitle() : getString(resid);
            tv_title.setText(title);
        }
    }


    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        //设置状态栏颜色
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour is read through the overridden getResources below, so the font-scale reset
        // applies here too.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏浅色模式(深色图标),android 6.0以上生效
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 防止设置字体大小修改元素大小
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        if (res != null) {
            // For example, a system font scale of 1.3 gives a new configuration context with
            // fontScale 1, and scaledDensity becomes density × 1, so sp sizes match dp sizes.
            if (config.fontScale != 1) {//非默认值
                config.fontScale = 1;
                Context configurationContext = createConfigurationContext(config);
                res = configurationContext.getResources();
                dm.scaledDensity = dm.density * config.fontScale;
            }
        }

        return res;
    }

}
