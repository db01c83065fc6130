/*
 * Drives the 我的 tab of MainActivity under Robolectric through signed-out and signed-in states,
 * checking the summary header, the entry buttons' target screens and the VIP pages. Each test
 * starts the main screen on the mine tab with Tabs.start and presses views with Tabs.press. It
 * reads the last launched intent with Tabs.started, both to assert the target class and to read
 * extras. The first two tests pause and resume the activity and idle after signIn(), so the tab's
 * resume path runs again before any signed-in assertion.
 */
package com.melravia.cunsheng.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.about.AboutActivity;
import com.melravia.cunsheng.ui.collect.CollectActivity;
import com.melravia.cunsheng.ui.earnings.EarningsActivity;
import com.melravia.cunsheng.ui.feedback.FeedbackActivity;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.main.Tabs;
import com.melravia.cunsheng.ui.order.OrderListActivity;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;
import com.melravia.cunsheng.ui.settings.SettingsActivity;

import org.junit.Test;

public class MineFragmentTest extends SignedIn {

    /** Job 92: signed in, 我的 shows the account's nickname and savings; signed out, the login entry and zeros. */
    @Test
    public void seeAccountSummary() {
        // Signed out at this point, so the header must show the login entry and the residue field
        // must read 0.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Tabs.start(R.id.home_mine);
        MainActivity main = c.get();
        assertNotNull(text("登录 / 注册"));
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_residue)).getText().toString());
        Tabs.press(main.findViewById(R.id.tv_mine_login));
        Tabs.started(main, LoginForActivity.class);

        signIn();
        // Sets a nickname on the server, so finding 小红 later proves the header shows the account's
        // data and not a default.
        call("POST", "user/update", "{\"nickName\":\"小红\"}");
        // Pausing and resuming reruns the fragment's resume path with the new session, and idle()
        // drains posted work so the result reaches the views.
        c.pause().resume();
        idle();
        assertNotNull(text("小红"));
        assertNull(text("登录 / 注册"));
        // Only the prefix is checked, so the amount after 已为您节省 may be any value.
        assertTrue(((TextView) main.findViewById(R.id.tv_mine_discounted)).getText().toString().startsWith("已为您节省"));
    }

    /** Job 93: the 我的 entries open their screens; gated ones go to the login chooser when signed out. */
    @Test
    public void openFeaturesFromMine() {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Tabs.start(R.id.home_mine);
        MainActivity main = c.get();
        // Signed out, each gated entry, including the first shop-order slot, must lead to
        // LoginForActivity.
        for (int id : new int[]{R.id.tv_mine_like, R.id.tv_mine_earnings, R.id.tv_mine_msg,
                R.id.tv_mine_invite, R.id.tv_mine_personal, R.id.ll_shop_order_1}) {
            Tabs.press(main.findViewById(id));
            Tabs.started(main, LoginForActivity.class);
        }

        signIn();
        c.pause().resume();
        idle();
        Tabs.press(main.findViewById(R.id.tv_mine_like));
        Tabs.started(main, CollectActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_earnings));
        Tabs.started(main, EarningsActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_msg));
        Tabs.started(main, com.melravia.cunsheng.ui.msg.MsgActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_invite));
        Tabs.started(main, com.melravia.cunsheng.ui.invite.InviteActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_personal));
        // The personal screen must also receive a non-null serializable userInfo extra.
        assertNotNull(Tabs.started(main, com.melravia.cunsheng.ui.settings.personal.PersonalActivity.class).getSerializableExtra("userInfo"));
        // About, feedback, settings and help are not in the signed-out loop, so they are exercised
        // only while signed in.
        Tabs.press(main.findViewById(R.id.tv_mine_about));
        Tabs.started(main, AboutActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_feedback));
        Tabs.started(main, FeedbackActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_settings));
        Tabs.started(main, SettingsActivity.class);
        Tabs.press(main.findViewById(R.id.tv_mine_help));
        Intent help = Tabs.started(main, H5Activity.class);
        // Using -1 as the default makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, help.getIntExtra("page_type", -1));
        assertEquals("帮助中心", help.getStringExtra("page_name"));
        Tabs.press(main.findViewById(R.id.tv_mine_order_ing));
        // The in-progress order entry opens the order list on index 1, and the second shop-order
        // slot opens the shop order list on index 2.
        assertEquals(1, Tabs.started(main, OrderListActivity.class).getIntExtra("selectIndex", -1));
        Tabs.press(main.findViewById(R.id.ll_shop_order_2));
        assertEquals(2, Tabs.started(main, ShopOrderListActivity.class).getIntExtra("selectIndex", -1));
    }

    /** Job 84: the VIP benefit and privilege pages open with the session token, or the login chooser when signed out. */
    @Test
    public void readVipBenefits() {
        MainActivity main = Tabs.start(R.id.home_mine).get();
        Tabs.press(main.findViewById(R.id.tv_mine_vip_desc));
        Tabs.started(main, LoginForActivity.class);

        // No pause and resume follows signIn() here, so these entries take the sign-in state at
        // the moment they are pressed.
        signIn();
        Tabs.press(main.findViewById(R.id.tv_mine_vip_desc));
        Intent desc = Tabs.started(main, H5Activity.class);
        assertEquals(2, desc.getIntExtra("page_type", -1));
        assertEquals("会员权益", desc.getStringExtra("page_name"));
        // The benefit and privilege entries both load the memberbenefit page with the session
        // token appended, and this test tells them apart only by page_name.
        assertEquals("https://h5.app.example/#/memberbenefit?token=" + token, desc.getStringExtra("page_url"));
        Tabs.press(main.findViewById(R.id.tv_mine_see_vip));
        Intent see = Tabs.started(main, H5Activity.class);
        assertEquals("查看特权", see.getStringExtra("page_name"));
        assertEquals("https://h5.app.example/#/memberbenefit?token=" + token, see.getStringExtra("page_url"));
    }
}
