/*
 * Launches MainActivity against the driver's server before each test, then checks each tab's
 * content for a tile and the screen that tile starts. open switches the tab, settles, collects the
 * texts and taps the tile, then returns the texts so a test can check other items of the same tab.
 */
package com.ralvino.pc_milania.txmobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.activity.AboutActivity;
import com.ralvino.pc_milania.txmobile.activity.ArticleContentActivity;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationActivity;
import com.ralvino.pc_milania.txmobile.activity.FoodActivity;
import com.ralvino.pc_milania.txmobile.activity.WeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Each tab fills from its row of the back end's modules, and a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        // Called first so the server exists before the launched activity sends its first requests.
        AppDriver.server();
        main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.settle();
    }

    private List<String> open(int tab, String tile) throws Exception {
        main.findViewById(tab).performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.texts(main.findViewById(R.id.fl_content));
        // The message lists the texts found, so a failure shows what the tab held instead.
        assertTrue(texts + " lacks " + tile, texts.contains(tile));
        AppDriver.click(main, tile);
        return texts;
    }

    @Test
    public void homeRowZero() throws Exception {
        assertTrue(open(R.id.rl_first, "天气查询").contains("节假日出行高峰，请提前两小时到达机场"));
        assertEquals(WeatherActivity.class.getName(), AppDriver.started(main));
        // Removes the weather intent from the started queue so the next getNextStartedActivity
        // returns the article's intent.
        shadowOf(main).getNextStartedActivity();
        AppDriver.click(main, "新航季航班计划调整");
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleContentActivity.class.getName(), article.getComponent().getClassName());
        // An article row passes its id as the articleId extra.
        assertEquals("A2004", article.getStringExtra("articleId"));
    }

    @Test
    public void servicesRowOne() throws Exception {
        open(R.id.rl_out, "会议预约");
        assertEquals(ConferenceReservationActivity.class.getName(), AppDriver.started(main));
    }

    @Test
    public void shoppingRowTwo() throws Exception {
        assertTrue(open(R.id.rl_in, "机场餐饮").contains("云端咖啡"));
        assertEquals(FoodActivity.class.getName(), AppDriver.started(main));
    }

    @Test
    public void meRowThree() throws Exception {
        open(R.id.rl_my, "关于我们");
        assertEquals(AboutActivity.class.getName(), AppDriver.started(main));
    }
}
