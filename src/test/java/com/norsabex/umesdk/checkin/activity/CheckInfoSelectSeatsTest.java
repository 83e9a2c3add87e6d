package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.R;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 300003: the seat map of the trip picked in the list. */
@RunWith(RobolectricTestRunner.class)
public class CheckInfoSelectSeatsTest {
    /** A taken seat can't be had; a free one becomes the passenger's. */
    @Test
    public void pickFreeSeat() throws Exception {
        AppDriver.server();
        CheckInfoSelectSeats seats = CheckinDriver.seatMap("13800138000", "9992301000001", "CA1831");
        assertTrue(((TextView) seats.findViewById(R.id.tv_title)).getText().toString().startsWith("CA1831"));
        assertTrue(AppDriver.texts(seats.findViewById(R.id.cpv)).contains("张伟"));
        String[][] grid = seats.s2cAirportlivetemp.getSeatMapInfo().get(0);
        TextView seat = seats.findViewById(R.id.tv_seatNum);
        CheckinDriver.tapSeat(seats.sv, grid, "31A");
        assertEquals("", seat.getText().toString());
        CheckinDriver.tapSeat(seats.sv, grid, "34C");
        assertEquals("34C", seat.getText().toString());
    }

    /** "完成" before a seat is picked is refused and nothing is sent. */
    @Test
    public void checkInWithoutSeatIsRefused() throws Exception {
        AppDriver.server();
        CheckInfoSelectSeats seats = CheckinDriver.seatMap("13800138000", "9992301000001", "CA1831");
        seats.findViewById(R.id.system_title_right).performClick();
        assertEquals("乘客张伟还未选择座位", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.started(seats));
    }
}
