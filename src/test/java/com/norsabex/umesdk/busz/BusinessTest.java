package com.norsabex.umesdk.busz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norsabex.umesdk.checkin.data.c2s.C2sCkiInit;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.app.APP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's request path: envelope, AES with the shared key, the check-in server, and the reply back to the Resp's handler. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    private static Message send() throws Exception {
        AppDriver.server();
        Message[] reply = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                reply[0] = Message.obtain(msg);
            }
        };
        C2sCkiInit c2s = new C2sCkiInit();
        c2s.setAppid(APP.appid);
        new Business(RuntimeEnvironment.getApplication()).doBusiness(new Req("query", "1049999", c2s, 3, ""),
                new Resp(100, "获取值机行程失败", "com.norsabex.umesdk.checkin.data.s2c.S2cCheckInit", handler), null);
        assertTrue(AppDriver.await(() -> reply[0] != null));
        return reply[0];
    }

    /** Under another key the server can't read the request: its failure reply reaches the handler as a failure. */
    @Test
    public void failureReplyReachesHandlerAsFailure() throws Exception {
        System.setProperty("norsabex.key", "00112233445566778899aabbccddeeff");
        try {
            Message reply = send();
            assertEquals(2, reply.what);
            assertTrue(reply.getData().getString("pmessage"), reply.getData().getString("pmessage").startsWith("无法解析的请求"));
        } finally {
            System.clearProperty("norsabex.key");
        }
    }
}
