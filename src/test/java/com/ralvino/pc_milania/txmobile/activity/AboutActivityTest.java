/*
 * Opens "about us" from the Me tab by tapping its label, then taps each policy link. Each link
 * must start WebActivity with a url extra built from APP.milaniaAddress. getNextStartedActivity
 * consumes each intent, so the second link's intent is read fresh.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.BuildConfig;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "about us" from the Me tab shows the app and its version, and opens the agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndOpensThePolicies() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_my);
        AppDriver.click(main, "关于我们");
        Activity about = AppDriver.follow(main);
        // containsAll ignores order and extra texts; the version label is built from BuildConfig,
        // so it follows the build.
        assertTrue(AppDriver.texts(about.findViewById(android.R.id.content))
                .containsAll(java.util.List.of("关于我们", "机场出行", "版本号：V" + BuildConfig.VERSION_NAME)));

        AppDriver.click(about, "《服务协议》");
        Intent agreement = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(APP.milaniaAddress + "page/agreement", agreement.getStringExtra("url"));
        // Fetching the url from the stub server checks the page actually served there, not just
        // the address.
        assertTrue(AppDriver.fetch(agreement.getStringExtra("url")).contains("<h3>用户服务协议</h3>"));

        AppDriver.click(about, "《隐私政策》");
        assertEquals(APP.milaniaAddress + "page/privacy", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }
}
