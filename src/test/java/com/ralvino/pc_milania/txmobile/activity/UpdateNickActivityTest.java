/*
 * Signs in, builds PersonInfoActivity with an empty headUrl, and opens the nickname editor from
 * it. Saving with an empty field must show a prompt toast and keep the editor open. Saving a typed
 * nickname must finish the editor with a success toast, after which pausing and resuming the
 * profile shows the new name.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Change the nickname from the profile, which shows it on return. */
@RunWith(RobolectricTestRunner.class)
public class UpdateNickActivityTest {

    @Test
    public void theNewNicknameShowsOnTheProfile() throws Exception {
        AppDriver.signIn("15900010501", "pass0501");
        // The controller is kept so the profile can be paused and resumed once the editor closes.
        ActivityController<PersonInfoActivity> profile = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent().putExtra("headUrl", "")).setup();
        AppDriver.settle();
        AppDriver.click(profile.get(), "昵称");
        Activity nick = AppDriver.follow(profile.get());
        // The editor starts empty for a fresh account, which lets the empty-save case below be
        // tested without clearing anything.
        assertEquals("", ((TextView) nick.findViewById(R.id.et_update_nick)).getText().toString());

        AppDriver.click(nick, "保存");
        assertEquals("请输入昵称！", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        AppDriver.type(nick, R.id.et_update_nick, "旅客小王");
        AppDriver.click(nick, "保存");
        // The editor finishes only after the save goes through, so await polls isFinishing instead
        // of asserting it at once.
        assertTrue(AppDriver.await(nick::isFinishing));
        assertEquals("昵称修改成功！", ShadowToast.getTextOfLatestToast());

        profile.pause().resume();
        AppDriver.settle();
        assertEquals("旅客小王", ((TextView) profile.get().findViewById(R.id.tv_nick)).getText().toString());
    }
}
