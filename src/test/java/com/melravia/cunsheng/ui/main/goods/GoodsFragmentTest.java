/*
 * Tests the goods page by adding GoodsFragment directly over the launcher's content, not by
 * reaching it through a tab. The page views are read through the pager's FragmentPagerAdapter. The
 * test checks the first tab's list, switches to 数码 through the indicator, and taps a row. It then
 * checks what the search bar and the guide link start.
 */
package com.melravia.cunsheng.ui.main.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.main.Tabs;
import com.melravia.cunsheng.ui.search.SearchActivity;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;

import org.junit.Test;

import java.util.Arrays;

public class GoodsFragmentTest extends SignedIn {

    /** Job 27: the JD 好物 tabs list that tab's JD goods, cheapest first; search, the guide and a row open their screens. */
    @Test
    public void browseJdGoodsTabs() {
        MainActivity main = Tabs.start(0).get();
        GoodsFragment goods = new GoodsFragment();
        // commitNow attaches the fragment at once, so requireView below does not fail.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        idle();
        View root = goods.requireView();
        ViewPager pager = root.findViewById(R.id.vp_goods);
        View all = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView();
        assertEquals("纯棉T恤 男女同款", Tabs.texts(all, R.id.tv_name).get(0));
        // Tabs.rows counts the adapter's data, so all six rows count, including rows scrolled off
        // screen.
        assertEquals(6, Tabs.rows(all.findViewById(R.id.rv_good_list)).size());

        Tabs.tapText(root.findViewById(R.id.magic_indicator), "数码");
        // The 数码 title in the indicator maps to pager index 1.
        assertEquals(1, pager.getCurrentItem());
        View digital = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView();
        assertEquals(Arrays.asList("快充充电宝 20000毫安", "无线蓝牙耳机 降噪运动款"), Tabs.texts(digital, R.id.tv_name));
        Tabs.calm();
        Tabs.tapRow(digital, R.id.tv_name, "快充充电宝 20000毫安");
        // A row passes its goods id as the goodsId extra, here 500101.
        assertEquals("500101", Tabs.started(main, ShopDetailActivity.class).getStringExtra("goodsId"));

        root.findViewById(R.id.ll_goods_search).performClick();
        idle();
        Intent search = Tabs.started(main, SearchActivity.class);
        // This search opens with history shown, unlike the clipboard search on the launcher.
        assertTrue(search.getBooleanExtra("showHistory", false));
        root.findViewById(R.id.tv_goods_video).performClick();
        idle();
        Intent guide = Tabs.started(main, H5Activity.class);
        assertEquals(0, guide.getIntExtra("page_type", -1));
        // The guide link opens H5Activity with page_type 0 and the page name 网购省钱攻略.
        assertEquals("网购省钱攻略", guide.getStringExtra("page_name"));
    }
}
