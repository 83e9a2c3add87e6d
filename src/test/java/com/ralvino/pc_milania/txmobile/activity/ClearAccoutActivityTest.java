/*
 * Signs in a known account and walks from the Me tab through settings to the account deletion
 * screen. It tries deletion first with the agreement box unticked, then ticked. After deletion it
 * checks the stored login flag and that a fresh login screen rejects the same phone and password.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Delete the account from the settings page, once the agreements are ticked. */
@RunWith(RobolectricTestRunner.class)
public class ClearAccoutActivityTest {

    @Test
    public void theDeletedAccountCanNoLongerLogIn() throws Exception {
        AppDriver.signIn("15900010701", "pass0701");
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rl_my).performClick();
        AppDriver.settle();
        AppDriver.click(main, "设置");
        Activity setting = AppDriver.follow(main);
        AppDriver.click(setting, "注销账号");
        Activity clear = AppDriver.follow(setting);
        // The notice view is a com.tencent.smtt WebView, so its URL is read back and fetched
        // directly to check the page content.
        String notice = ((WebView) clear.findViewById(R.id.webView)).getUrl();
        assertTrue(AppDriver.fetch(notice).contains("<h3>注销账号须知</h3>"));

        AppDriver.click(clear, "确认注销");
        // The first tap is made with the box unticked, so only the toast is expected here; the
        // deletion happens on the second tap.
        assertEquals("请阅读《服务协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) clear.findViewById(R.id.checkbox)).setChecked(true);
        AppDriver.click(clear, "确认注销");
        // The screen finishes only after deletion completes, so the test waits for isFinishing
        // instead of checking it at once.
        assertTrue(AppDriver.await(clear::isFinishing));
        assertEquals("账户已注销！", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesUtil.getBoolean("isLogin"));

        assertFalse(AppDriver.login(AppDriver.launch(LoginActivity.class, new Intent()), "15900010701", "pass0701"));
        assertEquals("手机未注册，请注册", ShadowToast.getTextOfLatestToast());
    }
}
