/*
 * Opens the indoor map from the home tab's tile and checks its header, search and floor buttons in
 * order. It runs one search that finds places and one that finds none. It then chooses a floor and
 * taps the guide button, checking that the intent carries the id, the chosen floor and the floor
 * list the guide in AllFloorActivityTest receives.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab's indoor-navigation tile opens the terminal's indoor map with its floors and guide. */
@RunWith(RobolectricTestRunner.class)
public class DevelopmentActivityTest {

    @Test
    public void theTerminalsFloorsASearchAndTheGuideOnTheChosenFloor() throws Exception {
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.settle();
        AppDriver.click(main, "室内导航");
        Activity map = AppDriver.follow(main);
        AppDriver.settle();
        assertEquals(List.of("室内导航", "搜索", "F3", "F2", "F1", "B1", "导览"),
                AppDriver.texts(map.findViewById(android.R.id.content)));

        ((EditText) map.findViewById(R.id.content)).setText("咖啡");
        AppDriver.click(map, "搜索");
        AppDriver.settle();
        // For a search that finds places, only the absence of the no-result toast is checked; the
        // second search must show that toast.
        assertFalse(ShadowToast.showedToast("无结果"));
        ((EditText) map.findViewById(R.id.content)).setText("机库");
        AppDriver.click(map, "搜索");
        AppDriver.settle();
        assertTrue(ShadowToast.showedToast("无结果"));

        // Choosing F2 before the guide tap is what makes curFloor F2 in the intent below.
        AppDriver.click(map, "F2");
        AppDriver.click(map, "导览");
        Intent guide = Shadows.shadowOf(map).getNextStartedActivity();
        assertEquals(AllFloorActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("1001", guide.getStringExtra("id"));
        assertEquals("F2", guide.getStringExtra("curFloor"));
        assertEquals(List.of("F3", "F2", "F1", "B1"), guide.getStringArrayListExtra("floors"));
    }
}
