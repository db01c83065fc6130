/*
 * Drives the gift-card redemption screen end to end: pay() opens a fresh CardPayActivity, fills
 * the card and password fields, taps the redeem button and returns the activity for checks on its
 * toast and finishing state. The same card goes through three attempts in order, so each step
 * depends on the server state the one before left behind: an empty password, the first success,
 * then a refusal.
 */
package com.melravia.cunsheng.ui.earnings.card_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CardPayActivityTest extends SignedIn {

    /**
     * Each call builds a new activity, so field contents never carry over between attempts; only
     * the server's record of the card does.
     */
    private static CardPayActivity pay(String card, String cipher) {
        CardPayActivity a = Robolectric.buildActivity(CardPayActivity.class).setup().get();
        idle();
        ((EditText) a.findViewById(R.id.et_card)).setText(card);
        ((EditText) a.findViewById(R.id.et_cipher)).setText(cipher);
        a.findViewById(R.id.tv_pay_gift).performClick();
        idle();
        return a;
    }

    /** Job 79: both fields are needed; a card is redeemed once into the gift-card balance, a second try is refused. */
    @Test
    public void redeemGiftCard() {
        signIn();
        pay("GC20260002", "");
        assertEquals("信息不完整！", ShadowToast.getTextOfLatestToast());
        assertNotNull(text("1. 礼品卡充值后余额不可提现；2. 礼品卡余额可用于商城购物；3. 每张卡仅可兑换一次。"));

        CardPayActivity a = pay("GC20260002", "519027");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The redeemed card shows up as 50 in giftCardAccount of the earnings summary.
        assertEquals(50.0, call("GET", "earnings/summary", null).getAsJsonObject("data").get("giftCardAccount").getAsDouble(), 0.001);

        pay("GC20260002", "519027");
        assertEquals("该礼品卡已被使用", ShadowToast.getTextOfLatestToast());
    }
}
