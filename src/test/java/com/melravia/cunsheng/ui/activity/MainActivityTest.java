/*
 * Sets a nickname on the server, opens the old main screen and waits for the drawer header to show
 * it. It then accepts the privacy dialog and switches tabs with a bottom button and with the
 * drawer menu. Finally it follows the drawer entries and the header avatar to their screens.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class MainActivityTest extends OldScreens {

    /** Job 116: privacy consent, the three tabs by bottom buttons and drawer, the drawer header and pages. */
    @Test
    public void browseMainScreenAndDrawer() {
        oldSignIn();
        // The nickname is URL-encoded as UTF-8 because it is sent as a query parameter.
        call("POST", "pc/eui?nickName=" + java.net.URLEncoder.encode("小存", java.nio.charset.StandardCharsets.UTF_8), null);
        MainActivity a = open(MainActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        NavigationView nav = a.findViewById(R.id.nav_view);
        TextView name = nav.getHeaderView(0).findViewById(R.id.tv_avatar);
        await(() -> "小存".contentEquals(name.getText()));

        // The main looper clock is moved forward 2 s so that delayed posts, such as the privacy
        // dialog, have run before 同意 is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tap("同意");
        // The consent is stored under IsAgreePrivacy, with the button's text as the value.
        assertEquals("同意", SPUtil.getString("IsAgreePrivacy"));

        a.findViewById(R.id.lin3).performClick();
        idle();
        // Tabs are fragments that are shown and hidden rather than replaced, so the checks read
        // isHidden on each one.
        assertFalse(a.myFragment.isHidden());
        assertTrue(a.mainFragment.isHidden());
        nav.getMenu().performIdentifierAction(R.id.nav_goods, 0);
        idle();
        assertFalse(a.shopFragment.isHidden());
        assertTrue(a.myFragment.isHidden());

        // Each drawer entry that opens a screen is checked through the intent that follow picks up
        // from the main screen.
        nav.getMenu().performIdentifierAction(R.id.nav_collect, 0);
        follow(a, MyKeepActivity.class);
        nav.getMenu().performIdentifierAction(R.id.nav_about, 0);
        follow(a, AboutActivity.class);
        nav.getHeaderView(0).findViewById(R.id.iv_avatar).performClick();
        follow(a, SettingActivity.class);
    }
}
