/*
 * Tests the payment screen with the extras the confirm screen would pass. submitted builds them
 * from the server's own submit answer after a gift card is redeemed. The first test splits a
 * payment between card and Alipay, with the Alipay answer set in advance through PayTask and
 * cleared after each test. The second test checks leaving the screen before and after paying.
 */
package com.melravia.cunsheng.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class PayMethodActivityTest extends OrderTestBase {

    /** The extras ConfirmOrderActivity passes after 提交订单, from the server's submit answer. */
    private static Intent submitted(String cardNo, String cardPwd) {
        // Each call redeems the card passed in, so the card value, and hence the split, depends on
        // the card chosen.
        call("POST", "wallet/giftCard/exchange?cardNo=" + cardNo + "&cardPwd=" + cardPwd, null);
        call("POST", "mallOrder/confirm", "{\"basketIds\":[],\"orderItem\":{\"prodCount\":1,\"prodId\":\"M2001\",\"skuId\":\"M2001-2\"}}");
        JsonObject s = call("POST", "mallOrder/submit", "{\"orderBrandParams\":[]}").getAsJsonObject("data");
        return new Intent(RuntimeEnvironment.getApplication(), PayMethodActivity.class)
                .putExtra("confirmOrderNum", s.get("orderNumbers").getAsString())
                .putExtra("actualTotal", s.get("actualTotal").getAsDouble())
                .putExtra("endTime", s.get("endTime").getAsLong())
                .putExtra("giftCard", s.get("giftCard").getAsDouble())
                .putExtra("startTime", s.get("startTime").getAsLong());
    }

    @After
    public void resetAlipay() {
        // The answer is static, so it is cleared to keep one test's payment result from carrying
        // into the next.
        PayTask.setAnswer(null);
    }

    /** Job 55: a card short of the total is used first, the rest goes to Alipay; no order number closes the screen. */
    @Test
    public void payAnOrder() throws Exception {
        // Built with no extras, the screen has no order number, so it toasts and finishes at
        // create.
        PayMethodActivity wrong = Robolectric.buildActivity(PayMethodActivity.class).create().get();
        assertEquals("订单错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(wrong.isFinishing());

        login("13911110055");
        address("张三");
        Intent intent = submitted("GC20260005", "377120");
        String number = intent.getStringExtra("confirmOrderNum");
        PayMethodActivity activity = Robolectric.buildActivity(PayMethodActivity.class, intent).setup().get();
        assertNotNull(text("¥49.90"));
        assertNotNull(text("¥20.0"));

        activity.findViewById(R.id.cl_card).performClick();
        idle();
        assertNotNull(text("卡金已扣除，需补足差款"));
        // The rest to pay is 49.90 minus the card's 20.0, that is 29.90.
        assertNotNull(text("¥29.90"));

        PayTask.setAnswer(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        // Waits past the 500 ms tap filter so the Alipay tap is not ignored after the card tap.
        pause();
        activity.findViewById(R.id.go_alipay).performClick();
        // The Alipay result comes back asynchronously. The loop idles the main looper every 20 ms
        // for up to 50 rounds, about a second, until the success text shows.
        for (int i = 0; i < 50 && text("订单支付成功") == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(text("订单支付成功"));
        assertNotNull(text("支付方式：支付宝支付"));
        assertEquals("支付宝:交易成功", ShadowToast.getTextOfLatestToast());
        // The server records the card's 20.0 as the order's cartAmount.
        assertEquals(20.0, get("mallOrder/detail?orderNumber=" + number).getAsJsonObject().get("cartAmount").getAsDouble(), 0.001);
    }

    /** Job 56: leaving unpaid asks first and goes back to the mall; once paid, 查看订单 opens the 待发货 orders. */
    @Test
    public void leaveThePaymentPage() {
        login("13911110056");
        address("张三");
        PayMethodActivity unpaid = Robolectric.buildActivity(PayMethodActivity.class, submitted("GC20260001", "834261")).setup().get();
        unpaid.findViewById(R.id.iv_back).performClick();
        idle();
        assertNotNull(text("订单已生成，返回将退到商城页面？"));
        tap("确定");
        // After 确定 the dialog is gone, and the order stays unpaid.
        assertNull(text("订单已生成，返回将退到商城页面？"));

        PayMethodActivity paid = Robolectric.buildActivity(PayMethodActivity.class, submitted("GC20260003", "660413")).setup().get();
        paid.findViewById(R.id.cl_card).performClick();
        idle();
        assertNotNull(text("支付方式：礼品卡支付"));
        pause();
        tap("查看订单");
        Intent next = shadowOf(paid).getNextStartedActivity();
        assertEquals(ShopOrderListActivity.class.getName(), next.getComponent().getClassName());
        // 查看订单 opens the list on index 2, the 待发货 tab, and sets result code 302.
        assertEquals(2, next.getIntExtra("selectIndex", 0));
        assertEquals(302, shadowOf(paid).getResultCode());
        // Only the second order was paid, so exactly one order is at status 2.
        assertEquals(1, get("mallOrder/list?status=2").getAsJsonArray().size());
    }
}
