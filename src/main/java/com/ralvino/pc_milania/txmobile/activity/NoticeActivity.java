/*
 * Shows an article fetched by category and type from the intent extras, rendering its HTML in a
 * WebView under the title passed in "title". The request starts from onCreate through initData,
 * and on a zero error code the content is loaded. The next button becomes visible only when the
 * title equals one specific agreement title, and tapping it simply finishes the activity.
 */
package com.ralvino.pc_milania.txmobile.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.ralvino.pc_milania.txmobile.BaseActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.ToastUtils;

import me.lordatec.common.api.CommonArticleService;
import me.lordatec.common.api.client.CommonResult;
import me.lordatec.common.api.client.CommonServiceHandler;
import me.lordatec.common.api.result.CommonGetArticleContentResult;
import me.lordatec.core.controller.ControllerResult;

public class NoticeActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView_url;

    private Button bt_notice_next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        setOnBack(0);

        // The "title" extra is also compared in onResult, so callers must pass it.
        setTitle(getIntent().getStringExtra("title"));

        webView_url = (WebView) findViewById(R.id.webView_url);

        bt_notice_next = (Button) findViewById(R.id.bt_notice_next);
        bt_notice_next.setOnClickListener(this);

        initData();
    }

    private void initData() {

        // "articleCategory" and "articleType" from the intent pick which article the service
        // returns.
        CommonServiceHandler.serviceOf(CommonArticleService.class)
                .getArticleContentByType(
                        getIntent().getStringExtra("articleCategory"),
                        getIntent().getStringExtra("articleType"),
                        new CommonResult<ControllerResult<CommonGetArticleContentResult>>() {
                            @Override
                            public boolean onBefore() {
                                return true;
                            }

                            @Override
                            public void onResult(ControllerResult<CommonGetArticleContentResult> response) throws Throwable {
                                if (response.getErrorCode() == 0) {
                                    // With a null base URL and an explicit "text/html" type and
                                    // UTF-8 encoding, the HTML string itself is rendered rather
                                    // than a page being fetched.
                                    webView_url.loadDataWithBaseURL(null, response.getResult().getArticleContent(),
                                            "text/html", "UTF-8",
                                            null);
                                    // equals is called on the extra, so a missing "title" extra
                                    // would throw here.
                                    if(getIntent().getStringExtra("title").equals("注册协议")){
                                        bt_notice_next.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ToastUtils.show(NoticeActivity.this, response.getErrorMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(NoticeActivity.this, e.getMessage());
                            }

                            // Left empty because no loading dialog is shown for this request.
                            @Override
                            public void onAfter() {

                            }
                        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.bt_notice_next:
                // The button only closes this screen, returning to whichever activity opened it.
                finish();
                break;

        }

    }
}
