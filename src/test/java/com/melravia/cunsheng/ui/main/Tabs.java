package com.melravia.cunsheng.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.melravia.cunsheng.data.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The launcher after its first run (terms accepted), its tabs, and what the screens start. */
public final class Tabs {
    private Tabs() {
    }

    /** Starts the launcher as on any later run and waits out the splash; then opens the tab with this menu id (0: none). */
    public static ActivityController<MainActivity> start(int tab) {
        forgetLastClick();
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("firstUse", true).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        if (tab != 0) {
            c.get().findViewById(tab).performClick();
            calm();
        }
        return c;
    }

    /** A new process has no earlier tap (the guard's time would otherwise carry over from the previous test). */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field last = com.melravia.cunsheng.util.ClickHelper.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets time pass, so the next tap is not taken for a double tap. */
    public static void calm() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    /** A user's tap on this view, a moment after the last one. */
    public static void press(View v) {
        calm();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** What a list holds (its rows as the adapter has them, shown or scrolled off). */
    public static List<?> rows(View list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter()).getData();
    }

    /** The screen this one has just asked for, checked by class. */
    public static Intent started(Activity from, Class<?> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** The view with this id in the topmost window that has one (screens, dialogs, popups). */
    public static View view(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no view " + id);
    }

    /** The texts of the shown views with this id under root, in order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Taps the row of a list under root that shows this text. */
    public static void tapRow(View root, int id, String text) {
        calm();
        View v = find(root, id, text);
        if (v == null) throw new AssertionError("no row shows " + text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown text under root (tab titles and the like). */
    public static void tapText(View root, String text) {
        View v = find(root, 0, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if ((id == 0 || v.getId() == id) && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
