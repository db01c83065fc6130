/*
 * Checks the Meituan coupon screen's gating. Signed out, a coupon button opens the login chooser.
 * Signed in, each coupon button opens H5Activity with its own title and a URL for that kind of
 * coupon. After each tap, the next started intent is read from the activity's shadow.
 */
package com.melravia.cunsheng.ui.meituan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MeiTuanActivityTest extends SignedIn {

    /** Job 28: logged out, a coupon asks for login; logged in, 领外卖红包 / 领生鲜红包 open the user's coupon pages. */
    @Test
    public void getMeituanCoupons() {
        MeiTuanActivity a = Robolectric.buildActivity(MeiTuanActivity.class).setup().get();
        idle();
        tap("领外卖红包");
        assertEquals(LoginForActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The screen is not rebuilt after signing in, so it reads the sign-in state when a coupon
        // is tapped.
        signIn();
        tap("领外卖红包");
        Intent h5 = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("外卖", h5.getStringExtra("page_name"));
        // Only the prefix up to pid=u is checked, so the rest of the URL may vary; on failure, the
        // assertion message prints the actual URL.
        assertTrue(h5.getStringExtra("page_url"), h5.getStringExtra("page_url").startsWith("https://i.meituan.example/waimai?type=0&pid=u"));
        tap("领生鲜红包");
        h5 = shadowOf(a).getNextStartedActivity();
        assertEquals("生鲜", h5.getStringExtra("page_name"));
        assertTrue(h5.getStringExtra("page_url").startsWith("https://i.meituan.example/fresh"));
    }
}
