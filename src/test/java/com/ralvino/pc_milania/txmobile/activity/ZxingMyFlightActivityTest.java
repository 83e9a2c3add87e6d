package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norsabex.umesdk.flightstatus.activity.FlightDetailActivity;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A flight number typed by hand or scanned is handed to the SDK's flight status screen with the date shown and the app's id and key. */
@RunWith(RobolectricTestRunner.class)
public class ZxingMyFlightActivityTest {

    @After
    public void putCodeAway() {
        System.clearProperty("qr.image");
    }

    @Test
    public void aTypedFlightNumberGoesToTheFlightStatus() {
        Activity entry = AppDriver.launch(ZxingMyFlightActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZxingMyFlightActivity.class));
        AppDriver.click(entry, "手动输入");
        // The scan block is hidden with INVISIBLE, so it keeps its space.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.ll_hand).getVisibility());
        assertEquals(View.INVISIBLE, entry.findViewById(R.id.ll_sao).getVisibility());

        // An empty number is refused with a toast.
        AppDriver.click(entry, "查询");
        assertEquals("请输入航班号！", ShadowToast.getTextOfLatestToast());

        ((EditText) entry.findViewById(R.id.et_number)).setText("CA1234");
        AppDriver.click(entry, "查询");
        Intent status = shadowOf(entry).getNextStartedActivity();
        assertEquals(FlightDetailActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("CA1234", status.getStringExtra("flight_num"));
        assertEquals("pc_milania_txmobile", status.getStringExtra("app_id"));
        assertEquals("txmobile-checkin-key", status.getStringExtra("app_key"));
        // Until a date is picked, today's date is sent, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), status.getStringExtra("flight_date"));

        entry.findViewById(R.id.tv_hand_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2024, 4, 1 is sent as 2024-05-01.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper, so anything the dialog posted has run before the next query.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.click(entry, "查询");
        status = shadowOf(entry).getNextStartedActivity();
        assertEquals("2024-05-01", status.getStringExtra("flight_date"));
        assertEquals("CA1234", status.getStringExtra("flight_num"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedFlightNumberGoesToTheFlightStatus() throws Exception {
        FlightInquiryActivityTest.showCode("MU5101");
        Activity entry = AppDriver.launch(ZxingMyFlightActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZxingMyFlightActivity.class));
        // The date is read first because the scanned flight is sent with the date the screen
        // shows.
        String shown = ((TextView) entry.findViewById(R.id.tv_hand_date)).getText().toString();
        AppDriver.click(entry, "扫一扫");
        AppDriver.settle();
        Intent status = shadowOf(entry).getNextStartedActivity();
        assertEquals(FlightDetailActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("MU5101", status.getStringExtra("flight_num"));
        assertEquals(shown, status.getStringExtra("flight_date"));
    }
}
