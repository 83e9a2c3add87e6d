/*
 * One Robolectric test of CheckInfoActivity, launched with an airline code and a departure city.
 * It waits for the next button to show, checks both consent texts, clicks the first link span of
 * the notice and fetches the page its VIEW intent names. It then toggles checkbox cb_2 to show
 * that the next button's clickability follows it, and presses next to reach CheckLoginActivity.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.R;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** 200156: the check-in notice with its consent links. */
@RunWith(RobolectricTestRunner.class)
public class CheckInfoActivityTest {
    @Test
    public void noticeLinksAndConsentGateNext() throws Exception {
        AppDriver.server();
        CheckInfoActivity info = AppDriver.launch(CheckInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CheckInfoActivity.class).putExtra("airline", "CA").putExtra("deptCity", "PEK"));
        // The test takes the button becoming visible as the sign that the notice content has
        // loaded.
        assertTrue(AppDriver.await(() -> info.bt_next.getVisibility() == View.VISIBLE));
        TextView notice = info.findViewById(R.id.tv_href1);
        assertEquals("我已阅读并同意《中国国际航空网上值机须知》", notice.getText().toString());
        assertEquals("我已阅读《危险品运输须知》", ((TextView) info.findViewById(R.id.tv_href2)).getText().toString());

        ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice);
        // The span's click starts a VIEW intent instead of a screen of the app, and Robolectric
        // records that intent without opening it.
        Intent page = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The intent's data is a URL, so the notice page is fetched straight from the server to
        // check its content.
        String html = new String(new URL(page.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("网上值机于航班起飞前24小时开放"));

        // Two clicks turn the box off and back on, and next is clickable only while it is checked.
        info.findViewById(R.id.cb_2).performClick();
        assertFalse(info.bt_next.isClickable());
        info.findViewById(R.id.cb_2).performClick();
        assertTrue(info.bt_next.isClickable());
        info.bt_next.performClick();
        // Next opens the login screen; AppDriver.started reports the class name of the activity
        // that was started.
        assertEquals(CheckLoginActivity.class.getName(), AppDriver.started(info));
    }
}
