package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melravia.cunsheng.data.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherActivityTest extends OldScreens {

    /** Job 111: the old launcher routes to the phone entry, or with a saved login to the old main screen. */
    @Test
    public void routeToLoginOrMain() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LoginForActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        SPUtil.put("token", "t1");
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
