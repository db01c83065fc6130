/*
 * Opens the 我的 tab of the MainActivity set up through OldScreens, compares it with the user record
 * the server returns from pc/gui, then follows each entry to the activity it starts and checks the
 * extras that activity is given.
 */
package com.melravia.cunsheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.activity.BankListActivity;
import com.melravia.cunsheng.ui.activity.MainActivity;
import com.melravia.cunsheng.ui.activity.OldScreens;
import com.melravia.cunsheng.ui.activity.OpenVipActivity;
import com.melravia.cunsheng.ui.activity.OrderListActivity;
import com.melravia.cunsheng.ui.activity.SysKFActivity;

import org.junit.Test;

public class MyFragmentTest extends OldScreens {

    /** Job 122: 我的 shows the user, id and VIP level; its entries open VIP, orders, service and earnings. */
    @Test
    public void seeMyPage() {
        MainActivity a = oldMain();
        a.findViewById(R.id.lin3).performClick();
        idle();
        JsonObject me = call("GET", "pc/gui", null).getAsJsonObject("data");
        // An empty nickname falls back to the account, so the expected name matches either case.
        String name = me.get("nickName").getAsString().isEmpty() ? me.get("account").getAsString() : me.get("nickName").getAsString();
        TextView id = a.findViewById(R.id.tv_id_card);
        // contentEquals compares the id string with the TextView's CharSequence directly.
        await(() -> text(name) != null && me.get("id").getAsString().contentEquals(id.getText()) && text("注册会员 您好") != null);

        a.findViewById(R.id.rl_vip).performClick();
        // VIP opens with type "1"; 已结算 below opens the order list with code 2, read with -1 as
        // default so a missing extra fails.
        assertEquals("1", follow(a, OpenVipActivity.class).getIntent().getStringExtra("type"));
        tap("已结算");
        assertEquals(2, follow(a, OrderListActivity.class).getIntent().getIntExtra("code", -1));
        tap("专属客服");
        follow(a, SysKFActivity.class);
        a.findViewById(R.id.tv_bank).performClick();
        follow(a, BankListActivity.class);
    }
}
