package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norsabex.umesdk.flightstatus.activity.FlightDetailActivity;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 30: a flight number typed by hand is handed to the SDK's flight status screen with the app's id and key. */
@RunWith(RobolectricTestRunner.class)
public class ZxingMyFlightActivityTest {

    @Test
    public void aTypedFlightNumberGoesToTheFlightStatus() {
        Activity entry = AppDriver.launch(ZxingMyFlightActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZxingMyFlightActivity.class));
        AppDriver.click(entry, "手动输入");
        assertEquals(View.VISIBLE, entry.findViewById(R.id.ll_hand).getVisibility());
        assertEquals(View.INVISIBLE, entry.findViewById(R.id.ll_sao).getVisibility());

        AppDriver.click(entry, "查询");
        assertEquals("请输入航班号！", ShadowToast.getTextOfLatestToast());

        ((EditText) entry.findViewById(R.id.et_number)).setText("CA1234");
        AppDriver.click(entry, "查询");
        Intent status = shadowOf(entry).getNextStartedActivity();
        assertEquals(FlightDetailActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("CA1234", status.getStringExtra("flight_num"));
        assertEquals("pc_milania_txmobile", status.getStringExtra("app_id"));
        assertEquals("txmobile-checkin-key", status.getStringExtra("app_key"));
    }
}
