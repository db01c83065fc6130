/*
 * Exercises the mall tab of MainActivity: the home page's server-driven icon grid, popular list,
 * tag tabs and cart badge, and the per-tag goods pages inside its ViewPager. The mall helper
 * returns the ShoppingFragment's root view, so lookups stay inside that tab. Icon taps route by
 * kind: a category opens AllProductActivity with its id, a template opens TemplateActivity, and a
 * help link opens H5Activity. The cart icon is gated while signed out, and its badge count is
 * checked again after a cart add and a resume.
 */
package com.melravia.cunsheng.ui.main.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.main.Tabs;
import com.melravia.cunsheng.ui.main.shopping.all_product.AllProductActivity;
import com.melravia.cunsheng.ui.main.shopping.popular.PopularActivity;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingActivity;
import com.melravia.cunsheng.ui.main.shopping.template.TemplateActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShoppingFragmentTest extends SignedIn {

    /**
     * Returns the root view of the first ShoppingFragment in the activity's fragment manager, and
     * fails the test instead of returning null if none is attached.
     */
    private static View mall(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingFragment) return f.requireView();
        }
        throw new AssertionError("no mall tab");
    }

    /** Job 37: the mall home shows the server's icons, popular goods and tags; its entries open their screens. */
    @Test
    public void browseMallHome() {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Tabs.start(0);
        MainActivity main = c.get();
        View mall = mall(main);
        // The icon row must match the server's list exactly and in order: six entries mixing
        // categories, a template and a help link.
        assertEquals(Arrays.asList("零食", "茶饮", "水果", "厨房", "年货节", "帮助"), Tabs.texts(mall.findViewById(R.id.rv_category2), R.id.tv_name));
        assertEquals("赣南脐橙", Tabs.texts(mall.findViewById(R.id.rv_recommend), R.id.tv_popular_name).get(0));
        for (String tag : new String[]{"推荐", "食品", "家居"}) assertNotNull(tag, text(tag));

        // 零食 carries category id 11, 年货节 is a template and 帮助 a web link, so this one grid
        // exercises all three routes.
        Tabs.tapRow(mall.findViewById(R.id.rv_category2), R.id.tv_name, "零食");
        assertEquals("11", Tabs.started(main, AllProductActivity.class).getStringExtra("categoryId"));
        Tabs.tapRow(mall.findViewById(R.id.rv_category2), R.id.tv_name, "年货节");
        Intent template = Tabs.started(main, TemplateActivity.class);
        assertEquals("1", template.getStringExtra("templateId"));
        assertEquals("年货节", template.getStringExtra("templateName"));
        Tabs.tapRow(mall.findViewById(R.id.rv_category2), R.id.tv_name, "帮助");
        Intent help = Tabs.started(main, H5Activity.class);
        assertEquals("https://h5.app.example/#/helpcenter", help.getStringExtra("page_url"));
        // The iv_position5 image is a separate category shortcut, here for category 31.
        Tabs.press(mall.findViewById(R.id.iv_position5));
        assertEquals("31", Tabs.started(main, AllProductActivity.class).getStringExtra("categoryId"));
        Tabs.tapRow(mall.findViewById(R.id.rv_recommend), R.id.tv_popular_name, "赣南脐橙");
        assertEquals("M2005", Tabs.started(main, GoodsDetailsActivity.class).getStringExtra("prodId"));
        mall.findViewById(R.id.ll_recommend_all).performClick();
        Tabs.started(main, PopularActivity.class);
        mall.findViewById(R.id.ll_go_search).performClick();
        Tabs.started(main, SearchShoppingActivity.class);
        // Signed out, the cart icon is gated and opens the login chooser.
        mall.findViewById(R.id.img_cart).performClick();
        Tabs.started(main, LoginForActivity.class);

        signIn();
        // Adds three units of a single SKU, so the badge has a known count to show after the
        // resume.
        call("POST", "cart/add", "{\"prodId\":\"M2001\",\"skuId\":\"M2001-2\",\"count\":3}");
        c.pause().resume();
        idle();
        // The badge shows the unit count: one cart line of count 3 gives "3", not "1".
        assertEquals("3", ((android.widget.TextView) mall.findViewById(R.id.tvCartNum)).getText().toString());
        mall.findViewById(R.id.img_cart).performClick();
        Tabs.started(main, com.melravia.cunsheng.ui.cart.CartActivity.class);
    }

    /** Job 38: a mall tag tab lists that tag's goods on sale; a row opens the goods by prodId. */
    @Test
    public void browseMallTagTab() {
        MainActivity main = Tabs.start(0).get();
        View mall = mall(main);
        // Tapping the 家居 title in the tab indicator must move the pager to its third page, index
        // 2.
        Tabs.tapText(mall.findViewById(R.id.magic_shopping), "家居");
        ViewPager pager = mall.findViewById(R.id.vp_shopping);
        assertEquals(2, pager.getCurrentItem());
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).requireView();
        List<String> names = new ArrayList<>();
        // Names are trimmed before comparing because the rows render them with leading spaces, as
        // the tap below shows.
        for (String n : Tabs.texts(page, R.id.tv_goods_name)) names.add(n.trim());
        assertEquals(Arrays.asList("316不锈钢保温杯", "日式陶瓷碗 4只装", "长绒棉毛巾 3条装"), names);
        Tabs.calm();
        // tapRow matches the raw row text, so the two leading spaces must stay here even though
        // the list above was trimmed.
        Tabs.tapRow(page, R.id.tv_goods_name, "  日式陶瓷碗 4只装");
        assertEquals("M2008", Tabs.started(main, GoodsDetailsActivity.class).getStringExtra("prodId"));
    }
}
