/*
 * Opens the status page by flight number and checks what the app sends into the page and what it
 * stores when following. Each step pairs FlightDriver.js, where the page calls the app, with
 * FlightDriver.call, which waits for the app's javascript: answer. The second argument of
 * showFollowResult is the outcome the test expects for that call.
 */
package com.norsabex.umesdk.flightstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsabex.umesdk.flightstatus.data.s2c.AttentionData;
import com.norsabex.umesdk.helper.Tools;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A flight's status by number and date, as ZxingMyFlightActivity opens it; follow and unfollow. */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailActivityTest {
    @Test
    public void statusThenFollowAndUnfollow() throws Exception {
        AppDriver.server();
        // The number is given in lower case, yet the render awaited next must contain MU5102.
        FlightDetailActivity detail = FlightDriver.loaded(AppDriver.launch(FlightDetailActivity.class, FlightDriver.byNumber("mu5102")));
        String render = FlightDriver.call(detail, "javascript:render(");
        assertTrue(render, render.contains("MU5102") && render.contains("上海虹桥") && render.contains("北京首都"));

        FlightDriver.js(detail, "attentionService");
        FlightDriver.call(detail, "javascript:showFollowResult('subscribe','1')");
        List<AttentionData> followed = Tools.getAttentionList();
        assertEquals(1, followed.size());
        // The single entry is read as flight code plus the two city codes, joined by spaces for
        // one comparison.
        assertEquals("MU5102 SHA PEK", followed.get(0).getPflycode() + " " + followed.get(0).getPcity1() + " " + followed.get(0).getPcity2());

        FlightDriver.js(detail, "attentionService");
        // A second follow of the same flight is expected to end in the '-2' outcome and the
        // already-followed toast.
        FlightDriver.call(detail, "javascript:showFollowResult('subscribe','-2')");
        assertEquals("你已关注此航班！", ShadowToast.getTextOfLatestToast());

        FlightDriver.js(detail, "cancelAttentionService");
        FlightDriver.call(detail, "javascript:showFollowResult('cancelSubscribe','1')");
        assertTrue(Tools.getAttentionList().isEmpty());
    }

    /** A number no flight has: the server's "not found" is told as such. */
    @Test
    public void unknownFlightIsNotFound() throws Exception {
        AppDriver.server();
        FlightDriver.loaded(AppDriver.launch(FlightDetailActivity.class, FlightDriver.byNumber("ZZ9999")));
        // No render is awaited, because the not-found case ends in a toast, so the wait polls the
        // latest toast text.
        assertTrue(AppDriver.await(() -> "很抱歉，暂时未查询到航班信息！".equals(ShadowToast.getTextOfLatestToast())));
    }
}
