package com.norsabex.umesdk.flightstatus.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;

import com.google.gson.Gson;
import com.norsabex.umesdk.activity.AbstractActivity;
import com.norsabex.umesdk.helper.Global;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.Constants;

import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Map;

/**
 * Drives the flight status pages. Robolectric's WebView loads and runs nothing: the test reports the page
 * loaded, makes the page's prompt() calls, and reads the app's javascript: calls into the page.
 */
final class FlightDriver {
    private FlightDriver() {
    }

    /** The intent ZxingMyFlightActivity's "查询" builds: a flight number on today's date. */
    static Intent byNumber(String flightNum) {
        Global.set_userId(Constants.userIdStr);
        return new Intent(RuntimeEnvironment.getApplication(), FlightDetailActivity.class).putExtra("app_id", APP.appid)
                .putExtra("app_key", APP.appkey).putExtra("flight_date", LocalDate.now().toString())
                .putExtra("flight_num", flightNum).putExtra("l_zh", 0);
    }

    /** The page of the screen has loaded. */
    static <A extends AbstractActivity> A loaded(A screen) {
        shadowOf(screen.webView).getWebViewClient().onPageFinished(screen.webView, shadowOf(screen.webView).getLastLoadedUrl());
        return screen;
    }

    /** The page calls the app: prompt(JSON.stringify({obj: 'jsInterface', func, args})). */
    static void js(AbstractActivity screen, String func, String... args) {
        String message = new Gson().toJson(Map.of("obj", "jsInterface", "func", func, "args", args));
        shadowOf(screen.webView).getWebChromeClient().onJsPrompt(screen.webView, "", message, "", new JsPromptResult(result -> {
        }));
    }

    /** Waits for the app's last call into the page to start with the given text, and returns it. */
    static String call(AbstractActivity screen, String start) throws InterruptedException {
        assertTrue(AppDriver.await(() -> String.valueOf(shadowOf(screen.webView).getLastLoadedUrl()).startsWith(start)));
        return shadowOf(screen.webView).getLastLoadedUrl();
    }
}
