/*
 * Exercises the online check-in screen reached from the services tab; the setup opens it from
 * MainActivity before each test. The first test walks the next button through its gates: first the
 * passenger notice, then the dangerous-goods notice, each read by tapping its link. It then checks
 * the intent that hands over to the check-in SDK, and the SDK's first screen. The second test
 * switches to the boarding pass tab and checks that an empty ticket number is refused before a
 * number is passed on inside a CkiResultInfo.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norsabex.umesdk.checkin.activity.BoardingCardActivity;
import com.norsabex.umesdk.checkin.activity.CheckLoginActivity;
import com.norsabex.umesdk.data.CkiResultInfo;
import com.norsabex.umesdk.helper.NorsabexSdk;
import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Online check-in shows the server's check-in notes; after both notices are read it hands over
 * to the check-in SDK with the app's id and key. The boarding pass tab opens the SDK's boarding card by ticket number.
 */
@RunWith(RobolectricTestRunner.class)
public class OnLineActivityTest {
    /**
     * The check-in screen, set afresh for each test by open().
     */
    private Activity online;

    @Before
    public void open() throws Exception {
        Activity main = AppDriver.tab(R.id.rl_out);
        AppDriver.click(main, "在线值机");
        online = AppDriver.follow(main);
        AppDriver.settle();
    }

    @Test
    public void checkInNeedsBothNoticesReadThenEntersTheSdk() throws Exception {
        assertTrue(((TextView) online.findViewById(R.id.tv_online_info)).getText().toString().startsWith("请按上述流程办理值机"));
        AppDriver.click(online, "下一步");
        assertEquals("阅读旅客乘机须知！", ShadowToast.getTextOfLatestToast());

        AppDriver.click(online, "《旅客乘机须知》");
        assertTrue(((CheckBox) online.findViewById(R.id.checkbox_online_guest)).isChecked());
        // Tapping the link both ticks the checkbox and starts NoticeActivity.
        // getNextStartedActivity removes that intent from the queue, so later checks see the SDK
        // launch and not this notice.
        Intent notice = shadowOf(online).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("traveler", notice.getStringExtra("articleType"));
        AppDriver.click(online, "下一步");
        assertEquals("阅读危险品须知！", ShadowToast.getTextOfLatestToast());

        AppDriver.click(online, "《危险品须知》");
        // The dangerous-goods notice intent is taken off the queue unchecked, so the next started
        // activity is the SDK's.
        shadowOf(online).getNextStartedActivity();
        AppDriver.click(online, "下一步");
        // peek leaves this intent in the queue, unlike getNextStartedActivity, so the follow call
        // below still has it to work with.
        Intent sdk = shadowOf(online).peekNextStartedActivity();
        assertEquals(CheckLoginActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals("pc_milania_txmobile", sdk.getStringExtra("app_id"));
        assertEquals("TK", sdk.getStringExtra(NorsabexSdk.CERT_TYPE));
        Activity first = AppDriver.follow(online);
        AppDriver.settle();
        assertTrue("the SDK's first screen asks for the ticket number",
                AppDriver.texts(first.findViewById(android.R.id.content)).contains("客票号"));
    }

    @Test
    public void theBoardingPassTabNeedsATicketNumber() {
        AppDriver.click(online, "电子登机牌");
        // Switching tabs shows the card panel and hides the check panel with INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, online.findViewById(R.id.rl_card).getVisibility());
        assertEquals(View.INVISIBLE, online.findViewById(R.id.rl_check).getVisibility());
        AppDriver.click(online, "查看登机牌");
        assertEquals("请输入票号", ShadowToast.getTextOfLatestToast());

        ((EditText) online.findViewById(R.id.et_tkt)).setText("7812345678901");
        AppDriver.click(online, "查看登机牌");
        Intent card = shadowOf(online).getNextStartedActivity();
        assertEquals(BoardingCardActivity.class.getName(), card.getComponent().getClassName());
        // The ticket number reaches the SDK inside a serialized CkiResultInfo under the CkiResult
        // extra, not as a plain string.
        assertEquals("7812345678901", ((CkiResultInfo) card.getSerializableExtra("CkiResult")).getTktNo());
    }
}
