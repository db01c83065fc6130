package com.melravia.cunsheng.ui.goods_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.cart.CartActivity;
import com.melravia.cunsheng.ui.cart.MallTest;
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderActivity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailsActivityTest extends MallTest {

    private GoodsDetailsActivity open(String prodId) {
        GoodsDetailsActivity a = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("prodId", prodId)).setup().get();
        settle();
        return a;
    }

    private static String sheet(int id) {
        return ((TextView) shown("购买数量").getRootView().findViewById(id)).getText().toString();
    }

    private static void tapTimes(String text, int n) {
        for (int i = 0; i < n; i++) tap(text);
    }

    private static String started(GoodsDetailsActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Job 43: a goods detail shows name, price, struck original price and the HTML description. */
    @Test
    public void viewMallGoodsDetail() throws Exception {
        GoodsDetailsActivity a = open("M2001");

        assertEquals("49.90", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        TextView old = a.findViewById(R.id.tv_old_price);
        assertEquals("¥59.00", old.getText().toString());
        assertTrue((old.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("每日坚果 混合装", ((TextView) a.findViewById(R.id.tv_goods_name)).getText().toString());
        TextView content = a.findViewById(R.id.tv_content);
        for (int i = 0; i < 50 && !content.getText().toString().contains("精选六种坚果"); i++) {
            Thread.sleep(100);
            settle();
        }
        assertTrue(content.getText().toString(), content.getText().toString().contains("精选六种坚果，独立小包"));
    }

    /** Job 44: the sheet greys out combinations with no stock; the chosen SKU sets price and stock; quantity stays within 1..stock. */
    @Test
    public void chooseSpecificationAndQuantity() {
        open("M2007");
        tap("加入购物车");

        press("黑色");
        assertEquals(Color.parseColor("#9a9a9a"), text("350ml").getCurrentTextColor());
        press("350ml");
        assertEquals(Color.parseColor("#9a9a9a"), text("350ml").getCurrentTextColor());
        press("500ml");
        assertEquals("89.00", sheet(R.id.tv_price));
        assertEquals("库存:15件", sheet(R.id.tv_sku_count));

        tapTimes("+", 20);
        assertEquals("15", sheet(R.id.et_count));
        tapTimes("−", 20);
        assertEquals("1", sheet(R.id.et_count));

        press("白色");
        assertEquals("89.00", sheet(R.id.tv_price));
        assertEquals("库存:20件", sheet(R.id.tv_sku_count));
    }

    /** Job 44: goods with no stock keep the quantity at 1. */
    @Test
    public void noStockKeepsQuantityAtOne() {
        open("M2006");
        tap("加入购物车");
        tap("+");
        assertEquals("1", sheet(R.id.et_count));
    }

    /** Job 45: "加入购物车" needs a SKU, then asks a guest to log in; a logged-in shopper's chosen SKU and count land in the cart. */
    @Test
    public void addToCart() throws Exception {
        GoodsDetailsActivity a = open("M2001");
        tap("加入购物车");
        tap("加入购物车");
        assertNull(shadowOf(a).getNextStartedActivity());
        press("25g×15袋");
        tapTimes("+", 2);
        tap("加入购物车");
        assertEquals(LoginForActivity.class.getName(), started(a));

        String token = login("13900000045");
        tap("加入购物车");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shown("购买数量") != null);
        assertEquals("M2001-2 x3", serverCart(token, "list"));
    }

    /** Job 46: "立即购买" opens the sheet; its "立即购买" opens the order confirmation with the chosen SKU and count. */
    @Test
    public void buyNow() throws Exception {
        GoodsDetailsActivity a = open("M2001");
        login("13900000046");
        tap("立即购买");
        press("25g×30袋");
        tap("+");
        tap("立即购买");

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        String json = next.getStringExtra("json");
        assertTrue(json, json.contains("\"prodCount\": 2") && json.contains("\"skuId\": \"M2001-1\"") && json.contains("\"prodId\": \"M2001\""));
    }

    /** Job 47: "购物车" on the detail asks a guest to log in and opens the cart for a shopper. */
    @Test
    public void openTheCart() throws Exception {
        GoodsDetailsActivity a = open("M2004");
        tap("购物车");
        assertEquals(LoginForActivity.class.getName(), started(a));
        login("13900000047");
        tap("购物车");
        assertEquals(CartActivity.class.getName(), started(a));
    }
}
