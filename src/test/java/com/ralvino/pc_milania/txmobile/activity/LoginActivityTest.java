/*
 * Drives login end to end through Robolectric: one test registers an account, reaches
 * LoginActivity by tapping the login entry on MainActivity's Me tab, and checks both the saved
 * login state and the account shown on the Me tab afterwards. The other test checks that a failed
 * login leaves the server's message as the latest toast and that the user is not marked as logged
 * in. Each test uses its own phone number, so an account made in one test cannot change the
 * outcome of the other.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Log in from the Me tab with a registered phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loggingInFromTheMeTabShowsTheAccountThere() throws Exception {
        AppDriver.register("15900010101", "pass0101");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rl_my).performClick();
        AppDriver.settle();
        AppDriver.click(main, "登录/注册");
        Activity login = AppDriver.follow(main);
        assertEquals(LoginActivity.class, login.getClass());

        assertTrue(AppDriver.login(login, "15900010101", "pass0101"));
        assertTrue(SharedPreferencesUtil.getBoolean("isLogin"));
        assertEquals("15900010101", SharedPreferencesUtil.get("account"));
        // The Me tab is read only after a pause and resume. This brings MainActivity back to the
        // front the way returning from the login screen does.
        controller.pause().resume();
        AppDriver.settle();
        assertTrue(AppDriver.texts(main.findViewById(R.id.ll_info)).contains("15900010101"));
    }

    @Test
    public void aWrongPasswordOrAnUnknownPhoneShowsTheServersMessage() throws Exception {
        AppDriver.register("15900010102", "pass0102");
        assertFalse(AppDriver.login(AppDriver.launch(LoginActivity.class, new Intent()), "15900010102", "wrong"));
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        // The phone ending 0109 is never registered, so this second attempt checks the
        // unknown-phone message rather than the wrong-password one.
        assertFalse(AppDriver.login(AppDriver.launch(LoginActivity.class, new Intent()), "15900010109", "pass0102"));
        assertEquals("手机未注册，请注册", ShadowToast.getTextOfLatestToast());
        // Both failed attempts must leave the isLogin flag false.
        assertFalse(SharedPreferencesUtil.getBoolean("isLogin"));
    }
}
