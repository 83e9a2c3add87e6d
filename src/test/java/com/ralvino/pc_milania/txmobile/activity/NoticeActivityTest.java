/*
 * Checks how NoticeActivity shows an article chosen by the articleCategory and articleType extras.
 * The agreement test reaches it through the protocol link on RegisterActivity and checks the
 * title, the HTML handed to the WebView, and that the read button closes the screen. The other
 * test launches it directly with the dangerous-goods article and expects the read button to be
 * hidden.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An article picked by category and type, as the register screen and the check-in page open it. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    /**
     * Returns the HTML last passed to loadDataWithBaseURL on the page's WebView, as Robolectric's
     * shadow records it. The article body is checked this way because it arrives as data, not as a
     * loaded URL.
     */
    private static String page(Activity notice) {
        return shadowOf((WebView) notice.findViewById(R.id.webView_url)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theRegistrationAgreementShowsWithItsReadButton() throws Exception {
        AppDriver.server();
        Activity register = AppDriver.launch(RegisterActivity.class, new Intent());
        register.findViewById(R.id.tv_protocol).performClick();
        Activity notice = AppDriver.follow(register);
        AppDriver.settle();
        assertTrue(AppDriver.texts(notice.findViewById(android.R.id.content)).contains("注册协议"));
        assertTrue(page(notice).contains("用户注册即表示同意本协议全部条款"));

        // Opened from the register screen, the read button is visible, and tapping it finishes the
        // notice.
        View read = notice.findViewById(R.id.bt_notice_next);
        assertEquals(View.VISIBLE, read.getVisibility());
        read.performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void otherNoticesShowWithoutTheReadButton() throws Exception {
        AppDriver.server();
        Activity notice = AppDriver.launch(NoticeActivity.class, new Intent().putExtra("articleCategory", "protocol")
                .putExtra("articleType", "dangerous").putExtra("title", "危险品须知"));
        AppDriver.settle();
        assertTrue(page(notice).contains("充电宝不得托运"));
        // Opened directly, the button is GONE rather than INVISIBLE, so it takes up no space.
        assertEquals(View.GONE, notice.findViewById(R.id.bt_notice_next).getVisibility());
    }
}
