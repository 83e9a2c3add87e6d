/*
 * Opens the passenger notices list from the services tab and checks its three entries in order. It
 * then taps the baggage entry, checks that the next page's WebView was pointed at the local
 * server's notice page, and checks that the server really serves that page with the matching
 * heading.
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

import java.util.List;

/** The passenger notices are the sub-modules of "passenger-notice"; a tap shows the notice's page. */
@RunWith(RobolectricTestRunner.class)
public class PassengersActivityTest {

    @Test
    public void listsTheNoticesAndShowsOne() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "旅客须知");
        Activity notices = AppDriver.follow(main);
        AppDriver.settle();
        assertEquals(List.of("乘机证件须知", "行李托运须知", "安全检查须知"),
                AppDriver.texts(notices.findViewById(R.id.listview_passengers)));

        AppDriver.click(notices, "行李托运须知");
        Activity page = AppDriver.follow(notices);
        // The expected URL is built from the port the server reports at run time, so the test
        // never fixes a port of its own.
        String base = "http://localhost:" + AppDriver.server().port();
        assertEquals(base + "/h5/notice-baggage.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // getLastLoadedUrl only records which URL was asked for, so the page is fetched separately
        // to prove that it exists with the right heading.
        assertTrue(AppDriver.fetch(base + "/h5/notice-baggage.html").contains("<h3>行李托运须知</h3>"));
    }
}
