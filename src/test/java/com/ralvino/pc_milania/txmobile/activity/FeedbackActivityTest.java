/*
 * Opens feedback from the Me tab and submits twice, once empty and once with text, checking the
 * toast and whether the screen closes each time. The empty submit must leave the screen open,
 * while the filled one closes it.
 */
package com.ralvino.pc_milania.txmobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.AppDriver;
import com.ralvino.pc_milania.txmobile.MainActivity;
import com.ralvino.pc_milania.txmobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Send a suggestion from the Me tab's feedback row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void aSuggestionIsSentAndThePageCloses() throws Exception {
        AppDriver.server();
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.rl_my).performClick();
        AppDriver.settle();
        AppDriver.click(main, "意见反馈");
        Activity feedback = AppDriver.follow(main);

        AppDriver.click(feedback, "提交");
        assertEquals("请输入反馈意见！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        AppDriver.type(feedback, R.id.et_feedback, "希望增加行李转盘查询");
        AppDriver.click(feedback, "提交");
        // The filled submit is awaited rather than checked at once, since the screen closes after
        // the submission completes and not on the tap itself.
        assertTrue(AppDriver.await(feedback::isFinishing));
        assertEquals("反馈意见提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
