/*
 * Robolectric tests of CancelCheckActivity, launched with a CkiResultInfo holding a ticket number
 * and coupon. The cancel test seats a ticket, registers a host callback, then reads the WebView's
 * loaded URL and calls it with HttpURLConnection: a GET for the page, then a POST of its query to
 * the same path. The page script's call is made by hand on the androidcallback interface. A
 * boarding-card request afterwards shows that the server dropped the check-in. The refusal test
 * expects a toast, one net callback and no loaded URL.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsabex.umesdk.checkin.data.c2s.C2sBoardingPass;
import com.norsabex.umesdk.checkin.data.s2c.S2cBoardingCard;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** 1049996: the cancel page of a checked-in ticket, opened with the host's check-in result. */
@RunWith(RobolectricTestRunner.class)
public class CancelCheckActivityTest {
    /**
     * Coupon "1" selects the ticket's first coupon, as in the boarding card tests.
     */
    private static CancelCheckActivity open(String tktNo) {
        CkiResultInfo info = new CkiResultInfo();
        info.setTktNo(tktNo);
        info.setCoupon("1");
        return AppDriver.launch(CancelCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelCheckActivity.class).putExtra("CkiResult", info));
    }

    /**
     * A null form makes a GET, and a non-null form turns on output and sends the body as UTF-8,
     * which makes it a POST. The reply is read whole as UTF-8, and an error status makes
     * getInputStream throw.
     */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // readAllBytes reads until the server closes the stream, so the whole page comes back as
        // one string.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The page shows the trip; its button cancels, and the page's script tells the host through androidcallback. */
    @Test
    public void cancelPageCancelsCheckIn() throws Exception {
        AppDriver.server();
        CheckinDriver.checkIn("13600136000", "9992301000006", "CA4101", "37B");
        // Registered before the activity opens, so the list catches every message from the cancel
        // flow.
        List<String> host = CheckinDriver.hostCallback();
        ShadowWebView web = shadowOf(open("9992301000006").mWebView);
        // The activity loads its URL only after the server's reply, so the test waits for one to
        // be recorded.
        assertTrue(AppDriver.await(() -> web.getLastLoadedUrl() != null));
        String url = web.getLastLoadedUrl();
        String page = http(url, null);
        assertTrue(page, page.contains("刘洋  CA4101") && page.contains("座位 37B") && page.contains("取消值机"));

        // Splits at the first '?': for "page?t=1&c=1" the POST goes to "page" with body "t=1&c=1",
        // sending the same parameters as a form.
        String done = http(url.substring(0, url.indexOf('?')), url.substring(url.indexOf('?') + 1));
        assertTrue(done, done.contains("已取消值机") && done.contains("androidcallback.onCancelResult(0)"));
        ((CallBack) web.getJavascriptInterface("androidcallback")).onCancelResult(0);
        // The cancel result from the interface call comes first, then a net callback with request
        // 3, status 0, code 0 and an empty message.
        assertEquals(List.of("cancelled 0", "net 3 0 0 "), host);
        C2sBoardingPass pass = new C2sBoardingPass();
        pass.setTktNo("9992301000006");
        pass.setCoupon("1");
        // Asking the server for the boarding card afterwards shows that the cancellation reached
        // the server and not just the page.
        S2cBoardingCard card = (S2cBoardingCard) CheckinDriver.call("1041001", pass,
                "com.norsabex.umesdk.checkin.data.s2c.S2cBoardingCard").getData().getSerializable("data");
        assertEquals("该客票尚未值机", card.getErrMsg());
    }

    /** A ticket not checked in: the server's message, told to the host too, and no page. */
    @Test
    public void ticketNotCheckedInIsRefused() throws Exception {
        AppDriver.server();
        List<String> host = CheckinDriver.hostCallback();
        CancelCheckActivity cancel = open("7812301000002");
        // The host callback shows that the server's reply has been handled, so the test waits for
        // it before checking the toast.
        assertTrue(AppDriver.await(() -> !host.isEmpty()));
        assertEquals("该客票尚未值机，无需取消", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("net 3 0 1 该客票尚未值机，无需取消"), host);
        // No URL was ever loaded in the WebView, so the cancel page never opened.
        assertNull(shadowOf(cancel.mWebView).getLastLoadedUrl());
    }
}
