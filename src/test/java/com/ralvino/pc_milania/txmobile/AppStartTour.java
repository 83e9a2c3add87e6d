/*
 * Walks the first run through splash, guide and main screen, printing each screen's visible texts
 * instead of asserting. The guide's consent dialog is dismissed through changeTextView before
 * paging. The ViewPager then jumps straight to its final page so the start button can be found and
 * tapped. Each of the four tabs is then tapped and printed in turn.
 */
package com.ralvino.pc_milania.txmobile;

import static com.ralvino.pc_milania.txmobile.AppDriver.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ralvino.pc_milania.txmobile.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Starts the stand-in server, launches the LAUNCHER activity,
 * follows the splash and the first-run guide to the main screen and its four tabs, and prints what
 * each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTour {

    @Test
    public void start() throws Exception {
        AppDriver.server();
        Activity splash = AppDriver.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // settle idles the main looper fifty times with short sleeps, so the splash's work runs
        // before follow takes the intent it started.
        AppDriver.settle();
        show(splash);

        Activity guide = AppDriver.follow(splash);
        show(guide);
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("  dialog: " + texts(consent.getWindow().getDecorView()));
        consent.findViewById(R.id.changeTextView).performClick();
        ViewPager pages = guide.findViewById(R.id.topimages_viewpage);
        // count - 1 is the index of the last page; false skips the smooth scroll so the jump is
        // immediate.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        AppDriver.settle();
        show(guide);
        AppDriver.click(guide, "开启幸运之旅");

        Activity main = AppDriver.follow(guide);
        // Each tab is tapped and settled before printing, so each printout shows that tab after
        // its content has loaded.
        for (int tab : new int[]{R.id.rl_first, R.id.rl_out, R.id.rl_in, R.id.rl_my}) {
            main.findViewById(tab).performClick();
            AppDriver.settle();
            show(main);
        }
    }

    private static void show(Activity screen) {
        View content = screen.findViewById(android.R.id.content);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("  texts: " + texts(content));
    }
}
