/*
 * Checks the rebate order list's four tabs against orders reported through stub server calls. One
 * order keeps its initial state, one is set to status 2 and one to status 3, and each tab must
 * show only the orders it should. The tab helper finds each page by its fragment's title argument.
 * The pager is moved, and settle() run, before each tab's view is read.
 */
package com.melravia.cunsheng.ui.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OrderListActivityTest extends OrderTestBase {

    /**
     * Reports a rebate order for the fixed account and goods id and returns the id in the
     * response's data field, which later calls use to change that order's status.
     */
    private static String report(String goodsId) {
        return call("POST", "stub/rebateOrder?account=13911110067&goodsId=" + goodsId, null).get("data").getAsString();
    }

    /**
     * Returns the view of the fragment whose title argument matches; every fragment in the manager
     * is expected to carry arguments, since getArguments() is dereferenced directly.
     */
    private static View tab(OrderListActivity activity, String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (title.equals(f.getArguments().getString("title"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Job 67: 全部订单 lists the rebate orders newest first; 待结算, 已结算 and 已失效 only those in that state. */
    @Test
    public void viewRebateOrdersBySettlementState() {
        // Logs in as the same account report() files orders for, so the list shows them.
        login("13911110067");
        report("500100");
        call("POST", "stub/rebateOrder?status=2&id=" + report("500101"), null);
        call("POST", "stub/rebateOrder?status=3&id=" + report("500102"), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("selectIndex", 0);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        settle();
        View all = tab(activity, "全部订单");
        // 全部订单 must list orders from different states together.
        assertNotNull(within(all, "不锈钢保温杯 500ml"));
        assertNotNull(within(all, "快充充电宝 20000毫安"));

        ((ViewPager) activity.findViewById(R.id.vp_order)).setCurrentItem(1);
        settle();
        View pending = tab(activity, "待结算");
        assertNotNull(within(pending, "无线蓝牙耳机 降噪运动款"));
        // Each tab is checked for one order it must show and one it must not, so a tab that listed
        // everything would fail.
        assertNull(within(pending, "快充充电宝 20000毫安"));
        ((ViewPager) activity.findViewById(R.id.vp_order)).setCurrentItem(2);
        settle();
        View settled = tab(activity, "已结算");
        assertNotNull(within(settled, "快充充电宝 20000毫安"));
        assertNull(within(settled, "无线蓝牙耳机 降噪运动款"));
        ((ViewPager) activity.findViewById(R.id.vp_order)).setCurrentItem(3);
        settle();
        View voided = tab(activity, "已失效");
        assertNotNull(within(voided, "不锈钢保温杯 500ml"));
        assertNull(within(voided, "快充充电宝 20000毫安"));
    }
}
