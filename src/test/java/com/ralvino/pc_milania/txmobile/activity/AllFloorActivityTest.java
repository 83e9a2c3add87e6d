/*
 * Drives the indoor map's guide through AppDriver against the local server. Setup opens the map
 * activity, taps "导览" and follows into the guide, and both tests then act on the shared map and
 * guide fields. The first test changes the category and then the floor, reading the list back
 * after each change. The second goes from the guide through a category screen to one place and
 * checks that the map shows it.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** The map's guide lists indoor places by category and floor; a place found by category shows on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AllFloorActivityTest {
    /**
     * Kept after setup because the second test checks that the map, not a new screen, ends up
     * showing the chosen place.
     */
    private Activity map;
    private Activity guide;

    @Before
    public void openTheGuide() throws Exception {
        AppDriver.server();
        map = AppDriver.launch(DevelopmentActivity.class, new Intent());
        AppDriver.settle();
        AppDriver.click(map, "导览");
        guide = AppDriver.follow(map);
        AppDriver.settle();
    }

    /**
     * Reads the guide's list as flat text, so each place gives two entries: its name, then its
     * category and floor.
     */
    private List<String> places() {
        return AppDriver.texts(guide.findViewById(R.id.listview_info));
    }

    @Test
    public void placesOfTheChosenCategoryOnTheChosenFloor() throws Exception {
        assertEquals(List.of("免税店", "购物;免税店 F3", "书店", "购物;书店 F3", "特产店", "购物;特产 F2", "便利店", "购物;便利店 F1"), places());
        AppDriver.click(guide, "餐饮");
        AppDriver.settle();
        assertEquals("the first page of ten places", 20, places().size());

        guide.findViewById(R.id.button_all).performClick();
        AppDriver.settle();
        PopupWindow floors = Shadows.shadowOf(guide.getApplication()).getLatestPopupWindow();
        assertEquals(List.of("全部", "F3", "餐饮层", "F2", "出发层", "F1", "到达层", "B1", "停车场"), AppDriver.texts(floors.getContentView()));
        ListView rows = floors.getContentView().findViewById(R.id.listView_area);
        // Row 0 ("全部") holds one text and each floor row holds two, so position 2 is F2. The
        // assertions below confirm this: the list narrows to F2 places and the button takes that
        // label.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        AppDriver.settle();
        assertEquals(List.of("饺子馆", "餐饮;中餐厅 F2", "烘焙店", "餐饮;面包甜点 F2"), places());
        assertEquals("F2", ((android.widget.Button) guide.findViewById(R.id.button_all)).getText().toString());
    }

    @Test
    public void aPlaceFoundByCategoryIsShownOnTheMap() throws Exception {
        guide.findViewById(R.id.searchContent).performClick();
        Activity types = AppDriver.follow(guide);
        // The category screen receives the same floor list the guide got, in the same top-down
        // order.
        assertEquals(List.of("F3", "F2", "F1", "B1"), types.getIntent().getStringArrayListExtra("floors"));
        AppDriver.click(types, "咖啡厅");
        Activity found = AppDriver.follow(types);
        AppDriver.settle();
        assertEquals(List.of("咖啡厅", "咖啡厅", "餐饮;咖啡厅 F3"), AppDriver.texts(found.findViewById(android.R.id.content)));

        AppDriver.click(found, "餐饮;咖啡厅");
        // Choosing the place closes all three screens opened above the map, which leaves the map
        // in front.
        assertTrue(found.isFinishing() && types.isFinishing() && guide.isFinishing());
        assertTrue(AppDriver.texts(map.findViewById(android.R.id.content)).containsAll(
                List.of("咖啡厅", "餐饮;咖啡厅", "T3航站楼出发层安检后东侧")));
    }
}
