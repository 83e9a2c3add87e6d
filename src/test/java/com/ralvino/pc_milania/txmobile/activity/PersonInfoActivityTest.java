/*
 * Drives the profile screen reached by tapping the account on MainActivity's Me tab. openProfile
 * signs in, builds MainActivity into the main field and follows the tap, so each test can later
 * pause and resume main to see what the profile changed. The album test walks through pick, crop
 * and upload, then checks that the account's head URL points under the user's avatar path and
 * serves the bytes the app logged as saved. The camera test checks the capture and crop URIs, and
 * the logout test checks the saved flag and which Me tab panels are visible.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;
import com.ralvino.pc_milania.txmobile.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The profile with a new avatar from the album, and logging out, both from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
    /**
     * Set by openProfile, so it is null until that runs. Tests use it to pause and resume
     * MainActivity after acting on the profile.
     */
    private ActivityController<MainActivity> main;

    /**
     * The password is the word pass followed by the mobile number: for example, 15900010401 signs
     * in with pass15900010401. The Me tab entry is found by its text, which is the mobile number
     * itself.
     */
    private Activity openProfile(String mobile) throws Exception {
        AppDriver.signIn(mobile, "pass" + mobile);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rl_my).performClick();
        AppDriver.settle();
        AppDriver.click(main.get(), mobile);
        Activity profile = AppDriver.follow(main.get());
        AppDriver.settle();
        return profile;
    }

    /**
     * Clicks the first view in the dialog whose text matches. If the text is absent, found stays
     * empty and get(0) throws IndexOutOfBoundsException, which fails the test at that point.
     */
    private static void tap(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void anAlbumPictureIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        Activity profile = openProfile("15900010401");
        assertTrue(AppDriver.texts(profile.findViewById(R.id.rl_accout)).contains("15900010401"));
        // The three permissions are granted before the avatar row is tapped, so the photo flow is
        // tested with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.click(profile, "头像");
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(photo.getWindow().getDecorView()).containsAll(List.of("拍照", "从相册选择")));

        tap(photo, "从相册选择");
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picture = Uri.fromFile(new File(profile.getCacheDir(), "album.png"));
        // Feeding back the album result with the picture's URI makes the profile start a crop, and
        // the crop intent's data must be that same URI.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        assertEquals(picture, crop.getData());
        // The crop output location comes from the app's own intent. The test writes a 200 by 200
        // JPEG at that path to act as the crop, then returns RESULT_OK with no data.
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(cropped.getPath())) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);

        // The upload goes to the stand-in of Qiniu's upload host; its key then reaches the account.
        assertTrue(AppDriver.await(() -> !ShadowLog.getLogsForTag("qiniu").isEmpty()));
        assertTrue(ShadowLog.getLogsForTag("qiniu").get(0).msg.contains("status:200"));
        AppDriver.settle();
        main.pause().resume();
        AppDriver.settle();
        AppDriver.click(main.get(), "15900010401");
        String avatar = shadowOf(main.get()).getNextStartedActivity().getStringExtra("headUrl");
        // The URL itself is the assertion message, so a failure shows what the account actually
        // holds.
        assertTrue(avatar, avatar.startsWith(APP.milaniaAddress + "files/avatar/" + APP.userId));
        try (InputStream in = new URL(avatar).openStream()) {
            String saved = ShadowLog.getLogsForTag("fileName").get(0).msg;
            // The path logged under the fileName tag is read back and compared byte for byte with
            // what the avatar URL serves.
            assertArrayEquals(Files.readAllBytes(new File(saved).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aCameraPhotoGoesThroughTheFileProviderToTheCrop() throws Exception {
        Activity profile = openProfile("15900010403");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppDriver.click(profile, "头像");
        tap(ShadowDialog.getLatestDialog(), "拍照");
        Intent capture = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A file:// URI handed to the camera, or from there to the crop, throws
        // FileUriExposedException from Android 7 on.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        // The capture result carries no data, so the crop must take its input from the output URI
        // the app gave the camera.
        assertEquals(photo, shadowOf(profile).getNextStartedActivity().getData());
    }

    @Test
    public void loggingOutShowsTheLoginEntryOnTheMeTab() throws Exception {
        Activity profile = openProfile("15900010402");
        AppDriver.click(profile, "退出登录");
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(profile.isFinishing());
        assertFalse(SharedPreferencesUtil.getBoolean("isLogin"));
        // After the pause and resume, the login entry is visible and the info panel is INVISIBLE
        // rather than GONE.
        main.pause().resume();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.ll_info).getVisibility());
    }
}
