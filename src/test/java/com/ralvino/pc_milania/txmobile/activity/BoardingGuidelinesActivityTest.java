/*
 * Opens the services tab with AppDriver.tab, taps the guide tile and checks the list of guides. It
 * then taps one guide and inspects the intent it would start instead of following it. The URL in
 * that intent is fetched from the local server to prove the page exists.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The boarding guidelines are the sub-modules of "boarding-guideline"; a tap opens the guide's page. */
@RunWith(RobolectricTestRunner.class)
public class BoardingGuidelinesActivityTest {

    @Test
    public void listsTheGuidesAndOpensOne() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "乘机指南");
        Activity guides = AppDriver.follow(main);
        AppDriver.settle();
        assertEquals(List.of("国内出发流程", "国内到达流程", "中转流程"), AppDriver.texts(guides.findViewById(R.id.listview_guiding)));

        AppDriver.click(guides, "国内到达流程");
        Intent page = shadowOf(guides).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The expected URL is built from the server's port, so the check holds whatever port the
        // server took.
        assertEquals("http://localhost:" + AppDriver.server().port() + "/h5/guide-arrival.html", page.getStringExtra("url"));
        assertEquals("国内到达流程", page.getStringExtra("key"));
        assertTrue(AppDriver.fetch(page.getStringExtra("url")).contains("<h3>国内到达流程</h3>"));
    }
}
