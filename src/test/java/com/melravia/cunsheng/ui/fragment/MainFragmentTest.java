/*
 * Tests the home screen of the MainActivity set up through OldScreens. The first test asks the
 * server for the first goods of a list, waits until that goods and the 唯品会 icon are shown, then
 * follows a row and two platform icons to the activities they start. The second finds the
 * MainShopsFragment with listType 1 among MainFragment's child fragments and checks that
 * reselecting the 劵后价 sort tab after loading a second page lists from page 1 again.
 */
package com.melravia.cunsheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.ui.activity.JDShopListActivity;
import com.melravia.cunsheng.ui.activity.MainActivity;
import com.melravia.cunsheng.ui.activity.OldScreens;
import com.melravia.cunsheng.ui.activity.ShopInfoActivity;
import com.melravia.cunsheng.ui.activity.ShopListActivity;

import org.junit.Test;

public class MainFragmentTest extends OldScreens {

    /** Job 118: the home page shows the platform icons and 爆款 goods; a row opens the goods, an icon its platform list. */
    @Test
    public void browseHomePage() {
        MainActivity a = oldMain();
        // The first goods of this first page of 10 is the row expected on the home page.
        String top = goods("mc/gag?sortType=1&page=1&pageSize=10&sortField=&sortOrder=0").getGoodsName();
        await(() -> text(top) != null && text("唯品会") != null);
        Rows.tapRow(top);
        // The detail screen receives the tapped goods as a serializable data extra.
        ShopListBean.DataBean item = (ShopListBean.DataBean) next(a, ShopInfoActivity.class).getIntent().getSerializableExtra("data");
        assertEquals(top, item.getGoodsName());

        tap("京东");
        follow(a, JDShopListActivity.class);
        tap("唯品会");
        assertEquals("唯品会", follow(a, ShopListActivity.class).getIntent().getStringExtra("iconName"));
    }

    /** After a second page, reselecting 劵后价 flips the order and lists it from page 1 again. */
    @Test
    public void reselectedSortTabStartsAtFirstPage() {
        MainActivity a = oldMain();
        MainShopsFragment shops = null;
        // Searches every top-level fragment's children; shops stays null if no child has listType
        // 1.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof MainShopsFragment && ((MainShopsFragment) c).listType == 1) shops = (MainShopsFragment) c;
                }
            }
        }
        // Copied into an effectively final local so the lambdas below can use it.
        MainShopsFragment list = shops;
        View price = list.ctabLayout.getTitleView(1);
        while (!price.isClickable()) price = (View) price.getParent();
        await(() -> list.mAdapter.getData().size() == 10);
        ShopListBean.DataBean top = (ShopListBean.DataBean) list.mAdapter.getData().get(0);
        price.performClick();
        // The first tap switches the sort; a different first object shows the list has reloaded.
        await(() -> list.mAdapter.getData().get(0) != top);
        // Loads the second page directly, bringing the list to 20 items.
        list.onLoadMore(list.srlData);
        await(() -> list.mAdapter.getData().size() == 20);
        price.performClick();
        // Tapping the selected tab again flips the order; the list must drop back to one page of
        // 10 and not grow past 20.
        await(() -> list.mAdapter.getData().size() != 20);
        assertEquals(10, list.mAdapter.getData().size());
    }
}
