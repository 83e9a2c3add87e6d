/*
 * Checks which page the panorama activity loads into its X5 WebView. Opened from the services tab,
 * it loads the local server's panorama page, which the test also fetches. Launched directly with
 * an ftp url extra, it loads the panorama home page under APP.milaniaAddress.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The panorama tile shows its page in the X5 view; without a web address the panorama home page is shown. */
@RunWith(RobolectricTestRunner.class)
public class QZViewActivityTest {

    @Test
    public void theTileShowsItsPage() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "全景机场");
        Activity page = AppDriver.follow(main);
        String url = ((WebView) page.findViewById(R.id.webView)).getUrl();
        // The expected address is built from the server's port as reported at run time.
        assertEquals("http://localhost:" + AppDriver.server().port() + "/h5/qz-view.html", url);
        assertTrue(AppDriver.fetch(url).contains("拖动画面浏览航站楼"));
    }

    @Test
    public void withoutAWebAddressTheHomePageIsShown() throws Exception {
        Activity page = AppDriver.launch(QZViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QZViewActivity.class).putExtra("url", "ftp://localhost/qz"));
        assertEquals(APP.milaniaAddress + "QZView/index.html", ((WebView) page.findViewById(R.id.webView)).getUrl());
        // AppDriver.server() is called only before the fetch; the URL assertion above reads the
        // view alone and does not need it.
        AppDriver.server();
        assertTrue(AppDriver.fetch(APP.milaniaAddress + "QZView/index.html").contains("航站楼全景导览"));
    }
}
