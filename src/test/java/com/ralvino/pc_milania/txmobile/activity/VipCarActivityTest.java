/*
 * Drives the rental car pages against the stub server. The first test opens the car list from the
 * services tab, checks the car names with their price units, and opens one car's detail page. It
 * then follows the call button to a permission request; granting both phone permissions and
 * feeding back the result must start a dial intent for the desk number. The second test launches
 * the detail page directly by car id, denies the permissions, presses the dialog's negative
 * button, and expects the refusal toast.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The services tab's rental-car tile lists cars with their price units; a car's page dials the desk. */
@RunWith(RobolectricTestRunner.class)
public class VipCarActivityTest {
    /**
     * The permissions the call button is expected to request, in this order; the first test
     * compares them as a list, so order matters.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

    @Test
    public void carsWithTheirUnitsThenACarsPageAndItsCallButton() throws Exception {
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.settle();
        main.findViewById(R.id.rl_out).performClick();
        AppDriver.settle();
        AppDriver.click(main, "高端租车");
        Activity cars = AppDriver.follow(main);
        AppDriver.settle();
        assertTrue(AppDriver.texts(cars.findViewById(android.R.id.content)).containsAll(
                List.of("贵宾租车", "商务七座", "300/次", "豪华轿车", "12/公里", "中型巴士", "260/小时")));

        AppDriver.click(cars, "豪华轿车");
        Activity car = AppDriver.follow(cars);
        AppDriver.settle();
        // The whole text list of the detail page must match exactly and in order, with the car
        // name appearing twice.
        assertEquals(List.of("豪华轿车", "豪华轿车", "12/公里", "按里程计费，起步20公里。", "电话预约"),
                AppDriver.texts(car.findViewById(android.R.id.content)));

        AppDriver.click(car, "电话预约");
        Activity ask = AppDriver.follow(car);
        AppDriver.settle();
        assertEquals(List.of(PHONE), List.of(Shadows.shadowOf(ask).getLastRequestedPermission().requestedPermissions));
        Shadows.shadowOf(car.getApplication()).grantPermissions(PHONE);
        // Robolectric does not deliver permission results by itself, so the test calls
        // onRequestPermissionsResult with the request code the activity used and a grant for each
        // permission.
        ask.onRequestPermissionsResult(Shadows.shadowOf(ask).getLastRequestedPermission().requestCode, PHONE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The dial intent is expected from the car page, not from the activity that asked for the
        // permissions.
        Intent dial = Shadows.shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart drops the URI's scheme, leaving just the number.
        assertEquals("555-0100", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void refusingThePhonePermissionSaysSo() throws Exception {
        AppDriver.server();
        // The detail page is opened directly with the car id in var1, skipping the list.
        Activity car = AppDriver.launch(VipCarDetailActivity.class, new Intent().putExtra("var1", "V3001"));
        AppDriver.click(car, "电话预约");
        Activity ask = AppDriver.follow(car);
        ask.onRequestPermissionsResult(Shadows.shadowOf(ask).getLastRequestedPermission().requestCode, PHONE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertTrue(ShadowToast.showedToast("您拒绝了拨打电话权限！"));
    }
}
