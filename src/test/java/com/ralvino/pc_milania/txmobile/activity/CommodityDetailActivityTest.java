/*
 * Launches the detail screen with a commodityId, lets it load from the server started before each
 * test, and reads every text on the screen in order. A known commodity shows its name, price,
 * store, location and description. An unpriced one shows a note in place of the price, and an
 * unknown id leaves the screen without text and raises a toast.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One commodity with its store, as opened from the goods list (CommodityActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailActivityTest {

    @Before
    public void server() throws Exception {
        AppDriver.server();
    }

    private static List<String> show(String commodityId) throws Exception {
        Activity detail = AppDriver.launch(CommodityDetailActivity.class, new Intent().putExtra("commodityId", commodityId));
        AppDriver.settle();
        return AppDriver.texts(detail.findViewById(android.R.id.content));
    }

    @Test
    public void showsTheCommodityItsStoreAndWhereItIs() throws Exception {
        assertEquals(List.of("招牌牛肉面", "￥42.00", "北方面馆", "二层出发区 近12号登机口", "精选牛腱慢炖六小时，汤浓面劲。"),
                show("C2001"));
        // Index 1 is the price position, following the order in the first assertion.
        assertEquals("价格以店内为准", show("C2003").get(1));
    }

    @Test
    public void anUnknownCommodityShowsTheServersMessage() throws Exception {
        assertTrue(show("C9999").isEmpty());
        assertTrue(ShadowToast.showedToast("商品未找到"));
    }
}
