/*
 * Follows CA4101 from its status page, opens the followed-flights screen from there, and unfollows
 * the flight on that screen. FlightDriver.js makes the page's calls into the app, and
 * FlightDriver.call waits for the app's javascript: call back into the page. The result is checked
 * through the list Tools keeps, not through the page.
 */
package com.norsabex.umesdk.flightstatus.activity;

import static org.junit.Assert.assertTrue;

import com.norsabex.umesdk.helper.Tools;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The followed flights, reached from a flight's status page; unfollowing one there. */
@RunWith(RobolectricTestRunner.class)
public class FlightAttentionActivityTest {
    @Test
    public void followedFlightsShownAndUnfollowed() throws Exception {
        AppDriver.server();
        FlightDetailActivity detail = FlightDriver.loaded(AppDriver.launch(FlightDetailActivity.class, FlightDriver.byNumber("CA4101")));
        // Waiting for the first render means the status request has answered before the follow
        // call is made.
        FlightDriver.call(detail, "javascript:render(");
        FlightDriver.js(detail, "attentionService");
        // Waits until the app tells the page that the subscribe succeeded, after which the flight
        // is stored as followed.
        FlightDriver.call(detail, "javascript:showFollowResult('subscribe','1')");

        FlightDriver.js(detail, "go", "attention");
        FlightAttentionActivity followed = FlightDriver.loaded((FlightAttentionActivity) AppDriver.follow(detail));
        String render = FlightDriver.call(followed, "javascript:render(");
        assertTrue(render, render.contains("CA4101") && render.contains("成都双流"));

        FlightDriver.js(followed, "cancel", "0");
        FlightDriver.call(followed, "javascript:showFollowResult('cancelSubscribe','1')");
        // The unfollow made on this screen must leave Tools' stored list empty.
        assertTrue(Tools.getAttentionList().isEmpty());
    }
}
