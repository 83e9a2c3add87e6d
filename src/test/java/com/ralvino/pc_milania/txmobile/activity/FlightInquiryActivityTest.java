package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;
import com.ralvino.pc_milania.txmobile.app.APP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** A scanned QR code opens its address; in the flight inquiry page only a web address is followed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlightInquiryActivityTest {
    private String base;

    /** Puts a QR code of the text before the stand-in scanner's camera. */
    static void showCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("qr.image", file.getPath());
    }

    /**
     * These tests run in a sandbox of their own (native graphics, for the scanner's picture) and need
     * nothing of the back end, so they start no stand-in server (another sandbox may hold its port).
     */
    @Before
    public void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        base = APP.milaniaAddress;
    }

    @After
    public void putCodeAway() {
        System.clearProperty("qr.image");
    }

    @Test
    public void theHomeScanButtonOpensTheScannedAddress() throws Exception {
        showCode(base + "h5/flight-status.html");
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rl_zxing).performClick();
        Activity scanner = AppDriver.follow(main);
        AppDriver.settle();
        assertTrue(scanner.isFinishing());
        Intent page = shadowOf(scanner).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "h5/flight-status.html", page.getStringExtra("url"));
    }

    @Test
    public void theFlightInquiryPageFollowsOnlyWebAddresses() throws Exception {
        // the intent Constants.clickEvent builds for an H5 flight inquiry module
        Activity page = AppDriver.launch(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", base + "h5/flight-inquiry.html").putExtra("key", "flight-inquiry"));
        WebView web = page.findViewById(R.id.webView);

        showCode("CA1234");
        page.findViewById(R.id.iv_Zxing).performClick();
        AppDriver.settle();
        assertEquals(base + "h5/flight-inquiry.html", shadowOf(web).getLastLoadedUrl());

        showCode(base + "h5/flight-status.html");
        page.findViewById(R.id.iv_Zxing).performClick();
        AppDriver.settle();
        assertEquals(base + "h5/flight-status.html", shadowOf(web).getLastLoadedUrl());
    }
}
