// Stand-in for the zbar scanner (not served by any registry): the "camera" is the picture file named by the system property qr.image, decoded with ZXing.
package cn.bertsir.zbar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class QrManager {
    private static final QrManager INSTANCE = new QrManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private QrConfig config;

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    /** Decodes the picture and hands its text to the callback on the main thread; nothing is called back when there is no code (a cancelled scan). */
    public void startScan(Activity activity, final OnScanResultCallback callback) {
        String path = System.getProperty("qr.image");
        Bitmap bitmap = null;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w("QrManager", "cannot read " + path + ": " + e);
            }
        }
        if (bitmap == null) {
            Log.w("QrManager", "no picture to scan: qr.image=" + path);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        final String text;
        try {
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            Log.w("QrManager", "no code found in " + path + ": " + e);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onScanSuccess(text);
            }
        });
    }
}
