package com.melravia.cunsheng.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.stub.server.StubServer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The old Java screens: their calls come back from OkHttp's threads through the main looper. */
public abstract class OldScreens extends SignedIn {

    /** RetrofitManager keeps the first Config.Url it sees; each test class runs its own server. The user has granted what BaseDataActivity asks. */
    @Before
    public void freshRetrofit() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
        java.lang.reflect.Field f = RetrofitManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until this holds (at most 5 s). */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Waits for this toast and returns it. */
    protected static String toast(String expected) {
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the screen to start another one and starts it with that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** Whether this screen shows the text (other screens of the test may show it too). */
    protected static boolean shows(Activity a, String text) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(a.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v.getVisibility() != android.view.View.VISIBLE) continue;
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return false;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** An account made on the server with a password (register through its SMS code). */
    protected static void account(String phone, String password) {
        call("GET", "userAccount/send?account=" + phone, null);
        JsonObject r = call("POST", "userAccount?account=" + phone + "&password=" + password + "&activation=&code="
                + StubServer.lastSmsCode(phone), null);
        if (!r.get("success").getAsBoolean()) throw new AssertionError(r);
    }

    /** The old main screen of a signed-in user, as the launcher opens it. */
    protected static MainActivity oldMain() {
        oldSignIn();
        return open(MainActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The first goods of a server list, as the old lists hand it to ShopInfoActivity. */
    protected static com.melravia.cunsheng.bean.ShopListBean.DataBean goods(String path) {
        return new com.google.gson.Gson().fromJson(call("GET", path, null), com.melravia.cunsheng.bean.ShopListBean.class).getData().get(0);
    }

    /** Signed in as the old screens keep it: the token in SPUtil. */
    protected static void oldSignIn() {
        signIn();
        SPUtil.put("token", token);
    }
}
