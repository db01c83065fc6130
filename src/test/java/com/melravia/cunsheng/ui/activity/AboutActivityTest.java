/*
 * Opens the old about screen directly and checks that clicking the privacy row starts
 * WebUrlActivity titled 隐私协议, reading the intent Robolectric recorded instead of launching it.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AboutActivityTest extends OldScreens {

    /** Job 128: 关于我们 opens the privacy agreement page. */
    @Test
    public void aboutOpensPrivacy() {
        AboutActivity a = open(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        a.findViewById(R.id.lin_ys).performClick();
        // getNextStartedActivity removes the recorded intent it returns, so a later check would
        // not see it again.
        Intent web = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私协议", web.getStringExtra("title"));
    }
}
