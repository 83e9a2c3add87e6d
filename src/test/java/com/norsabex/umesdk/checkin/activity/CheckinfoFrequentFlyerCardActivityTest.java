/*
 * One Robolectric test of the frequent-flyer card flow from the seat map. The seat screen's
 * for-result intent is launched by hand, the card screen's airline row opens the card list, and
 * each result is handed back with receiveResult, so both hops need no system to deliver them.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.R;
import com.ralvino.pc_milania.txmobile.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** 1040014: a frequent-flyer card for the passenger on the seat screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckinfoFrequentFlyerCardActivityTest {
    /** The card type is picked from the server's list; a number is required. */
    @Test
    public void cardFromTheListGoesToThePassenger() throws Exception {
        AppDriver.server();
        CheckInfoSelectSeats seats = CheckinDriver.seatMap("13800138000", "9992301000001", "CA1831");
        seats.findViewById(R.id.iv_add_ckk).performClick();
        // The seat screen starts the card screen for a result, and the captured intent carries the
        // airline code.
        IntentForResult toCard = shadowOf(seats).getNextStartedActivityForResult();
        assertEquals("CA", toCard.intent.getStringExtra("airline"));
        CheckinfoFrequentFlyerCardActivity card = AppDriver.launch(CheckinfoFrequentFlyerCardActivity.class, toCard.intent);

        card.findViewById(R.id.ll_airline).performClick();
        IntentForResult toList = shadowOf(card).getNextStartedActivityForResult();
        CheckinfoFrequentFlyerCardListActivity list = (CheckinfoFrequentFlyerCardListActivity) AppDriver.follow(card);
        // The card list fills from the server, so the test waits for its data and lets the UI
        // settle before searching rows.
        assertTrue(AppDriver.await(() -> list.ffps != null));
        AppDriver.settle();
        ArrayList<View> rows = new ArrayList<>();
        // Rows are found by their shown text, so the spacing has to match the list's row format
        // exactly.
        list.findViewById(R.id.listview).findViewsWithText(rows, "ZH  云程会(深航)", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        // Hands the list's result code and intent to the card screen, as the system would on
        // return.
        shadowOf(card).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("ZH", ((TextView) card.findViewById(R.id.tv_card_type)).getText().toString());

        card.findViewById(R.id.btn_next).performClick();
        // An empty number is refused with a toast and the screen stays open.
        assertEquals("请填写您的常客卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(card.isFinishing());
        ((EditText) card.findViewById(R.id.et_cardno)).setText("ZH880012345");
        card.findViewById(R.id.btn_next).performClick();
        // Once a number is entered the card screen sets its result, and the seat screen shows it
        // as the type and the number separated by a space.
        shadowOf(seats).receiveResult(toCard.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        assertEquals("ZH ZH880012345", ((TextView) seats.findViewById(R.id.tv_ckcontent)).getText().toString());
    }
}
