/*
 * Exercises the cart screen against the stub server: each test logs in its own phone number, fills
 * the cart through server calls, then opens the screen and checks totals, quantities, deletions
 * and checkout both on screen and in the server's cart lists. Stock is lowered by a second shopper
 * buying through the order routes, which pushes lines above stock or into the expired group. Rows
 * are found by a product name's text, then the nearest enclosing view that holds the wanted
 * control.
 */
package com.melravia.cunsheng.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class CartActivityTest extends MallTest {

    /**
     * Builds the screen through its full lifecycle, then settles so posted work such as list
     * layout has run before any lookup.
     */
    private CartActivity open() {
        CartActivity a = Robolectric.buildActivity(CartActivity.class, new Intent()).setup().get();
        settle();
        return a;
    }

    private static String total(CartActivity a) {
        return ((TextView) a.findViewById(R.id.tv_total_price)).getText().toString();
    }

    /**
     * Finds the row by product name, clicks the control with this id inside it, then settles so
     * the screen's reaction is visible to the next check.
     */
    private static void rowTap(String name, int id) {
        row(name, id).findViewById(id).performClick();
        settle();
    }

    /**
     * Reads the server's cart and returns the basket id for a sku, looking only at the first
     * discount group of each shop as serverCart does; an absent sku fails the test.
     */
    private static int basketId(String token, String skuId) throws Exception {
        for (JsonElement g : call("GET", "cart/list", null, token).getAsJsonArray("data")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("shopCartItemDiscounts").get(0).getAsJsonObject().getAsJsonArray("shopCartItems")) {
                if (i.getAsJsonObject().get("skuId").getAsString().equals(skuId)) return i.getAsJsonObject().get("basketId").getAsInt();
            }
        }
        throw new AssertionError(skuId);
    }

    /** Job 48: the cart lists lines by shop with low-stock tips; 全选 and item boxes give the total. */
    @Test
    public void viewAndSelectCartItems() throws Exception {
        String token = login("13900000048");
        addCart(token, "M2001", "M2001-2", 2);
        addCart(token, "M2007", "M2007-4", 1);
        CartActivity a = open();

        assertNotNull(text("优选自营"));
        assertNotNull(text("居家好物"));
        assertNotNull(text("库存剩余15件"));
        assertEquals("¥0.00", total(a));
        tap("全选");
        // The asserted totals imply 49.90 per nut pack and 89.00 per cup: 2 × 49.90 + 89.00 =
        // 188.80, and unticking the cup leaves 99.80.
        assertEquals("¥188.80", total(a));
        rowTap("316不锈钢保温杯", R.id.ll_box);
        assertEquals("¥99.80", total(a));
    }

    /** Job 49: + stops at the stock and the server keeps the count; − at 1 asks and removes the line. */
    @Test
    public void changeQuantityOrRemove() throws Exception {
        String token = login("13900000049");
        addCart(token, "M2004", "M2004-1", 1);
        addCart(token, "M2007", "M2007-4", 14);
        CartActivity a = open();
        tap("全选");
        assertEquals("¥1305.00", total(a));

        // Two taps from 14 against a stock of 15: the first lifts the count to 15 and the second
        // is held, so the total rises by one cup, 1305.00 + 89.00 = 1394.00.
        rowTap("316不锈钢保温杯", R.id.btn_add);
        rowTap("316不锈钢保温杯", R.id.btn_add);
        assertEquals("15", ((TextView) row("316不锈钢保温杯", R.id.et_count).findViewById(R.id.et_count)).getText().toString());
        assertEquals("¥1394.00", total(a));

        // The coffee line is at 1, so minus asks to delete instead of going to 0; after 确定 the
        // server keeps only the cup line at 15.
        rowTap("挂耳咖啡", R.id.btn_minus);
        assertNotNull(text("确定删除吗？"));
        tap("确定");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertNull(shown("挂耳咖啡"));
        assertEquals("M2007-4 x15", serverCart(token, "list"));
    }

    /** Job 50: 编辑 shows the delete bar; 删除 removes the selected lines. */
    @Test
    public void deleteSelectedItems() throws Exception {
        String token = login("13900000050");
        addCart(token, "M2001", "M2001-2", 1);
        addCart(token, "M2004", "M2004-1", 1);
        CartActivity a = open();

        tap("编辑");
        assertNotNull(text("完成"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_delete).getVisibility());
        rowTap("挂耳咖啡", R.id.ll_box);
        tap("删除");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertNull(shown("挂耳咖啡"));
        assertNotNull(shown("每日坚果"));
        assertEquals("M2001-2 x1", serverCart(token, "list"));
    }

    /** Job 51: a line whose stock another shopper bought up shows under 失效商品; 清空失效商品 clears it. */
    @Test
    public void clearExpiredItems() throws Exception {
        String token = login("13900000051");
        addCart(token, "M2008", "M2008-2", 1);
        addCart(token, "M2001", "M2001-2", 1);
        // Another account buys 40 of this sku, using up its stock, so the line leaves the live
        // list for the expired one.
        soldElsewhere("13900000151", "M2008", "M2008-2", 40);
        CartActivity a = open();

        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_expiry).getVisibility());
        assertNotNull(shown("日式陶瓷碗"));
        tap("清空失效商品");
        assertEquals(View.GONE, a.findViewById(R.id.rl_expiry).getVisibility());
        assertNull(shown("日式陶瓷碗"));
        assertEquals("", serverCart(token, "expired"));
        assertEquals("M2001-2 x1", serverCart(token, "list"));
    }

    /** Job 52 (with job 49's stock correction): 结算 does nothing at ¥0 and refuses a line above its stock; once + corrects it the selected lines go to order confirmation (request 301). */
    @Test
    public void checkOutTheCart() throws Exception {
        String token = login("13900000052");
        addCart(token, "M2003", "M2003-2", 5);
        addCart(token, "M2001", "M2001-2", 1);
        // Another shopper takes 22, leaving less than the 5 in the cart; the later + tap brings
        // the count down to the 3 that remain.
        soldElsewhere("13900000152", "M2003", "M2003-2", 22);
        CartActivity a = open();

        tap("结算");
        assertNull(shadowOf(a).getNextStartedActivity());
        tap("全选");
        tap("结算");
        assertEquals("有商品库存不足，请重新选购。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        rowTap("明前龙井", R.id.btn_add);
        assertEquals("3", ((TextView) row("明前龙井", R.id.et_count).findViewById(R.id.et_count)).getText().toString());
        assertEquals("M2001-2 x1, M2003-2 x3", serverCart(token, "list"));
        tap("结算");
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ConfirmOrderActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(301, next.requestCode);
        String json = next.intent.getStringExtra("json");
        // The body lists basket ids in the server's cart order, nuts then tea, formatted as
        // Arrays.asList prints them; passing the json as the message shows the whole body on
        // failure.
        assertTrue(json, json.contains("\"basketIds\": " + java.util.Arrays.asList(basketId(token, "M2001-2"), basketId(token, "M2003-2"))));
    }
}
