package com.ralvino.pc_milania.txmobile;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The committed R.java keeps its numeric ids: each resolves at run time to the name R.java gives it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void committedIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.ralvino.pc_milania.txmobile:layout/view_empty", res.getResourceName(R.layout.view_empty));
        assertEquals("com.ralvino.pc_milania.txmobile:string/app_name", res.getResourceName(R.string.app_name));
        assertEquals("com.ralvino.pc_milania.txmobile:style/AppTheme", res.getResourceName(R.style.AppTheme));
        assertEquals("com.ralvino.pc_milania.txmobile:attr/indicator_margin",
                res.getResourceName(R.styleable.IndicatorView[R.styleable.IndicatorView_indicator_margin]));
        assertEquals("com.ralvino.pc_milania.txmobile:anim/kf_anim_chat_cycle", res.getResourceName(R.anim.kf_anim_chat_cycle));
    }
}
