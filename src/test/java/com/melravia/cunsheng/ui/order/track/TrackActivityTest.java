/*
 * Ships a paid order through the stub and reads its waybill from the server's track route. It then
 * opens the tracking screen from 查看物流 on the 待收货 tab and checks what the screen shows and copies.
 */
package com.melravia.cunsheng.ui.order.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TrackActivityTest extends OrderTestBase {

    /** Job 62: 查看物流 on a shipped order shows carrier, waybill, order and address, and the timeline; the waybill copies. */
    @Test
    public void trackTheParcel() {
        login("13911110062");
        address("张三");
        String number = paidOrder(true);
        // The waybill is not known in advance, so the track route is asked for it before the
        // screen opens.
        String waybill = get("mallOrder/track?orderNumber=" + number).getAsJsonObject().get("dvyFlowId").getAsString();
        ShopOrderListActivity list = open(3);
        shown(page(list, "待收货"), "查看物流").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(number, intent.getStringExtra("orderNum"));

        Robolectric.buildActivity(TrackActivity.class, intent).setup();
        settle();
        assertNotNull(text(waybill));
        // The address line joins province, city, area and street from address() with no
        // separators, after the order number and a line break.
        assertNotNull(text("订单编号：" + number + "\n收货地址：北京市北京市东城区长安街1号"));
        assertNotNull(text("商家已发货，快件已揽收"));
        tap("复制");
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must be the waybill itself.
        assertEquals(waybill, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
