/*
 * Robolectric tests of BoardingCardActivity: open() builds its launch intent from a CkiResultInfo
 * with the ticket number and coupon, plus the app id and key, and each test starts the server
 * through AppDriver first. The checked-in test seats a ticket through CheckinDriver, waits for the
 * QR image, reads the screen texts and decodes the QR bitmap with ZXing. The other test skips
 * check-in and expects a refusal dialog whose OK button finishes the activity.
 */
package com.norsabex.umesdk.checkin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.flightstatus.R;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.app.APP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 1041001: the boarding card of a ticket, opened as OnLineActivity's "电子登机牌" opens it. */
@RunWith(RobolectricTestRunner.class)
public class BoardingCardActivityTest {
    /**
     * The coupon is fixed at "1", so both tests ask for the ticket's first coupon.
     */
    private static BoardingCardActivity open(String tktNo) {
        CkiResultInfo info = new CkiResultInfo();
        info.setTktNo(tktNo);
        info.setCoupon("1");
        return AppDriver.launch(BoardingCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BoardingCardActivity.class)
                .putExtra("CkiResult", info).putExtra("app_id", APP.appid).putExtra("app_key", APP.appkey));
    }

    /** A checked-in ticket: the flight, seat and gate, and a QR code that carries the ticket and seat. */
    @Test
    public void checkedInTicketShowsCardWithQr() throws Exception {
        // The server must be running before checkIn, because checkIn reaches it through the SDK's
        // Business.
        AppDriver.server();
        CheckinDriver.checkIn("13700137000", "9992301000005", "CA4101", "35C");
        BoardingCardActivity card = open("9992301000005");
        // The QR image is set only after the server replies, so the test waits through
        // AppDriver.await instead of reading the drawable at once.
        assertTrue(AppDriver.await(() -> card.iv_dimensionalCode.getDrawable() != null));
        List<String> texts = AppDriver.texts(card.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("中国国际航空", "CA4101", "北京首都T3", "成都双流T2", "王芳", "35C", "E20")));
        Bitmap qr = ((BitmapDrawable) card.iv_dimensionalCode.getDrawable()).getBitmap();
        // getPixels needs width × height ints, filled row by row with the width as stride; a
        // 300×300 bitmap, for example, needs 90,000.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, and a code
        // that can't be found throws, which fails the test.
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // Only the start and the end are checked, so the fields between the flight number and the
        // seat can change without breaking this test.
        assertTrue(content, content.startsWith("BP|9992301000005|1|CA4101|") && content.endsWith("|35C|王芳"));
    }

    /** A ticket not checked in: the server's message, and OK closes the screen. */
    @Test
    public void ticketNotCheckedInIsRefused() throws Exception {
        AppDriver.server();
        BoardingCardActivity card = open("7812301000002");
        // The refusal appears as a dialog after the server's reply, so the test waits until
        // ShadowDialog has recorded one.
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该客票尚未值机", ((TextView) dialog.findViewById(R.id.tv_1)).getText().toString());
        // Clicking OK has to finish the activity, and isFinishing confirms that finish() was
        // called.
        dialog.findViewById(R.id.bt_ok).performClick();
        assertTrue(card.isFinishing());
    }
}
