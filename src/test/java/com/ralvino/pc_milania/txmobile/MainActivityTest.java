/*
 * Launches MainActivity after the stub server is up and settles it before each test, so every test
 * starts with start-up work done. The back-key test needs the process exit to be observable. It
 * installs a SecurityManager whose checkExit throws, which turns the exit into a catchable
 * exception, and it restores the previous manager afterwards.
 */
package com.ralvino.pc_milania.txmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.fragment.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** The four tabs switch and restyle, back twice exits, and a newer version is offered. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        AppDriver.server();
        main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.settle();
    }

    @Test
    public void aTabShowsItsPageAndTakesTheCommonColour() {
        main.findViewById(R.id.rl_my).performClick();
        // advance(0) runs the tasks already due, such as the fragment change the tap queued.
        AppDriver.advance(0);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MyFragment);
        int common = main.getResources().getColor(R.color.colorCommon);
        assertEquals(common, ((TextView) main.findViewById(R.id.tv_my)).getCurrentTextColor());
        // Another tab's label must not share the common colour, so the tap restyles only the
        // chosen tab.
        assertFalse(common == ((TextView) main.findViewById(R.id.tv_frist)).getCurrentTextColor());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.toast_exit_tip), ShadowToast.getTextOfLatestToast());
        // Advancing a full 2000 ms puts the next press outside the double-press window.
        AppDriver.advance(2000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse("a press after two seconds only warns again", main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // The empty checkPermission lets every other check pass, including putting the old
            // manager back in finally.
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second press ends the process");
        } catch (SecurityException expected) {
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(before);
            // Moves the clock past the two-second window again after the exit press.
            AppDriver.advance(2000);
        }
    }

    @Test
    public void aNewerReleaseIsOfferedWithItsVersionName() throws Exception {
        // The newer-version prompt arrives asynchronously, so the test waits for it instead of
        // reading it at once.
        assertTrue(AppDriver.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView()).toString().contains("2.1.0"));
    }
}
