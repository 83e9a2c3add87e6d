/*
 * Opens the meeting-room tile from the rl_out tab and checks the rooms with their hourly or daily
 * prices. It then opens one room and taps its call button. Phone permissions are granted before
 * that tap, and the started intent is checked for the dial action and the number.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** The services tab's meeting-room tile lists rooms by hour or day; a room's page dials the desk. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceReservationActivityTest {

    @Test
    public void roomsWithTheirUnitsThenARoomsPageAndItsCallButton() throws Exception {
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.settle();
        main.findViewById(R.id.rl_out).performClick();
        AppDriver.settle();
        AppDriver.click(main, "会议预约");
        Activity rooms = AppDriver.follow(main);
        AppDriver.settle();
        assertTrue(AppDriver.texts(rooms.findViewById(android.R.id.content)).containsAll(
                List.of("会议预定", "贵宾会议室", "500/小时", "多功能厅", "3000/天", "洽谈室", "200/小时")));

        AppDriver.click(rooms, "多功能厅");
        Activity room = AppDriver.follow(rooms);
        AppDriver.settle();
        // The room name appears twice among the screen's texts, followed by its price, description
        // and call button.
        assertEquals(List.of("多功能厅", "多功能厅", "3000/天", "可容纳80人，提供茶歇服务。", "电话预约"),
                AppDriver.texts(room.findViewById(android.R.id.content)));

        // Granted before the tap so that the dial intent is the next started activity checked
        // below.
        Shadows.shadowOf(room.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        AppDriver.click(room, "电话预约");
        Intent dial = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the URI scheme, which leaves only the number.
        assertEquals("000-55500", dial.getData().getSchemeSpecificPart());
    }
}
