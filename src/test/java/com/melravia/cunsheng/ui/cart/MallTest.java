package com.melravia.cunsheng.ui.cart;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melravia.cunsheng.AppTest;
import com.melravia.cunsheng.data.AppPreferences;
import com.melravia.cunsheng.stub.server.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** Mall jobs 39-52: a logged-in shopper made through the server's own routes, and finders for list rows. */
public abstract class MallTest extends AppTest {

    /** Signs in by SMS code as the server issues it, and keeps the token as the app does after its login call. */
    protected static String login(String phone) throws Exception {
        String token = token(phone);
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.accessToken().set(token);
        prefs.loginStatus().set(true);
        return token;
    }

    private static String token(String phone) throws Exception {
        JsonObject sms = call("GET", "userAccount/sms?type=1&phone=" + phone, null, null).getAsJsonObject("data");
        return call("POST", "userAccount/smsLogin?phone=" + phone + "&key=" + sms.get("key").getAsString()
                + "&code=" + StubServer.lastSmsCode(phone), null, null).getAsJsonObject("data").get("access_token").getAsString();
    }

    /** One call to the server as the given shopper; returns the {code, msg, data} envelope. */
    protected static JsonObject call(String method, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return JsonParser.parseString(b.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected static void addCart(String token, String prodId, String skuId, int count) throws Exception {
        call("POST", "cart/add", "{\"prodId\":\"" + prodId + "\",\"skuId\":\"" + skuId + "\",\"count\":\"" + count + "\"}", token);
    }

    /** Another shopper buys n of a sku (with an address), so the stock falls by n. */
    protected static void soldElsewhere(String phone, String prodId, String skuId, int n) throws Exception {
        String other = token(phone);
        call("POST", "address/add", "{\"receiver\":\"王五\",\"phone\":\"" + phone + "\",\"area\":\"西湖区\",\"address\":\"文三路 1 号\"}", other);
        JsonObject r = call("POST", "mallOrder/confirm", "{\"orderItem\":{\"prodId\":\"" + prodId + "\",\"skuId\":\"" + skuId + "\",\"prodCount\":" + n + "}}", other);
        if (r.get("code").getAsInt() == 200) r = call("POST", "mallOrder/submit", "{}", other);
        if (r.get("code").getAsInt() != 200) throw new AssertionError(r.toString());
    }

    /** The shopper's cart lines on the server: (prodName x count) joined, in the server's order. */
    protected static String serverCart(String token, String list) throws Exception {
        StringBuilder s = new StringBuilder();
        for (JsonElement g : call("GET", "cart/" + list, null, token).getAsJsonArray("data")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("shopCartItemDiscounts").get(0).getAsJsonObject().getAsJsonArray("shopCartItems")) {
                if (s.length() > 0) s.append(", ");
                s.append(i.getAsJsonObject().get("skuId").getAsString()).append(" x").append(i.getAsJsonObject().get("prodCount").getAsInt());
            }
        }
        return s.toString();
    }

    /** Lets layout passes and posted work run, as frames do on a device. */
    protected static void settle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** A shown TextView, in any window, whose text contains this. */
    protected static TextView shown(String part) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView found = find(windows.get(i), part);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps what a finger on this text would reach: the text itself or the row around it that listens. */
    protected static void press(String part) {
        View v = shown(part);
        if (v == null) throw new AssertionError("nothing shows " + part);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The nearest view around the text that holds a view with this id (a list row). */
    protected static View row(String part, int id) {
        View v = shown(part);
        if (v == null) throw new AssertionError("nothing shows " + part);
        while (v.findViewById(id) == null) {
            ViewParent p = v.getParent();
            if (!(p instanceof View)) throw new AssertionError("no row around " + part);
            v = (View) p;
        }
        return v;
    }

    private static TextView find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }
}
