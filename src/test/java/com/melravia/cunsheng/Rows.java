package com.melravia.cunsheng;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melravia.cunsheng.util.ClickHelper;

/** Taps on list rows, for the screen tests. */
public final class Rows {
    private Rows() {
    }

    /**
     * Taps the list row that shows this text, as a user's tap on the row. The app's double-tap guard
     * keeps the last tap time across tests while the test clock restarts, so it is cleared first.
     */
    public static void tapRow(String text) {
        try {
            java.lang.reflect.Field last = ClickHelper.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        View v = AppTest.text(text);
        if (v == null) throw new AssertionError("no row shows " + text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        AppTest.idle();
    }
}
