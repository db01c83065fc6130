/*
 * Opens an order's detail screen from its row on the 待发货 tab and checks the fields filled from the
 * server. It then opens the screen for an order number the server does not know.
 */
package com.melravia.cunsheng.ui.order.shoporder.order_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailsActivityTest extends OrderTestBase {

    /** Job 63: a row of the order list opens its detail: state, address, amounts, remark, number and payment; an unknown order closes with the server's message. */
    @Test
    public void viewAnOrdersDetail() {
        login("13911110063");
        address("张三");
        String number = paidOrder(false);
        ShopOrderListActivity list = open(2);
        // tapRow climbs from the number's text to the clickable row, since the text view itself
        // has no listener.
        tapRow("订单编号：" + number);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(number, intent.getStringExtra("orderNum"));

        Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        settle();
        assertNotNull(text("订单详情"));
        assertNotNull(text("待发货"));
        // Receiver and phone come from address() and are joined with five spaces.
        assertNotNull(text("张三     13900000001"));
        assertNotNull(text("¥49.90"));
        // No remark was given at submit, so the remark field shows (无).
        assertNotNull(text("(无)"));
        assertNotNull(text(number));
        assertNotNull(text("支付宝支付（49.9）"));
        tap("复制");
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        OrderDetailsActivity unknown = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderNum", "X1")).setup().get();
        // The error toast and the finish come only after the server's answer is handled on the
        // main looper.
        idle();
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }
}
