/*
 * Grants a phone permission, opens the news tile from the rl_out tab and reads the list inside the
 * pull-to-refresh view. Each article gives three texts (title, kind, date), so the first three and
 * last three texts are the newest and oldest entries. A tap on one article is checked through the
 * started activity and its articleId extra.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The airport news list, newest first, with each article's kind and date; a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
public class DynamicAirportActivityTest {

    @Test
    public void listsTheNewsNewestFirstAndOpensOne() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "机场动态");
        Activity news = AppDriver.follow(main);
        AppDriver.settle();
        // getRefreshableView returns the ListView inside the pull-to-refresh wrapper, and its rows
        // hold the articles.
        ListView list = ((PullToRefreshListView) news.findViewById(R.id.listView_dynamic)).getRefreshableView();
        List<String> texts = AppDriver.texts(list);
        assertEquals(List.of("节假日出行高峰，请提前两小时到达机场", "出行提示", "2024-09-28"), texts.subList(0, 3));
        assertEquals(List.of("航站楼停车场收费调整公告", "公告", "2024-08-18"), texts.subList(texts.size() - 3, texts.size()));

        AppDriver.click(news, "母婴室全新开放");
        assertEquals(ArticleContentActivity.class.getName(), AppDriver.started(news));
        assertEquals("A2002", shadowOf(news).getNextStartedActivity().getStringExtra("articleId"));
    }
}
