package com.melravia.cunsheng;

import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.stub.server.StubServer;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the screen tests: the backend stand-in runs in-process on a free loopback port, the app's
 * Config.Url points at it before the App is created, and RxJava's background work runs on the
 * calling thread; results still reach the main thread through its looper, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer.Running server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        Config.Url = "http://127.0.0.1:" + server.port() + "/";
        Config.WxLoginUrl = Config.Url;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        RxJavaPlugins.reset();
    }

    /** Runs what the main looper has queued (posted work, delayed work that is due). */
    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The shown view, in any window (screens, dialogs, popups), whose text is exactly this. */
    protected static TextView text(String text) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView found = find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown view with this text, as a user would. */
    protected static void tap(String text) {
        TextView view = text(text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        view.performClick();
        idle();
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
