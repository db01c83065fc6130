/*
 * Opens order confirmation with the body the buy-now path sends for sku M2001-2, after creating a
 * fresh account and addresses through the shared order helpers. One test submits and follows the
 * order to the server and to the payment screen's extras. The other runs the address picker round
 * trip by hand, feeding the list screen's result back into onActivityResult, and checks the
 * submitted order's consignee.
 */
package com.melravia.cunsheng.ui.confirm_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.pay.PayMethodActivity;
import com.melravia.cunsheng.ui.settings.address.AddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class ConfirmOrderActivityTest extends OrderTestBase {

    /** The body GoodsDetailsActivity's "立即购买" sends, left open for the screen to close. */
    private static Intent buyNow(int count) {
        // count goes into prodCount unquoted, so it is sent as a JSON number.
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("json",
                "{\n  \"basketIds\": [],\n  \"buyType\": \"\",\n  \"couponIds\": [],\n  \"orderItem\": {\n    \"brandId\": 1,\n"
                        + "    \"distributionCardNo\": \"\",\n    \"prodCount\": " + count + ",\n    \"prodId\": \"M2001\",\n"
                        + "    \"skuId\": \"M2001-2\"\n  },\n  \"supplierId\": 0,\n  \"userChangeCoupon\": 0\n");
    }

    /** Job 53: the default address and amounts show; 提交订单 creates the order with the remark and opens the payment. */
    @Test
    public void confirmAndSubmitAnOrder() {
        login("13911110053");
        address("张三");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, buyNow(2)).setup().get();
        idle();
        assertNotNull(text("长安街1号"));
        assertNotNull(text("张三 13900000001"));
        // Two units make ¥99.8, the amount the payment screen must then receive as actualTotal.
        assertNotNull(text("¥99.8"));
        ((EditText) activity.findViewById(R.id.etRemark)).setText("下午送");

        tap("提交订单");

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(99.8, pay.getDoubleExtra("actualTotal", 0), 0.001);
        // The order is fetched by the number handed to payment; its status must be 1, the same
        // status the address test lists its new order under.
        JsonObject order = get("mallOrder/detail?orderNumber=" + pay.getStringExtra("confirmOrderNum")).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("下午送", order.get("remarks").getAsString());
        // Result 301 matches the request code the cart uses when it starts this screen.
        assertEquals(301, shadowOf(activity).getResultCode());
    }

    /** Job 54: the address block opens the address list; the row picked there becomes the order's address. */
    @Test
    public void chooseTheDeliveryAddress() {
        login("13911110054");
        address("张三");
        address("李四");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, buyNow(1)).setup().get();
        idle();
        assertNotNull(text("张三 13900000001"));

        activity.findViewById(R.id.llAddress).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, pick.intent.getIntExtra("getType", 0));
        // The list is built from the very intent captured above, so it sees the same getType extra
        // the confirmation screen set.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, pick.intent).setup().get();
        settle();
        pause();
        tapRow("李四");
        // Screens built separately do not pass results to each other, so the list's result code
        // and intent are handed to the confirmation screen directly, with the captured request
        // code.
        activity.onActivityResult(pick.requestCode, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        assertNotNull(text("李四 13900000001"));
        tap("提交订单");
        JsonArray orders = get("mallOrder/list?status=1").getAsJsonArray();
        // The account is new and has submitted only this order, so the first entry under status 1
        // is the one just made.
        String number = orders.get(0).getAsJsonObject().get("orderNumber").getAsString();
        assertEquals("李四", get("mallOrder/detail?orderNumber=" + number).getAsJsonObject()
                .getAsJsonObject("userAddrDto").get("consignee").getAsString());
    }
}
