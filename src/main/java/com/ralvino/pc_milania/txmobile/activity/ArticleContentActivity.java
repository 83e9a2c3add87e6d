/*
 * Shows one article, picked by the "articleId" extra. When the reply comes back, the header fills
 * the title and a line made of the subtitle and date, and the HTML content is loaded into the web
 * view. Errors, whether sent by the server or thrown by the request, are shown as a toast.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;
import com.ralvino.pc_milania.txmobile.utils.VerifyUtil;

import me.lordatec.common.api.CommonArticleService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.domain.CommonArticleHeader;
import me.lordatec.common.api.result.CommonGetArticleContentResult;
import me.lordatec.core.controller.ControllerResult;

/**
 * One article, by the "articleId" extra: its title, subtitle and date above the HTML content.
 */
public class ArticleContentActivity extends BaseActivity {

    private TextView tv_article_info_title;
    private TextView tv_article_info_cate;
    private WebView webView_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_content);
        setTitle("文章详情");
        setOnBack(0);

        tv_article_info_title = (TextView) findViewById(R.id.tv_article_info_title);
        tv_article_info_cate = (TextView) findViewById(R.id.tv_article_info_cate);
        webView_info = (WebView) findViewById(R.id.webView_info);
        WebSettings webSettings = webView_info.getSettings();
        // JavaScript is enabled so that scripts inside the article content can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Links in the article open in this view rather than in a browser.
        webView_info.setWebViewClient(new WebViewClient());

        initData();
    }

    private void initData() {
        // The id comes straight from the intent, and the callbacks below fill the views once the
        // reply comes back.
        CommonServiceHandler.serviceOf(CommonArticleService.class).getArticleContent(
                getIntent().getStringExtra("articleId"),
                new CommonResult<ControllerResult<CommonGetArticleContentResult>>() {
                    @Override
                    public boolean onBefore() {
                        return true;
                    }

                    @Override
                    public void onResult(ControllerResult<CommonGetArticleContentResult> response) throws Throwable {
                        if (response.getErrorCode() == 0) {
                            CommonArticleHeader header = response.getResult().getArticleHeader();
                            // If there is no header, the title and date line stay blank, but the
                            // content is still loaded.
                            if (header != null) {
                                tv_article_info_title.setText(header.getArticleTitle());
                                // A missing subtitle becomes "" so the date can still be appended.
                                String cate = header.getSubTitle() == null ? "" : header.getSubTitle();
                                if (header.getCreateDateTime() != null) {
                                    // Two spaces separate the subtitle from the date, for example
                                    // "News  " followed by the formatted date. VerifyUtil.date
                                    // receives the toString() of the date value.
                                    cate = cate + "  " + VerifyUtil.date(header.getCreateDateTime().toString());
                                }
                                // trim() removes the leading spaces left when the subtitle is
                                // empty, and the trailing ones left when the date is missing.
                                tv_article_info_cate.setText(cate.trim());
                            }
                            String content = response.getResult().getArticleContent();
                            // With a null base URL, relative links in the content have nothing to
                            // resolve against. Null content loads as an empty page.
                            webView_info.loadDataWithBaseURL(null, content == null ? "" : content,
                                    "text/html", "utf-8", null);
                        } else {
                            // A non-zero error code leaves every view as it was and shows the
                            // server's message.
                            ToastUtils.show(ArticleContentActivity.this, response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request error shows the exception's message as a toast, and the screen
                        // stays blank.
                        ToastUtils.show(ArticleContentActivity.this, e.getMessage());
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }
}
