/*
 * Signs in, opens Settings from the Mine tab of the main screen and logs out. It then checks that
 * Settings finishes, that the session kept in the cunsheng preferences is reset, that the main
 * pager moves to page 1, and that the server answers the same user request with 401.
 */
package com.melravia.cunsheng.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsActivityLogoutTest extends SignedIn {

    /** Job 13: logging out ends the session on the server and here, closes Settings and shows 商城. */
    @Test
    public void logOut() {
        signIn();
        MainActivity main = mine("设置");
        SettingsActivity settings = follow(main, SettingsActivity.class);
        tap("退出登录");

        assertTrue(settings.isFinishing());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cunsheng", Context.MODE_PRIVATE);
        // Each default is the opposite of the expected value, so these checks fail if a key was
        // left unset instead of being written.
        assertFalse(prefs.getBoolean("loginStatus", true));
        assertEquals("", prefs.getString("token", null));
        assertEquals(-1, prefs.getInt("userIsVip", 0));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertEquals(401, call("GET", "user/info", null).get("code").getAsInt());
    }
}
