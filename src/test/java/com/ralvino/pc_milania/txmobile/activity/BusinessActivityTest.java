/*
 * Starts the server and the main activity, switches to the tab behind rl_in, then opens each of
 * the two tiles in turn from that same main activity. Each store list is checked for its own
 * stores and against a store of the other tile. A tap on a store is checked through the intent it
 * starts.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** The shopping tab's two tiles list the stores of their kind; a store opens its goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BusinessActivityTest {

    /**
     * Taps the tile text on main, follows the screen it starts and settles so the list is filled
     * before the caller reads it. Both calls reuse one main activity, so the tab must already be
     * selected.
     */
    private static Activity openTile(MainActivity main, String tile) throws Exception {
        AppDriver.click(main, tile);
        Activity shops = AppDriver.follow(main);
        AppDriver.settle();
        return shops;
    }

    @Test
    public void eachTileListsItsKindOfStoreAndAStoreOpensItsGoods() throws Exception {
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.settle();
        main.findViewById(R.id.rl_in).performClick();
        AppDriver.settle();

        Activity business = openTile(main, "机场商业");
        List<String> shown = AppDriver.texts(business.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(List.of("机场商业", "免税精品店", "候机书屋", "书店", "数码便利店")));
        // A food store missing from this list shows that the list is filtered by tile and does not
        // hold every store.
        assertFalse(shown.contains("北方面馆"));

        Activity food = openTile(main, "机场餐饮");
        shown = AppDriver.texts(food.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(List.of("机场餐饮", "北方面馆", "云端咖啡", "快味简餐", "三层餐饮区")));
        assertFalse(shown.contains("免税精品店"));

        AppDriver.click(food, "云端咖啡");
        Intent goods = Shadows.shadowOf(food).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("云端咖啡", goods.getStringExtra("title"));
        // The intent carries the title to show and the storeId used to load the goods;
        // CommodityActivityTest launches the goods screen with these same two extras.
        assertEquals("S1002", goods.getStringExtra("storeId"));
    }
}
