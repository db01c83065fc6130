package com.melravia.cunsheng.ui.order;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melravia.cunsheng.AppTest;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.stub.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The short way to a logged-in buyer with orders for the order screens' tests: the server's own
 * routes (SMS login, address, confirm and submit, payment notice, shipping) and the token kept as
 * LoginViewModel keeps it.
 */
public abstract class OrderTestBase extends AppTest {
    protected static String token = "";

    /** ClickHelper's last-click time is static and the test clock restarts with each test. */
    @org.junit.Before
    public void forgetLastClick() throws Exception {
        java.lang.reflect.Field last = com.melravia.cunsheng.util.ClickHelper.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** A user's pause between two taps (the app drops a second tap within 500 ms). */
    protected static void pause() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Signs in (SMS login) and stores the token and login state where the app keeps them. */
    protected static void login(String phone) {
        JsonObject sms = call("GET", "userAccount/sms?type=1&phone=" + phone, null).getAsJsonObject("data");
        token = call("POST", "userAccount/smsLogin?phone=" + phone + "&key=" + sms.get("key").getAsString()
                + "&code=" + StubServer.lastSmsCode(phone), null).getAsJsonObject("data").get("token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("token", token).putBoolean("loginStatus", true).commit();
    }

    /** Adds a delivery address for the signed-in buyer. */
    protected static void address(String receiver) {
        call("POST", "address/add", "{\"receiver\":\"" + receiver + "\",\"phone\":\"13900000001\",\"province\":\"北京市\","
                + "\"city\":\"北京市\",\"area\":\"东城区\",\"areaId\":\"110101000000\",\"address\":\"长安街1号\"}");
    }

    /** Buys a sku now through the server (confirm + submit) and returns the order number. */
    protected static String order(String prodId, String skuId, int count) {
        call("POST", "mallOrder/confirm", "{\"basketIds\":[],\"orderItem\":{\"prodCount\":" + count + ",\"prodId\":\""
                + prodId + "\",\"skuId\":\"" + skuId + "\"}}");
        return call("POST", "mallOrder/submit", "{\"orderBrandParams\":[]}").getAsJsonObject("data")
                .get("orderNumbers").getAsString();
    }

    /** An order paid through Alipay (the provider's notice included) and, when ship, shipped by the warehouse. */
    protected static String paidOrder(boolean ship) {
        String number = order("M2001", "M2001-2", 1);
        String payNo = call("POST", "mallOrder/pay", "{\"orderNumbers\":\"" + number + "\",\"payTypeFirst\":2,\"payTypeSecond\":2}")
                .getAsJsonObject("data").get("payNo").getAsString();
        call("POST", "stub/payNotify?payNo=" + payNo, null);
        if (ship) {
            call("POST", "stub/ship?orderNumber=" + number, null);
        }
        return number;
    }

    /** One call to the server as the signed-in buyer; fails unless it answers code 200. */
    protected static JsonObject call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Config.Url + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("BsAuthorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(b);
            }
            JsonObject out = JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
            if (out.get("code").getAsInt() != 200) {
                throw new AssertionError(path + ": " + out.get("msg").getAsString());
            }
            return out;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown text's nearest ancestor that listens for clicks (a list row, a row's area). */
    protected static void tapRow(String shown) {
        android.view.View v = text(shown);
        if (v == null) {
            throw new AssertionError("nothing shows " + shown);
        }
        while (!v.hasOnClickListeners()) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Lets the main looper run for a while (layout passes, posted and delayed work). */
    protected static void settle() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The shown view under root whose text is exactly this, or null. */
    protected static android.widget.TextView within(android.view.View root, String shown) {
        if (root == null || root.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && shown.contentEquals(((android.widget.TextView) root).getText())) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView found = within(g.getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The order list on a tab, as MineFragment and the pay screen open it. */
    protected static com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity open(int selectIndex) {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity.class).putExtra("selectIndex", selectIndex);
        com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity activity = org.robolectric.Robolectric.buildActivity(com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The page of the tab with this title. */
    protected static android.view.View page(com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity activity, String title) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && title.equals(f.getArguments().getString("title"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    protected static android.widget.TextView shown(android.view.View page, String text) {
        android.widget.TextView v = within(page, text);
        org.junit.Assert.assertNotNull("not shown: " + text, v);
        return v;
    }

    /** The data of a GET call. */
    protected static JsonElement get(String path) {
        return call("GET", path, null).get("data");
    }
}
