/*
 * Tests the splash screen once the guide has been marked as shown. The setup saves first_splash as
 * true, builds SplashActivity as the launcher entry, and waits until the ad image is visible. The
 * tests then drive the clock with AppDriver.advance: five seconds lead to MainActivity, the skip
 * button leads there at once, and backing out and destroying the activity before the end means
 * nothing is started.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The splash shows the ad from the back end, counts down five seconds, and can be skipped. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Kept so that the last test can run the rest of the lifecycle, from pause through destroy.
     */
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    @Before
    public void launchAfterTheGuide() throws Exception {
        AppDriver.server();
        // With first_splash saved as true, the launch is expected to show the ad rather than the
        // guide.
        SharedPreferencesUtil.save("first_splash", true);
        controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        splash = controller.get();
        assertTrue(AppDriver.await(() -> splash.findViewById(R.id.iv_splash).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theCountdownEndsOnTheMainScreen() {
        TextView time = splash.findViewById(R.id.tv_splash_time);
        assertEquals("5秒", time.getText().toString());
        // One second moves the label from 5秒 to 4秒; four more seconds reach the end of the
        // five-second count.
        AppDriver.advance(1000);
        assertEquals("4秒", time.getText().toString());
        AppDriver.advance(4000);
        assertEquals(MainActivity.class.getName(), AppDriver.started(splash));
    }

    @Test
    public void skipGoesToTheMainScreenAtOnce() {
        splash.findViewById(R.id.tv_jump).performClick();
        assertEquals(MainActivity.class.getName(), AppDriver.started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheEndOpensNothing() {
        splash.onBackPressed();
        controller.pause().stop().destroy();
        // The full five seconds pass after destroy, so a countdown still running would have
        // started MainActivity and failed the null check.
        AppDriver.advance(5000);
        assertNull(AppDriver.started(splash));
    }
}
