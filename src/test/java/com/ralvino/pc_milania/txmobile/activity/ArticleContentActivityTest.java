/*
 * Launches the article screen directly with an articleId extra, once for a known article and once
 * for an unknown one. It checks what the screen shows once the server has answered. For the known
 * article the header views and the HTML handed to the WebView are read; the unknown one is checked
 * only by its toast.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An article by id: its title, kind and date above its content; an unknown id shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ArticleContentActivityTest {

    /**
     * Starts the server first, then launches with the given id and settles, so callers see the
     * screen after it has loaded.
     */
    private static Activity open(String articleId) throws Exception {
        AppDriver.server();
        Activity article = AppDriver.launch(ArticleContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleContentActivity.class).putExtra("articleId", articleId));
        AppDriver.settle();
        return article;
    }

    @Test
    public void showsTheArticle() throws Exception {
        Activity article = open("A2002");
        assertEquals("母婴室全新开放", ((TextView) article.findViewById(R.id.tv_article_info_title)).getText().toString());
        assertEquals("便民设施  2024-09-01", ((TextView) article.findViewById(R.id.tv_article_info_cate)).getText().toString());
        // The content reaches the WebView through loadDataWithBaseURL, so its HTML is read from
        // the shadow's record of that call rather than from a loaded URL.
        String html = shadowOf((WebView) article.findViewById(R.id.webView_info)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("新增母婴室"));
    }

    @Test
    public void anUnknownArticleShowsTheServersMessage() throws Exception {
        open("A9999");
        assertEquals("文章未找到", ShadowToast.getTextOfLatestToast());
    }
}
