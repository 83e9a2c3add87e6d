/*
 * Static helpers shared by the check-in activity tests, all working against the server that
 * AppDriver.server() starts. The UI helpers build on each other: onLine() makes the launch intent,
 * logInForm() fills the form and waits for a new SMS code, logIn() submits and follows to the trip
 * list, and seatMap() clicks a ticket and waits for its seat data. Without the UI, call() sends
 * one request through Business and captures its handler's message, and checkIn() chains three such
 * calls to seat a ticket. hostCallback() installs an SDK callback that records what it hears in a
 * list.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.norsabex.ckisdk.view.SeatView;
import com.norsabex.umesdk.busz.Business;
import com.norsabex.umesdk.busz.Req;
import com.norsabex.umesdk.busz.Resp;
import com.norsabex.umesdk.checkin.data.c2s.C2sPaCheckInMessage;
import com.norsabex.umesdk.checkin.data.c2s.C2sPaCheckIns;
import com.norsabex.umesdk.checkin.data.c2s.C2sTravellerInfo;
import com.norsabex.umesdk.checkin.data.c2s.C2sVericode;
import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels;
import com.norsabex.umesdk.checkin.data.s2c.S2cPaCheckIns;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.data.NorsabexCallback;
import com.norsabex.umesdk.flightstatus.R;
import com.norsabex.umesdk.helper.NorsabexSdk;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.app.APP;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Drives the check-in SDK as the app hands over to it, against the stand-in check-in server. */
final class CheckinDriver {
    private CheckinDriver() {
    }

    /** The intent OnLineActivity's "next" builds for the online check-in. */
    static Intent onLine() {
        NorsabexSdk.setJumpType(NorsabexSdk.JUMP_TO_TRAVEL_RECORD);
        // Mobile and certificate number are empty and the type is "TK", so the form opens blank
        // for a ticket-number login.
        return new Intent(RuntimeEnvironment.getApplication(), CheckLoginActivity.class).putExtra("app_id", APP.appid)
                .putExtra("app_key", APP.appkey).putExtra(NorsabexSdk.MOBILE, "").putExtra(NorsabexSdk.CERT_TYPE, "TK")
                .putExtra(NorsabexSdk.CERT_NO, "").putExtra("l_zh", 0);
    }

    /** The login form as OnLineActivity opens it, filled in: ticket number, flight, mobile and the SMS code sent to it. */
    static CheckLoginActivity logInForm(String mobile, String tktNo, String flightNo) throws Exception {
        CheckLoginActivity login = AppDriver.launch(CheckLoginActivity.class, onLine());
        ((EditText) login.findViewById(R.id.et_ticket)).setText(tktNo);
        ((EditText) login.findViewById(R.id.flight_no_et)).setText(flightNo);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        // The code on record before the click, possibly null, is kept so the wait can tell a newly
        // sent code from one left by an earlier request for the same mobile.
        String before = AppDriver.server().checkinCode(mobile);
        login.findViewById(R.id.bt_identifyingcode).performClick();
        // Waits until the server holds a code for this mobile that differs from the earlier one.
        assertTrue(AppDriver.await(() -> code(mobile) != null && !code(mobile).equals(before)));
        ((EditText) login.findViewById(R.id.et_identifyingcode)).setText(code(mobile));
        return login;
    }

    /** Logs in and opens the trip list. */
    static CheckinfoListActvity logIn(String mobile, String tktNo, String flightNo) throws Exception {
        CheckLoginActivity login = logInForm(mobile, tktNo, flightNo);
        login.findViewById(R.id.btn_next).performClick();
        // Submitting starts the next activity only after the server's reply, so the test waits for
        // it before following.
        assertTrue(AppDriver.await(() -> AppDriver.started(login) != null));
        // The cast fails if the login opened anything other than the trip list.
        return (CheckinfoListActvity) AppDriver.follow(login);
    }

    /** Sets a host callback, as OnLineActivity does, that writes down what the SDK tells it. */
    static List<String> hostCallback() {
        // The callback fills this list as the SDK reports, so callers keep the reference and check
        // it after the flow has run.
        List<String> heard = new ArrayList<>();
        NorsabexSdk.setCallback(new NorsabexCallback() {
            @Override
            public void onCkiResult(CkiResultInfo r) {
                // Recorded as "checked in", then ticket, flight and seat, separated by single
                // spaces.
                heard.add("checked in " + r.getTktNo() + " " + r.getFlightNo() + " " + r.getSeatNum());
            }

            @Override
            public void onCancelResult(int code) {
                heard.add("cancelled " + code);
            }

            @Override
            public void onNetResult(long request, long status, long code, String msg) {
                // Fields are joined with single spaces, so an empty message leaves a trailing
                // space: request 3, status 0, code 0 and "" give "net 3 0 0 ".
                heard.add("net " + request + " " + status + " " + code + " " + msg);
            }
        });
        return heard;
    }

