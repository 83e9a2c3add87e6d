/*
 * Chrome client for the cancel-check web page. It turns JavaScript prompts into calls on the
 * activity and refreshes the activity's share settings as the page loads. Prompts whose message
 * contains "jsInterface" are parsed with the activity's Gson into a JSParamInf. A "shareUrl" call
 * forwards its first argument to the activity and answers with the text "true" or "false".
 */
package com.norsabex.umesdk.checkin.activity;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norsabex.umesdk.flightstatus.activity.JSParamInf;

final class CancelCheckChromeClient extends WebChromeClient {
    final CancelCheckActivity activity;

    CancelCheckChromeClient(CancelCheckActivity cancelcheckactivity) {
        super();
        activity = cancelcheckactivity;
    }

    @Override
    public final boolean onJsConfirm(WebView webview, String s, String s1,
                                     JsResult jsresult) {
        // Every confirm() from the page is cancelled at once.
        jsresult.cancel();
        return false;
    }

    @Override
    public final boolean onJsPrompt(WebView webview, String s, String s1, String s2,
                                    JsPromptResult jspromptresult) {
        // Prompts without the marker return false, so the WebView handles them in its default way.
        if (TextUtils.isEmpty(s1) || !s1.contains("jsInterface")) {
            return false;
        }
        JSParamInf param = (JSParamInf) activity.gson.fromJson(s1, JSParamInf.class);
        if (param != null && param.getFunc().equals("shareUrl")) {
            String result = "false";
            if (activity.shareUrl(param.getArgs()[0])) {
                result = "true";
            }
            jspromptresult.confirm(result);
        }
        jspromptresult.cancel();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webview, int i) {
        // Share settings are refreshed on every progress step and again when the title arrives.
        activity.shareSetting();
    }

    @Override
    public final void onReceivedTitle(WebView webview, String s) {
        activity.shareSetting();
    }
}
