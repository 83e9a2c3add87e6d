/*
 * Opens the 失物招领 tile from the services tab and checks three things: the web screen loaded the
 * module's page from the local server, the page serves its heading, and the scan button stays
 * hidden.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An H5 module opens its document in the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void anH5ModuleShowsItsDocument() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "失物招领");
        Activity page = AppDriver.follow(main);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The expected address uses the port of the driver's server, so the module's link has to
        // point at that server.
        assertEquals("http://localhost:" + AppDriver.server().port() + "/h5/lost-and-found.html", url);
        assertTrue(AppDriver.fetch(url).contains("<h3>失物招领</h3>"));
        assertFalse("the scan button is for flight inquiry only", page.findViewById(R.id.iv_Zxing).isShown());
    }
}
