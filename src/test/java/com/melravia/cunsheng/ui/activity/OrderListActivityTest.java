package com.melravia.cunsheng.ui.activity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderListActivityTest extends OldScreens {

    /** Job 127: the rebate orders of the asked status, with platform, status and goods. */
    @Test
    public void seeRebateOrders() {
        oldSignIn();
        call("POST", "stub/rebateOrder?account=13800000000&goodsId=500117", null);
        OrderListActivity a = open(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("code", 1));
        await(() -> shows(a, "新疆红枣 5斤装") && shows(a, "待结算订单") && shows(a, "拼多多"));
    }
}
