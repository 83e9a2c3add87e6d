/*
 * Opens the share sheet from the Me tab before each test. The @Before step asserts that the sheet
 * is a showing ShareDialog with its four labelled targets, then holds it in sheet for each test.
 */
package com.ralvino.pc_milania.txmobile.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** "share the app" on the Me tab offers the share targets; a tap on one closes the sheet and shares. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    private Dialog sheet;

    @Before
    public void openSheet() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_my);
        AppDriver.click(main, "分享应用");
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());
        assertTrue(AppDriver.texts(sheet.getWindow().getDecorView()).containsAll(List.of("微信", "朋友圈", "短信", "取消")));
    }

    @Test
    public void smsHandsOnTheShareTextAndLink() {
        // The SMS target sits under the id iv_weibo; its tap starts SENDTO with an empty smsto:
        // address and the share text plus the app's link as sms_body.
        sheet.findViewById(R.id.iv_weibo).performClick();
        assertFalse(sheet.isShowing());
        // The intent is read from the application's shadow because it is started from the
        // application context, not an activity.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("沈阳桃仙国际机场 链接:" + APP.milaniaAddress + "wx/app/index.html", sms.getStringExtra("sms_body"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatClosesTheSheetWithoutAToast() {
        // Counting toasts instead of reading the latest one keeps toasts from earlier steps out of
        // the check.
        int toasts = ShadowToast.shownToastCount();
        sheet.findViewById(R.id.iv_weixin).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
