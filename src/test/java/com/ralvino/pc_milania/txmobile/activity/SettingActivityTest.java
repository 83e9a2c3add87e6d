/*
 * Writes a 2048-byte file into the cache directory, opens settings from the Me tab, and checks
 * that the shown cache size is not zero and that the count row is hidden. Tapping clear cache
 * opens a dialog quoting the same size. Confirming it must close the dialog, delete the file and
 * set the size text to 0.0KB.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The settings page shows the cache size and clears it. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        File cached = new File(main.getCacheDir(), "cached.bin");
        // The 2048 zero bytes make the cache non-empty, so before clearing the size text must
        // differ from 0.0KB.
        Files.write(cached.toPath(), new byte[2048]);
        main.findViewById(R.id.rl_my).performClick();
        AppDriver.settle();
        AppDriver.click(main, "设置");
        Activity setting = AppDriver.follow(main);
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.rl_clear_count).getVisibility());
        TextView size = setting.findViewById(R.id.tv_cache_number);
        String before = size.getText().toString();
        assertNotEquals("0.0KB", before);

        AppDriver.click(setting, "清除缓存");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog text embeds the size string shown on the page; if before reads 2.0KB, the
        // dialog must contain 清除2.0KB缓存内容.
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("清除" + before + "缓存内容"));
        dialog.findViewById(R.id.tv_cache_clear).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(cached.exists());
        // The same TextView object is read again, so the page must update the size in place
        // without being reopened.
        assertEquals("0.0KB", size.getText().toString());
    }
}
