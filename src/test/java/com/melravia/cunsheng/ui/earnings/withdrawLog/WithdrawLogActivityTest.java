/*
 * Seeds two withdrawals and approves the first through the server's withdraw endpoint with
 * approve=1, leaving the second under review. It then checks that the log screen shows each amount
 * with its state. The 提现说明 link is checked only through the intent it records: H5Activity with the
 * page name as an extra.
 */
package com.melravia.cunsheng.ui.earnings.withdrawLog;

import static com.melravia.cunsheng.ui.earnings.EarningsActivityTest.earn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.h5.H5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WithdrawLogActivityTest extends SignedIn {

    /** Job 80: each withdrawal shows with amount and state; 提现说明 opens its page. */
    @Test
    public void viewWithdrawalRecords() {
        signIn();
        earn("500124", true);
        call("POST", "wallet/alipay/bind?authCode=a1", null);
        // The withdraw call returns the order id in data, and the approval call needs that id.
        String paid = call("POST", "wallet/withdraw", "{\"amount\":\"10\",\"app\":\"app\",\"type\":1}").get("data").getAsString();
        call("POST", "stub/withdraw?orderId=" + paid + "&approve=1", null);
        call("POST", "wallet/withdraw", "{\"amount\":\"5\",\"app\":\"app\",\"type\":1}");
        WithdrawLogActivity a = Robolectric.buildActivity(WithdrawLogActivity.class).setup().get();
        idle();
        assertNotNull(text("¥10.00"));
        assertNotNull(text("已到账"));
        assertNotNull(text("¥5.00"));
        assertNotNull(text("审核中"));

        a.findViewById(R.id.tv_withdraw_desc).performClick();
        idle();
        // Reads the intent Robolectric recorded; the H5 page itself is not launched.
        Intent h5 = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("提现说明", h5.getStringExtra("page_name"));
    }
}
