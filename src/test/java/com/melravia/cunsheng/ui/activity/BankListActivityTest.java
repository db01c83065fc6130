/*
 * Creates one rebate order and reads the first expenditure name the server lists. It then drives
 * the balance screen's date range dialog three times: with no dates, with equal start and end, and
 * with a valid range that must show that entry. Each picker is found as the newest window, and its
 * NumberPicker wheels are set directly.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;

import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BankListActivityTest extends OldScreens {

    /** Job 124: the balance header and, for a picked date range, the earnings of that range. */
    @Test
    public void earningsByDateRange() {
        oldSignIn();
        // The rebate order gives the account a ledger entry, so the range query has a row to show.
        call("POST", "stub/rebateOrder?account=13800000000&goodsId=500100", null);
        String entry = call("GET", "pc/gia?page=1&limit=10", null).getAsJsonObject("data").getAsJsonArray("records")
                .get(0).getAsJsonObject().get("expenditureName").getAsString();
        BankListActivity a = open(BankListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class));
        android.widget.TextView balance = a.findViewById(R.id.tv_yue);
        // The header is filled asynchronously, so the test waits until it takes its prefix.
        await(() -> balance.getText().toString().startsWith("我的余额\n"));

        a.findViewById(R.id.fl_right).performClick();
        idle();
        // Confirming with neither date picked must be refused with a toast.
        tap("确定");
        toast("请选择开始时间和结束时间");
        // The range dialog is captured before any picker opens, because afterwards top() returns
        // the picker window instead.
        View dialog = top();
        dialog.findViewById(R.id.start_date).performClick();
        idle();
        wheels(top(), 2020, 6, 15, 10, 30);
        tap("确定");
        dialog.findViewById(R.id.end_date).performClick();
        idle();
        // The end is set to the same values as the start, 2020-06-15 10:30 for both, which the
        // screen rejects with 请选对开始结束时间!.
        wheels(top(), 2020, 6, 15, 10, 30);
        tap("确定");
        tap("确定");
        toast("请选对开始结束时间!");
        dialog.findViewById(R.id.start_date).performClick();
        idle();
        // The start becomes 2020-01-01 00:00, so it now comes before the earlier end of 2020-06-15
        // 10:30.
        wheels(top(), 2020, 1, 1, 0, 0);
        tap("确定");
        dialog.findViewById(R.id.end_date).performClick();
        idle();
        tap("确定");
        tap("确定");
        // The list must then show the entry read from the server at the start of the test.
        await(() -> shows(a, entry));

        a.findViewById(R.id.tv_chongzhi).performClick();
        // The recharge button opens the VIP screen with type "2".
        assertEquals("2", follow(a, OpenVipActivity.class).getIntent().getStringExtra("type"));
    }

    /**
     * Returns the most recently added window, which is the dialog or picker just opened.
     */
    private static View top() {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** Sets the picker's wheels in order (year, month, day, hour, minute), so no pick reads the clock. */
    private static void wheels(View v, int... values) {
        java.util.List<NumberPicker> found = new java.util.ArrayList<>();
        collect(v, found);
        for (int i = 0; i < values.length; i++) found.get(i).setValue(values[i]);
    }

    private static void collect(View v, java.util.List<NumberPicker> found) {
        if (v instanceof NumberPicker) found.add((NumberPicker) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), found);
        }
    }
}
