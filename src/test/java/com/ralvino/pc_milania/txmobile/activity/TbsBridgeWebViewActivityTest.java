package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flight inquiry tile asks the back end for the page's address and shows that page in the X5 view; its scan button leads to the flight status entry. */
@RunWith(RobolectricTestRunner.class)
public class TbsBridgeWebViewActivityTest {

    @Test
    public void theTileLoadsTheAddressTheServerNames() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "航班查询");
        Activity page = AppDriver.follow(main);
        WebView web = page.findViewById(R.id.webView);
        assertTrue(AppDriver.await(() -> web.getUrl() != null));
        assertEquals("http://localhost:" + AppDriver.server().port() + "/h5/flight-status.html", web.getUrl());

        page.findViewById(R.id.iv_Zxing).performClick();
        assertEquals(ZxingMyFlightActivity.class.getName(), AppDriver.started(page));
    }
}
