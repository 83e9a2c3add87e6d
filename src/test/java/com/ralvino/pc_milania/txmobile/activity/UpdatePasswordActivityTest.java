/*
 * Signs in, opens the change password screen from the profile, and uses change to fill in the old,
 * new and repeated passwords and submit. A wrong old password must keep the screen open with its
 * toast. The right one must finish the screen, after which the new password must log in.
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

/** Change the password from the profile; the old one must be right. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    /**
     * Types the same new password into both new fields, so the two always agree. settle runs after
     * the click, so the toast is in place before the caller checks it.
     */
    private static void change(Activity update, String old, String password) throws Exception {
        type(update, R.id.et_old_password, old);
        type(update, R.id.et_update_password, password);
        type(update, R.id.et_update_password_again, password);
        update.findViewById(R.id.bu_update_password_commit).performClick();
        AppDriver.settle();
    }

    @Test
    public void theNewPasswordLogsInOnceTheOldOneIsRight() throws Exception {
        AppDriver.signIn("15900010601", "old0601");
        Activity profile = AppDriver.launch(PersonInfoActivity.class, new Intent().putExtra("headUrl", ""));
        AppDriver.click(profile, "修改密码");
        Activity update = AppDriver.follow(profile);

        // The same screen is used again after the failed attempt, which shows that a wrong old
        // password leaves it able to submit again.
        change(update, "wrong", "new0601");
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        change(update, "old0601", "new0601");
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isFinishing());

        assertTrue(AppDriver.login(AppDriver.launch(LoginActivity.class, new Intent()), "15900010601", "new0601"));
    }
}
