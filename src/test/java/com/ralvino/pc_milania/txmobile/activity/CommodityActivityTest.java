/*
 * The setup starts the server, and each test launches the goods screen directly with the title and
 * storeId extras a store row would send. One store with goods is checked for its item names, a
 * price and the note shown for an item without a price. A tap on one item is then checked through
 * the intent it starts. A store with no goods is checked for its empty-state text.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** A store's goods, as opened from a row of the store list (BusinessActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CommodityActivityTest {

    @Before
    public void server() throws Exception {
        AppDriver.server();
    }

    private static Activity open(String title, String storeId) throws Exception {
        Activity goods = AppDriver.launch(CommodityActivity.class,
                new Intent().putExtra("title", title).putExtra("storeId", storeId));
        AppDriver.settle();
        return goods;
    }

    @Test
    public void listsTheStoresGoodsWithThePriceNoteForAnOpenPriceAndOpensOne() throws Exception {
        Activity goods = open("北方面馆", "S1001");
        List<String> shown = AppDriver.texts(goods.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(List.of("北方面馆", "招牌牛肉面", "￥42.00", "酸菜饺子", "时令小菜", "价格以店内为准")));
        assertFalse("a price of ￥0.00 shows the note instead", shown.contains("￥0.00"));
        // A good from another store must not appear, which shows the list is filtered by storeId.
        assertFalse(shown.contains("拿铁咖啡"));

        AppDriver.click(goods, "酸菜饺子");
        Intent detail = Shadows.shadowOf(goods).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C2002", detail.getStringExtra("commodityId"));
    }

    @Test
    public void aStoreWithoutGoodsSaysSo() throws Exception {
        Activity goods = open("快味简餐", "S1004");
        // The whole content is only the title and the empty-state text, so no item rows are drawn.
        assertEquals(List.of("快味简餐", "暂无数据"), AppDriver.texts(goods.findViewById(android.R.id.content)));
    }
}
