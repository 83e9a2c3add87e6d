// Stand-in for the Baidu Location SDK (not served by any registry): start() delivers one network fix made from the system properties location.city, location.latitude, location.longitude.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    /**
     * The option is ignored in this stub, so scan span, coordinate type, address and GPS settings
     * change nothing, unlike the Baidu SDK, which applies them to its requests.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        final BDLocation location = new BDLocation();
        location.locType = BDLocation.TypeNetWorkLocation;
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        location.city = System.getProperty("location.city", "北京市");
        location.addrStr = location.city;
        location.latitude = Double.parseDouble(System.getProperty("location.latitude", "39.908823"));
        location.longitude = Double.parseDouble(System.getProperty("location.longitude", "116.397470"));
        location.radius = 40f;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    if (!started) {
                        return;
                    }
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
