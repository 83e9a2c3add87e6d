// Stand-in for leo618 MPermission (not served by any registry): permission checks on the Activity APIs.
package com.leo618.mpermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.List;

public class MPermission {
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /** True when one of the permissions is refused and the system will no longer ask for it ("don't ask again"). */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        for (String perm : perms) {
            if (activity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(perm)) {
                return true;
            }
        }
        return false;
    }
}
