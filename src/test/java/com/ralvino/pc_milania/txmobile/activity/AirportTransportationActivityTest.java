/*
 * Opens the transport list from the out tab and settles so the list's data arrives. It then
 * compares every visible text of the list in row order: name, hours and note for each way. Tapping
 * a way's name must open WebActivity on a page at the stub server's port.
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

/** The ways to and from the airport, each with its hours and a note; a tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AirportTransportationActivityTest {

    @Test
    public void listsTheWaysAndOpensOne() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "交通出行");
        Activity ways = AppDriver.follow(main);
        AppDriver.settle();
        // Exact list equality means any added, missing or reordered row, or any extra visible
        // text, fails the test.
        assertEquals(List.of("地铁", "06:00-23:00", "机场线直达市区，约40分钟", "机场大巴", "首班07:00", "市区线路4条，每30分钟一班",
                "出租车", "24小时", "到达层5号门外候车"), AppDriver.texts(ways.findViewById(R.id.listview_transportion)));

        AppDriver.click(ways, "出租车");
        Intent page = shadowOf(ways).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://localhost:" + AppDriver.server().port() + "/h5/traffic-taxi.html", page.getStringExtra("url"));
        // The served page is fetched to check it holds the taxi heading, not just that the address
        // is right.
        assertTrue(AppDriver.fetch(page.getStringExtra("url")).contains("<h3>出租车</h3>"));
    }
}
