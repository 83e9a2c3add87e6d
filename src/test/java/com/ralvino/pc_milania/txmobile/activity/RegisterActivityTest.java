/*
 * Tests registration against the stub server, which records the SMS code it sends for each mobile.
 * requestCode sets a one-second resend countdown, types the phone, taps the code button and waits
 * until the server holds a code. submit fills in the code and both password fields, ticks the
 * agreement and taps register. One test registers from the login screen and then logs in with the
 * new account; the other checks the wrong-code and already-registered messages.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static com.ralvino.pc_milania.txmobile.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Register a phone with the SMS code the server sent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** Asks for a code for the mobile (with a 1 s resend countdown); returns the code the server sent. */
    private static String requestCode(Activity register, String mobile) throws Exception {
        StubServer server = AppDriver.server();
        // The countdown is set to one second before the tap, so the resend button is enabled again
        // within a second and the tests can wait for that.
        AppDriver.countdown(register, 1);
        type(register, R.id.et_register_phone, mobile);
        register.findViewById(R.id.tv_register_code).performClick();
        // lastCode stays null until the server has handled the request, so polling it makes sure
        // the code is read only after it was sent.
        AppDriver.await(() -> server.lastCode(mobile) != null);
        AppDriver.settle();
        return server.lastCode(mobile);
    }

    private static void submit(Activity register, String code, String password) throws Exception {
        type(register, R.id.et_register_code, code);
        type(register, R.id.et_register_password, password);
        type(register, R.id.et_register_password_again, password);
        ((CheckBox) register.findViewById(R.id.checkbox_agree)).setChecked(true);
        register.findViewById(R.id.bu_register).performClick();
        AppDriver.settle();
    }

    @Test
    public void registeringWithTheSmsCodeCreatesTheAccount() throws Exception {
        Activity login = AppDriver.launch(LoginActivity.class, new Intent());
        AppDriver.click(login, "注册账号");
        Activity register = AppDriver.follow(login);
        String code = requestCode(register, "15900010201");
        TextView resend = register.findViewById(R.id.tv_register_code);
        // Right after the tap, the button shows the seconds left and is disabled. await then waits
        // out the one-second count until the button is enabled again with the resend label.
        assertTrue(resend.getText().toString().startsWith("1秒以后"));
        assertFalse(resend.isEnabled());
        assertTrue(AppDriver.await(resend::isEnabled));
        assertEquals("重新获取验证码", resend.getText().toString());

        submit(register, code, "pass0201");
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        assertTrue(AppDriver.login(AppDriver.launch(LoginActivity.class, new Intent()), "15900010201", "pass0201"));
    }

    @Test
    public void aWrongCodeOrARegisteredPhoneShowsTheServersMessage() throws Exception {
        Activity register = AppDriver.launch(RegisterActivity.class, new Intent());
        String code = requestCode(register, "15900010202");
        // Any code other than the one sent will do. If the sent code happens to be 000000, 111111
        // is used, so the submitted code always differs.
        submit(register, code.equals("000000") ? "111111" : "000000", "pass0202");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // This phone is registered beforehand, so the server refuses the second registration even
        // though the code is valid.
        AppDriver.register("15900010203", "pass0203");
        register = AppDriver.launch(RegisterActivity.class, new Intent());
        submit(register, requestCode(register, "15900010203"), "other");
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // The test ends only after the resend button is enabled again, that is, after the
        // one-second countdown has run out.
        AppDriver.await(((TextView) register.findViewById(R.id.tv_register_code))::isEnabled);
    }
}
