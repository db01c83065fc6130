package com.melravia.cunsheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.data.SPUtilConfig;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.util.ClickHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Screen tests for a signed-in user: the session comes from the server's own SMS login (review
 * pair) and is stored as LoginViewModel stores it; screens are reached from the launcher's 我的 tab.
 */
public abstract class SignedIn extends AppTest {
    protected static String token;

    /** Logs in on the server and keeps the token where the app keeps it after a login. */
    protected static void signIn() {
        // The app's double-tap guard keeps the last tap time across test classes, while each test's clock restarts.
        try {
            java.lang.reflect.Field last = ClickHelper.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        JsonObject r = call("POST", "userAccount/smsLogin?phone=13800000000&key=&code=987654", null);
        token = r.getAsJsonObject("data").get("access_token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(SPUtilConfig.TOKEN, token).putBoolean("loginStatus", true)
                .putBoolean("firstUse", true).commit();
    }

    /** A call to the server as the signed-in user (data set outside the screen under test). */
    protected static JsonObject call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Config.Url + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("BsAuthorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the app sent to WeChat, once wechat() has stood in for an installed WeChat. */
    protected static final List<BaseReq> wechatSent = new ArrayList<>();

    /** An installed WeChat with this API level that takes every request (the app's own WXAPI has none). */
    protected static void wechat(int supportApi) {
        wechatSent.clear();
        App.Companion.setWxApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) return wechatSent.add((BaseReq) args[0]);
                    if (method.getName().equals("getWXAppSupportAPI")) return supportApi;
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                }));
    }

    /** Starts the app, opens 我的 and taps these entries; returns the main screen. */
    protected static MainActivity mine(String... taps) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.main_navigation_bar)).setSelectedItemId(R.id.home_mine);
        idle();
        for (String t : taps) tap(t);
        return main;
    }

    /** Taps the shown text as a finger does: the click goes to the first clickable view from it up. */
    protected static void tap(String text) {
        View view = text(text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Lets a few frames pass, so lists lay out their new rows as on a device. */
    protected static void settle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Whether this screen itself (not a window under it) shows the text. */
    protected static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown input field, in any window, whose hint is exactly this. */
    protected static EditText field(String hint) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            EditText found = field(windows.get(i), hint);
            if (found != null) return found;
        }
        throw new AssertionError("no field " + hint);
    }

    private static EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the screen the given one has just asked for, with that intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        T next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }
}
