/*
 * Creates rebate orders on the server and checks the order list screen. With one order, its goods,
 * status and platform must show. With eleven orders, a second page is loaded, and a pause and
 * resume must reload the list from page 1.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.fragment.OrderListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class OrderListActivityTest extends OldScreens {

    private static Intent intent() {
        // The second test reads the list fragment at ViewPager position 1.
        return new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("code", 1);
    }

    /** Job 127: the rebate orders of the asked status, with platform, status and goods. */
    @Test
    public void seeRebateOrders() {
        oldSignIn();
        call("POST", "stub/rebateOrder?account=13800000000&goodsId=500117", null);
        OrderListActivity a = open(OrderListActivity.class, intent());
        await(() -> shows(a, "新疆红枣 5斤装") && shows(a, "待结算订单") && shows(a, "拼多多"));
    }

    /** Back on the screen after a second page: the list starts again at page 1 and repeats no row. */
    @Test
    public void resumeAfterSecondPageRepeatsNoRow() {
        oldSignIn();
        // Eleven orders with pages of 10 give one full first page and a single row on the second
        // page.
        for (int i = 0; i < 11; i++) call("POST", "stub/rebateOrder?account=13800000000&goodsId=500117", null);
        ActivityController<OrderListActivity> c = Robolectric.buildActivity(OrderListActivity.class, intent()).setup();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which is how
        // the fragment is found without the adapter.
        OrderListFragment shown = (OrderListFragment) c.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1");
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) shown.getView().findViewById(R.id.rv_data)).getAdapter();
        await(() -> rows.getData().size() == 10);
        // The load-more handler is called directly instead of scrolling to the end of the list.
        shown.onLoadMore((RefreshLayout) shown.getView().findViewById(R.id.srl_data));
        await(() -> rows.getData().size() > 10);
        int both = rows.getData().size();
        // After the pause and resume, the test waits for the size to change and expects exactly
        // 10: for example, 11 rows before and 10 after, meaning the second page was dropped rather
        // than its rows repeated.
        c.pause().resume();
        await(() -> rows.getData().size() != both);
        assertEquals(10, rows.getData().size());
    }
}
