// Stand-in for XUtil (not served by any registry): resource look-ups on the running application.
package com.xuexiang.xutil.resource;

import android.app.ActivityThread;

public final class ResUtils {
    public static int getColor(int colorId) {
        return ActivityThread.currentApplication().getColor(colorId);
    }
}
