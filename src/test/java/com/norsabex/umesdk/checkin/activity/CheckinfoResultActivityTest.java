/*
 * Drives check-in end to end on the result screen: the helper taps a seat on a CheckinDriver seat
 * map, presses the title bar's right button, follows the started activity and waits until either
 * the success or the failure panel shows. Each test starts the stub server first. Where a test
 * checks the host app's messages, it takes the list that CheckinDriver.hostCallback records into
 * before any check-in happens. The picture-code test repeats the helper's steps without its final
 * wait, because the code dialog comes before either panel.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.R;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stub.server.StubServer;

/** 300005: check in on the picked seat, the results, what the host app hears, and the picture code (1040013). */
@RunWith(RobolectricTestRunner.class)
public class CheckinfoResultActivityTest {
    /**
     * Taps the given seat on the screen's first seat map and returns once ll_s or ll_f is visible,
     * so callers then assert which of the two it was.
     */
    private static CheckinfoResultActivity checkIn(CheckInfoSelectSeats seats, String seat) throws Exception {
        CheckinDriver.tapSeat(seats.sv, seats.s2cAirportlivetemp.getSeatMapInfo().get(0), seat);
        seats.findViewById(R.id.system_title_right).performClick();
        CheckinfoResultActivity result = (CheckinfoResultActivity) AppDriver.follow(seats);
        // await idles the main looper for up to 20 seconds so the server's reply can post back; a
        // timeout fails here rather than in the caller's panel assertions.
        assertTrue(AppDriver.await(() -> result.ll_s.getVisibility() == View.VISIBLE || result.ll_f.getVisibility() == View.VISIBLE));
        return result;
    }

    @Test
    public void checkInShowsResultAndTellsHost() throws Exception {
        AppDriver.server();
        List<String> host = CheckinDriver.hostCallback();
        CheckinfoResultActivity result = checkIn(CheckinDriver.seatMap("13900139000", "9992301000004", "CA4101"), "36D");
        assertEquals(View.VISIBLE, result.ll_s.getVisibility());
        // Only the first two visible texts of the success panel are compared, the passenger name
        // and then the seat label, in that order.
        assertEquals("[李娜, 座位  36D]", AppDriver.texts(result.ll_success).subList(0, 2).toString());
        assertTrue(result.tv_info.getText().toString().contains("E20号登机口"));
        // Passing host.toString() as the message prints every recorded callback when the expected
        // line is missing.
        assertTrue(host.toString(), host.contains("checked in 9992301000004 CA4101 36D"));
        result.ll_success.findViewById(R.id.bt_boarding).performClick();
        // getNextStartedActivity consumes the boarding-pass intent, so later lookups on this
        // activity won't see it again.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(result).getNextStartedActivity().getAction());
        result.findViewById(R.id.btn_finish).performClick();
        // The finish button is expected to report to the host last, so only the newest entry is
        // checked.
        assertEquals("net 2 0 0 null", host.get(host.size() - 1));
        assertTrue(result.isFinishing());
    }

    /** Another passenger took the seat after the map was shown: refused with the server's message. */
    @Test
    public void seatTakenMeanwhileIsRefused() throws Exception {
        AppDriver.server();
        List<String> host = CheckinDriver.hostCallback();
        CheckInfoSelectSeats seats = CheckinDriver.seatMap("13900139000", "9992301000003", "CA1831");
        // The second passenger checks in on 40A after the first passenger's seat map was loaded
        // and before it submits, so the map still offers the seat.
        CheckinDriver.checkIn("13500135000", "9992301000007", "CA1831", "40A");
        CheckinfoResultActivity result = checkIn(seats, "40A");
        assertEquals(View.VISIBLE, result.ll_f.getVisibility());
        assertTrue(AppDriver.texts(result.ll_fail).contains("座位40A已被占用，请重新选座"));
        assertEquals("座位40A已被占用，请重新选座",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_1)).getText().toString());
        assertTrue(host.toString(), host.contains("net 2 0 1 座位40A已被占用，请重新选座"));
    }

    /** The ticket needs the picture code: a wrong code brings a fresh one, the right one checks in. */
    @Test
    public void pictureCodeIsAskedAndChecked() throws Exception {
        StubServer server = AppDriver.server();
        CheckInfoSelectSeats seats = CheckinDriver.seatMap("13300133000", "9992301000008", "CA4101");
        CheckinDriver.tapSeat(seats.sv, seats.s2cAirportlivetemp.getSeatMapInfo().get(0), "42F");
        seats.findViewById(R.id.system_title_right).performClick();
        CheckinfoResultActivity result = (CheckinfoResultActivity) AppDriver.follow(seats);
        Dialog first = codeDialog(result);
        ShadowToast.reset();
        // Prefixing a digit makes the code wrong whatever the server issued; the toast reset above
        // makes sure the toast read next comes from this submit.
        submit(first, "9" + server.checkinAuthCode("9992301000008"));
        // A wrong code must bring a new dialog instance, not leave the first one showing.
        assertNotSame(first, codeDialog(result));
        assertEquals("验证码输入有误", ShadowToast.getTextOfLatestToast());
        submit(result.authDialog, server.checkinAuthCode("9992301000008"));
        assertTrue(AppDriver.await(() -> result.ll_s.getVisibility() == View.VISIBLE));
        assertEquals("[赵磊, 座位  42F]", AppDriver.texts(result.ll_success).subList(0, 2).toString());
    }

    private static Dialog codeDialog(CheckinfoResultActivity result) throws Exception {
        // Requires authDialog to exist and be showing, then requires its image view to hold a
        // drawable, meaning the code picture arrived.
        assertTrue(AppDriver.await(() -> result.authDialog != null && result.authDialog.isShowing()));
        assertNotNull(((ImageView) result.authDialog.findViewById(R.id.iv_authcode)).getDrawable());
        return result.authDialog;
    }

    private static void submit(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et)).setText(code);
        dialog.findViewById(R.id.bt_ok).performClick();
    }
}
