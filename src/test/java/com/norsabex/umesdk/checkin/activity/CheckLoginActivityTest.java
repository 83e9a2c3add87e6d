/*
 * Robolectric tests of CheckLoginActivity, opened with CheckinDriver.onLine(), with setUp starting
 * the server before each test. They cover the certificate-type popup filled from the server, the
 * SMS code button and its 60-second countdown moved on with AppDriver.advance, a full login that
 * opens the trip list, and a wrong code that leaves the form with a toast.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.R;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The check-in login: ID types, the SMS code, and the trips it lists. */
@RunWith(RobolectricTestRunner.class)
public class CheckLoginActivityTest {
    /**
     * Every test needs the server running before the activity sends its first request.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.server();
    }

    /** 1049999: the server's ID types fill the type list; picking one shows its hint. */
    @Test
    public void idTypesAndTheirHints() throws Exception {
        CheckLoginActivity login = AppDriver.launch(CheckLoginActivity.class, CheckinDriver.onLine());
        // Before any list is picked, the label matches CERT_TYPE "TK" from onLine().
        assertEquals("客票号", ((TextView) login.findViewById(R.id.tv_cert_type)).getText().toString());
        login.findViewById(R.id.rl_cert_type).performClick();
        ListView types = (ListView) login.titlePopup.getContentView();
        // The popup's list is filled from the server's reply, so the test waits until it holds
        // three entries.
        assertTrue(AppDriver.await(() -> types.getAdapter().getCount() == 3));
        assertEquals("护照", types.getAdapter().getItem(2));
        // Passes the adapter's own row view at position 2, with id 2, as a real tap would.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        assertEquals("护照", ((TextView) login.findViewById(R.id.tv_cert_type)).getText().toString());
        assertEquals("请输入护照号码", ((EditText) login.findViewById(R.id.et_ticket)).getHint().toString());
    }

    /** 200230: the code goes to the mobile and the button waits 60 s before it can resend. */
    @Test
    public void smsCodeThenSixtySecondsToResend() throws Exception {
        CheckLoginActivity login = AppDriver.launch(CheckLoginActivity.class, CheckinDriver.onLine());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13712340001");
        Button resend = login.findViewById(R.id.bt_identifyingcode);
        resend.performClick();
        // The code is read back from the server, so the test needs no real SMS.
        StubServer server = AppDriver.server();
        assertTrue(AppDriver.await(() -> server.checkinCode("13712340001") != null
                && "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(resend.isEnabled());
        assertEquals("60秒后重新获取", resend.getText().toString());
        assertTrue(server.checkinCode("13712340001").matches("\\d{6}"));
        // After 57 s, 3 s are still left, so the button stays disabled with a countdown; 4 s more
        // makes 61 s, past the 60 s mark, and restores it.
        AppDriver.advance(57000);
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("秒后重新获取"));
        AppDriver.advance(4000);
        assertTrue(resend.isEnabled());
        assertEquals("获取验证码", resend.getText().toString());
    }

    /** 300002: ticket number, mobile, code and flight list the passenger's trips. */
    @Test
    public void logInListsTrips() throws Exception {
        // logIn waits for a fresh code and follows to the list, so the trip list is ready to read
        // here.
        CheckinfoListActvity list = CheckinDriver.logIn("13800138000", "9992301000001", "CA1831");
        AppDriver.settle();
        String trips = AppDriver.texts(list.findViewById(R.id.listview)).toString();
        assertTrue(trips, trips.contains("CA1831") && trips.contains("PEK-SHA") && trips.contains("张伟  9992301000001  可值机"));
    }

    /** A wrong code is refused with the server's message and no trip list opens. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        CheckLoginActivity login = CheckinDriver.logInForm("13800138000", "9992301000001", "CA1831");
        EditText code = login.findViewById(R.id.et_identifyingcode);
        // Picks a six-digit code that is sure to differ from the one sent: all zeros if the real
        // code starts with 9, all nines otherwise.
        code.setText(code.getText().toString().startsWith("9") ? "000000" : "999999");
        login.findViewById(R.id.btn_next).performClick();
        assertTrue(AppDriver.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        // No activity was started, so the trip list never opened.
        assertNull(AppDriver.started(login));
    }
}