    /** Logs in, picks the ticket's trip and waits for its seat map. */
    static CheckInfoSelectSeats seatMap(String mobile, String tktNo, String flightNo) throws Exception {
        CheckinfoListActvity list = logIn(mobile, tktNo, flightNo);
        // Clicks the row that shows the ticket number, which opens that trip's seat map.
        AppDriver.click(list, tktNo);
        CheckInfoSelectSeats seats = (CheckInfoSelectSeats) AppDriver.follow(list);
        // Seat data arrives from the server after the activity starts, and settle then lets the UI
        // draw it.
        assertTrue(AppDriver.await(() -> seats.s2cAirportlivetemp != null));
        AppDriver.settle();
        return seats;
    }

    /** Taps the seat (e.g. "34C") on the seat map. */
    static void tapSeat(SeatView view, String[][] grid, String seat) {
        // Row 0 holds the column letters and column 0 of each later row holds the row number, so
        // the search starts at row 1; an unknown row runs off the grid and throws
        // ArrayIndexOutOfBoundsException.
        int row = 1;
        while (!grid[row][0].equals(seat.substring(0, seat.length() - 1))) row++;
        int column = Arrays.asList(grid[0]).indexOf(seat.substring(seat.length() - 1));
        // Cells are taken as square, each one view width divided by the column count, header
        // column included, and the tap aims at a cell's centre. In a 700-px view with 7 columns
        // the size is 100, so column 3 and row 2 give x 350 and y 250.
        float size = (float) view.getWidth() / grid[0].length;
        float x = (column + 0.5f) * size;
        float y = (row + 0.5f) * size;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point make one tap for the seat view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Sends a request through the SDK's Business and returns the message its handler got. */
    static Message call(String code, Object c2s, String dataClass) throws Exception {
        // A one-element array lets the anonymous handler hand its message back to this method.
        Message[] reply = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the message, because the Looper recycles the original
                // once handleMessage returns.
                reply[0] = Message.obtain(msg);
            }
        };
        // dataClass names the class the reply's data is read into; callers take it from the
        // message's bundle under "data".
        new Business(RuntimeEnvironment.getApplication()).doBusiness(new Req("query", code, c2s, 3, ""),
                new Resp(9, "请求失败", dataClass, handler), RuntimeEnvironment.getApplication());
        // The reply comes on the main looper after the network call, so the test waits until the
        // handler has stored it.
        assertTrue(AppDriver.await(() -> reply[0] != null));
        return reply[0];
    }

    /** Another passenger checks in on the seat, straight through the SDK's net layer. */
    static void checkIn(String mobile, String tktNo, String flightNo, String seat) throws Exception {
        C2sVericode sms = new C2sVericode();
        sms.setRmob(mobile);
        // The SMS request makes the server issue a code, which is then read back for the traveller
        // request.
        call("200230", sms, "com.norsabex.umesdk.checkin.data.s2c.AccountResponse");
        C2sTravellerInfo traveller = new C2sTravellerInfo();
        traveller.setCertType("TK");
        traveller.setCertNo(tktNo);
        traveller.setMobile(mobile);
        traveller.setVerifyCode(code(mobile));
        traveller.setFlightNo(flightNo);
        // The trip lookup returns the session key that the check-in request has to carry.
        S2cCheckinTravels travels = (S2cCheckinTravels) call("300002", traveller,
                "com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravels").getData().getSerializable("data");
        C2sPaCheckInMessage message = new C2sPaCheckInMessage();
        message.setTktNo(tktNo);
        message.setCoupon("1");
        message.setSelectedSeatNum(seat);
        message.setSessionKey(travels.getSessionKey());
        C2sPaCheckIns checkIns = new C2sPaCheckIns();
        checkIns.setPaCheckInMessages(new C2sPaCheckInMessage[]{message});
        S2cPaCheckIns result = (S2cPaCheckIns) call("300005", checkIns,
                "com.norsabex.umesdk.checkin.data.s2c.S2cPaCheckIns").getData().getSerializable("data");
        // Result code "0" for the first passenger is taken as a successful check-in.
        assertEquals("0", result.getPassengerInfoForSDKs()[0].getResultCode());
    }

    /**
     * Wraps the checked exception in AssertionError so this can be used inside the lambdas passed
     * to AppDriver.await.
     */
    private static String code(String mobile) {
        try {
            return AppDriver.server().checkinCode(mobile);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
