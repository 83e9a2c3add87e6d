// Stand-in for the check-in SDK's obfuscated async HTTP client (not served by any registry): loopj's AsyncHttpClient does the POST.
package com.a.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class b {
    private final AsyncHttpClient client = new AsyncHttpClient();

    /** POSTs the entity; the body of a 2xx reply goes to handler.a, anything else to handler.b. */
    public void a(Context context, String url, HttpEntity entity, String contentType, final g handler) {
        client.post(context, url, entity, contentType, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                handler.a(responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                handler.b(responseString != null ? responseString : String.valueOf(throwable));
            }
        });
    }
}
