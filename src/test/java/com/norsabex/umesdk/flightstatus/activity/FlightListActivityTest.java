/*
 * A flight number with two legs makes the detail screen start the list screen and finish itself.
 * Picking a leg on the list, by number and by from and to airport codes, opens a new detail
 * screen. That screen stays open and renders only the picked leg.
 */
package com.norsabex.umesdk.flightstatus.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CA1831 flies two legs: the detail screen hands both to the list, and the leg picked there gets its own status. */
@RunWith(RobolectricTestRunner.class)
public class FlightListActivityTest {
    @Test
    public void flightsSharingANumber() throws Exception {
        AppDriver.server();
        FlightDetailActivity detail = FlightDriver.loaded(AppDriver.launch(FlightDetailActivity.class, FlightDriver.byNumber("CA1831")));
        // started only peeks at the intent without consuming it, so follow below can still take
        // the same intent.
        assertTrue(AppDriver.await(() -> AppDriver.started(detail) != null));
        assertTrue(detail.isFinishing());

        FlightListActivity list = FlightDriver.loaded((FlightListActivity) AppDriver.follow(detail));
        String render = FlightDriver.call(list, "javascript:render(");
        assertTrue(render, render.contains("北京首都") && render.contains("上海虹桥") && render.contains("广州白云"));

        // The three arguments pick the leg: flight number, then departure and arrival codes.
        FlightDriver.js(list, "go", "CA1831", "SHA", "CAN");
        FlightDetailActivity leg = FlightDriver.loaded((FlightDetailActivity) AppDriver.follow(list));
        String legRender = FlightDriver.call(leg, "javascript:render(");
        // The leg's render must name its destination and must not name the first leg's origin.
        assertTrue(legRender, legRender.contains("广州白云") && !legRender.contains("北京首都"));
        assertFalse(leg.isFinishing());
    }
}
