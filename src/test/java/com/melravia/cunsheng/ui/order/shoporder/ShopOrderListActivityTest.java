/*
 * Checks the order list's tabs and row actions against the stub server. Each test uses its own
 * phone number, so orders never mix between tests. Orders are made over HTTP through
 * OrderTestBase, and the list is opened on a tab by index. Rows are then found by text in the page
 * whose fragment carries that tab's title. After each action the order is read back from the
 * server to confirm the state change. Indexes and titles line up as 0 全部, 1 待付款, 2 待发货, 3 待收货.
 */
package com.melravia.cunsheng.ui.order.shoporder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.pay.PayMethodActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ShopOrderListActivityTest extends OrderTestBase {

    /** Job 57: 全部 lists every order with its state; 待付款 only the unpaid one. */
    @Test
    public void viewMallOrdersByStatus() {
        login("13911110057");
        address("张三");
        // Sku M2001-1 is ordered but never paid, while paidOrder adds a second, paid order, giving
        // one row per state.
        String unpaid = order("M2001", "M2001-1", 1);
        String paid = paidOrder(false);
        ShopOrderListActivity activity = open(0);
        View all = page(activity, "全部");
        shown(all, "订单编号：" + unpaid);
        shown(all, "订单编号：" + paid);
        shown(all, "待付款");
        shown(all, "待发货");

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp_shop_order)).setCurrentItem(1);
        settle();
        View toPay = page(activity, "待付款");
        shown(toPay, "订单编号：" + unpaid);
        assertNull(within(toPay, "订单编号：" + paid));
    }

    /** Job 58: 去支付 opens the payment for that order (payFrom 1); paid by card, the list reloads without it. */
    @Test
    public void payAnUnpaidOrderFromTheList() {
        login("13911110058");
        address("张三");
        // Redeems a gift card for the buyer. The test goes from the card tap straight to 查看订单, so
        // the card is expected to cover the whole order.
        call("POST", "wallet/giftCard/exchange?cardNo=GC20260001&cardPwd=834261", null);
        String number = order("M2001", "M2001-2", 1);
        ShopOrderListActivity activity = open(1);
        View page = page(activity, "待付款");
        shown(page, "去支付").performClick();
        settle();

        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayMethodActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(number, pay.intent.getStringExtra("confirmOrderNum"));
        assertEquals(1, pay.intent.getIntExtra("payFrom", 0));
        PayMethodActivity payment = Robolectric.buildActivity(PayMethodActivity.class, pay.intent).setup().get();
        payment.findViewById(R.id.cl_card).performClick();
        idle();
        // Waits a second so the next tap is not dropped as a repeat of the card tap.
        pause();
        tap("查看订单");
        // Robolectric never returns from the started screen, so its result code is delivered to
        // the list by hand. The list is then expected to reload without the paid order.
        shadowOf(activity).receiveResult(pay.intent, shadowOf(payment).getResultCode(), null);
        settle();

        assertNull(within(page(activity, "待付款"), "订单编号：" + number));
        assertEquals(2, get("mallOrder/detail?orderNumber=" + number).getAsJsonObject().get("status").getAsInt());
    }

    /** Job 59: 取消订单 asks first, then the order is cancelled and the list shows it so. */
    @Test
    public void cancelAnUnpaidOrder() {
        login("13911110059");
        address("张三");
        String number = order("M2001", "M2001-2", 1);
        ShopOrderListActivity activity = open(0);
        shown(page(activity, "全部"), "取消订单").performClick();
        // The confirmation dialog appears only after the looper runs.
        idle();
        assertNotNull(text("确定要取消订单吗？"));
        tap("确定");
        settle();

        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        shown(page(activity, "全部"), "已取消");
        assertNull(within(page(activity, "全部"), "去支付"));
        // The server reports status 5 for the cancelled order.
        assertEquals(5, get("mallOrder/detail?orderNumber=" + number).getAsJsonObject().get("status").getAsInt());
    }

    /** Job 60: 提醒发货 reminds the seller once and greys the button. */
    @Test
    public void remindTheSellerToShip() {
        login("13911110060");
        address("张三");
        String number = paidOrder(false);
        ShopOrderListActivity activity = open(2);
        TextView remind = shown(page(activity, "待发货"), "提醒发货");
        remind.performClick();
        settle();

        assertEquals("提醒成功！", ShadowToast.getTextOfLatestToast());
        // The view found before the click is checked again, which shows that this very button is
        // disabled after the reminder.
        assertFalse(remind.isEnabled());
        // The 待发货 list holds only this order, so its first entry carries remindStatus 1 and the
        // number checked next.
        assertEquals(1, get("mallOrder/list?status=2").getAsJsonArray().get(0).getAsJsonObject().get("remindStatus").getAsInt());
        assertEquals(number, get("mallOrder/list?status=2").getAsJsonArray().get(0).getAsJsonObject().get("orderNumber").getAsString());
    }

    /** Job 61: 确认收货 asks first, then the order is received and leaves 待收货. */
    @Test
    public void confirmReceipt() {
        login("13911110061");
        address("张三");
        // paidOrder(true) also ships the order, so it sits on the 待收货 tab.
        String number = paidOrder(true);
        ShopOrderListActivity activity = open(3);
        shown(page(activity, "待收货"), "确认收货").performClick();
        idle();
        assertNotNull(text("确认收到商品了吗？"));
        tap("确定");
        settle();

        assertNull(within(page(activity, "待收货"), "订单编号：" + number));
        assertEquals(4, get("mallOrder/detail?orderNumber=" + number).getAsJsonObject().get("status").getAsInt());
    }
}
