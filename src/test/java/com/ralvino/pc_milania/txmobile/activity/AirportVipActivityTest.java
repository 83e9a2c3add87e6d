/*
 * What the VIP entry on the out tab does depends on login state. A guest's tap starts
 * LoginActivity. After signIn registers and logs in a user, the tap opens a screen whose WebView
 * loads the VIP page from the stub server.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The airport VIP page is for logged-in users; guests are sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class AirportVipActivityTest {

    @Test
    public void aGuestIsSentToLogIn() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "机场贵宾");
        // started only peeks at the intent, so the login screen itself is never launched here.
        assertEquals(LoginActivity.class.getName(), AppDriver.started(main));
    }

    @Test
    public void aUserSeesTheVipPage() throws Exception {
        AppDriver.signIn("13900210034", "vip34pass");
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "机场贵宾");
        Activity vip = AppDriver.follow(main);
        assertEquals("机场贵宾", AppDriver.texts(vip.findViewById(R.id.tv_title)).get(0));
        // The WebView loads nothing under Robolectric, so the address is read from its shadow and
        // the content is fetched separately.
        String url = shadowOf((WebView) vip.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("http://localhost:" + AppDriver.server().port() + "/h5/airport-vip.html", url);
        assertTrue(AppDriver.fetch(url).contains("贵宾厅位于二层出发区"));
    }
}
