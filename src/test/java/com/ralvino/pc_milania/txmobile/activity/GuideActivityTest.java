/*
 * Checks the first-run path. Launching the splash screen with the launcher intent leads to the
 * guide; its consent dialog is accepted, and the button on the last pager page starts the main
 * activity. A second splash launch then goes straight to main, which shows the consent was stored.
 * The other test clicks each link in the consent text and checks the web page it opens.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first-run guide with its privacy consent, and the agreement pages it links to. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void consentOnFirstRunIsRememberedForTheNextStart() throws Exception {
        AppDriver.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity guide = AppDriver.follow(AppDriver.launch(SplashActivity.class, launcher));
        assertEquals(GuideActivity.class, guide.getClass());

        ShadowDialog.getLatestDialog().findViewById(R.id.changeTextView).performClick();
        ViewPager pages = guide.findViewById(R.id.topimages_viewpage);
        // Jumps straight to the last page, where the start button is, without scrolling through
        // the pages.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        AppDriver.settle();
        AppDriver.click(guide, "开启幸运之旅");
        assertEquals(MainActivity.class.getName(), AppDriver.started(guide));

        SplashActivity again = AppDriver.launch(SplashActivity.class, launcher);
        // The second splash launch moves on only after time passes, so 5000 ms is advanced before
        // its started activity is read.
        AppDriver.advance(5000);
        assertEquals(MainActivity.class.getName(), AppDriver.started(again));
    }

    @Test
    public void theConsentLinksOpenTheAgreementPages() throws Exception {
        GuideActivity guide = AppDriver.launch(GuideActivity.class, new Intent());
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView text = consent.findViewById(R.id.tv_privacy_agreement);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        String[] urls = {Constants.userServiceAgreement_url, Constants.privacyPolicy_url};
        String[] titles = {"<h3>用户服务协议</h3>", "<h3>隐私政策</h3>"};
        // Spans are matched to URLs and titles by index, so the first link must be the service
        // agreement and the second the privacy policy.
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            Intent page = shadowOf(guide).getNextStartedActivity();
            assertEquals(urls[i], page.getStringExtra("url"));
            Activity web = AppDriver.launch(WebActivity.class, page);
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
            assertTrue(AppDriver.fetch(urls[i]).contains(titles[i]));
        }
        // Checked after the loop, so fewer than two spans fails here instead of passing with fewer
        // checks; more than two would already fail in the loop on the arrays.
        assertEquals(2, links.length);
    }
}
