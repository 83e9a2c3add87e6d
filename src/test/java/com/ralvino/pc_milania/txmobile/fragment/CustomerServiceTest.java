/*
 * Taps the 在线客服 row of the Me tab in three states: as a guest, signed in with no active network,
 * and signed in online. Each signed-in test uses its own account.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The customer service row of the Me tab needs a login and a network connection. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void aGuestIsSentToLogIn() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_my);
        AppDriver.click(main, "在线客服");
        // A guest gets the login screen started instead of the service.
        assertEquals(LoginActivity.class.getName(), AppDriver.started(main));
    }

    @Test
    public void offlineTheUserIsTold() throws Exception {
        AppDriver.signIn("13900210023", "kefu23pass");
        Activity main = AppDriver.tab(R.id.rl_my);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppDriver.click(main, "在线客服");
        assertEquals("当前没有网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineTheChatLanguageIsSet() throws Exception {
        AppDriver.signIn("13900210024", "kefu24pass");
        Activity main = AppDriver.tab(R.id.rl_my);
        int toasts = ShadowToast.shownToastCount();
        AppDriver.click(main, "在线客服");
        // When online, no toast appears and no screen starts, and the test expects the application
        // locale's language to be empty afterwards.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(AppDriver.started(main));
        assertEquals("", main.getApplicationContext().getResources().getConfiguration().locale.getLanguage());
    }
}
