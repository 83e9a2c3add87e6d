/*
 * Registers an account, then resets its password through the forget screen. The reset helper asks
 * the server for an SMS code, reads that code back from the server and submits it with the new
 * password twice. One test checks that the new password logs in and the old one is refused. The
 * other submits two different passwords and checks the server's message while the screen stays
 * open.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static com.ralvino.pc_milania.txmobile.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** Reset a forgotten password with an SMS code, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /** Asks for a code for the mobile and sends it with the two new passwords. */
    private static void reset(Activity forget, String mobile, String password, String again) throws Exception {
        // The same server object issues the code and reports it, so the code typed below is the
        // one issued for this mobile.
        StubServer server = AppDriver.server();
        AppDriver.countdown(forget, 0);
        type(forget, R.id.et_forget_phone, mobile);
        forget.findViewById(R.id.tv_forget_code).performClick();
        // The code arrives asynchronously, so the test waits until the server has recorded one for
        // this mobile before typing it.
        AppDriver.await(() -> server.lastCode(mobile) != null);
        AppDriver.settle();
        type(forget, R.id.et_forget_code, server.lastCode(mobile));
        type(forget, R.id.et_forget_password, password);
        type(forget, R.id.et_forget_password_again, again);
        forget.findViewById(R.id.bu_forget_commit).performClick();
        AppDriver.settle();
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        AppDriver.register("15900010301", "old0301");
        Activity login = AppDriver.launch(LoginActivity.class, new Intent());
        AppDriver.click(login, "忘记密码");
        Activity forget = AppDriver.follow(login);
        reset(forget, "15900010301", "new0301", "new0301");
        assertEquals("密码找回成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // The login screen is still alive after the forget screen finished, so both login attempts
        // reuse it.
        assertFalse(AppDriver.login(login, "15900010301", "old0301"));
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.login(login, "15900010301", "new0301"));
    }

    @Test
    public void differingPasswordsShowTheServersMessage() throws Exception {
        AppDriver.register("15900010302", "old0302");
        Activity forget = AppDriver.launch(ForgetPasswordActivity.class, new Intent());
        reset(forget, "15900010302", "new0302", "other");
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
    }
}
