/*
 * Checks the earnings detail screen with its gift-card, deposit and points tabs. The first test
 * seeds each kind of record through server calls (an earning, a 10 withdrawal, a redeemed gift
 * card). It then builds the activity with balance and points extras, switches tabs and filters the
 * deposit list down to spending. The second test checks that the deposit list gets its empty view
 * even while its tab is not the one showing.
 */
package com.melravia.cunsheng.ui.earnings.detail;

import static com.melravia.cunsheng.ui.earnings.EarningsActivityTest.earn;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EarningsDetailActivityTest extends SignedIn {

    /** Job 78: gift-card, deposit and points records per tab; 支出 keeps only spending. */
    @Test
    public void browseBalancePointsAndGiftCardRecords() {
        signIn();
        earn("500124", true);
        call("POST", "wallet/alipay/bind?authCode=a1", null);
        call("POST", "wallet/withdraw", "{\"amount\":\"10\",\"app\":\"app\",\"type\":1}");
        call("POST", "wallet/giftCard/exchange?cardNo=GC20260005&cardPwd=377120", null);
        // Both extras are strings; the balance extra is shown as given in the header, here 68.97
        // minus the 10 withdrawn.
        EarningsDetailActivity a = Robolectric.buildActivity(EarningsDetailActivity.class,
                new Intent().putExtra("useBalance", "58.97").putExtra("useJiFen", "2299")).setup().get();
        idle();
        assertNotNull(text("剩余可提现：58.97"));
        assertNotNull(text("礼品卡充值"));

        a.findViewById(R.id.tv_cunkuan).performClick();
        idle();
        assertNotNull(text("购物返利"));
        // The withdrawal appears in the deposit list as -10.0, next to the rebate income.
        assertNotNull(text("-10.0"));
        a.findViewById(R.id.tv_choose).performClick();
        idle();
        // Filtering to 支出 drops the 购物返利 income row and keeps the 提现 row.
        tap("支出");
        assertNull(text("购物返利"));
        assertNotNull(text("提现"));

        a.findViewById(R.id.tv_jifen).performClick();
        idle();
        assertNotNull(text("购物积分"));
    }

    /** The three lists load at once: an empty deposit list gets its own empty view, whichever tab is shown. */
    @Test
    public void emptyDepositListShowsItsEmptyView() {
        signIn();
        EarningsDetailActivity a = Robolectric.buildActivity(EarningsDetailActivity.class).setup().get();
        idle();
        assertNotNull(a.cunAdapter.getEmptyView());
    }
}
