/*
 * Tests the 导购 home page, which home() reaches through Tabs.start on home_main. Each test taps a
 * view and then reads the started intent with Tabs.started, which also checks its class. H5 pages
 * are checked through the three extras compared in assertPage. Lists are read by two means:
 * Tabs.texts for the rows drawn on screen, and names() for everything the adapter holds.
 * Login-gated entries are tapped both before and after signIn() to show the gate. Those tests call
 * signIn() on a running activity, and the next taps see the new state without a restart.
 */
package com.melravia.cunsheng.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchActivity;
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleActivity;
import com.melravia.cunsheng.ui.goodlist.tab.TabActivity;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchActivity;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.invite.InviteActivity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.main.Tabs;
import com.melravia.cunsheng.ui.meituan.MeiTuanActivity;
import com.melravia.cunsheng.ui.msg.MsgActivity;
import com.melravia.cunsheng.ui.oil.OilActivity;
import com.melravia.cunsheng.ui.recharge.VipRechargeActivity;
import com.melravia.cunsheng.ui.search.SearchActivity;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;
import com.melravia.cunsheng.ui.subsidy.SubsidyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends SignedIn {

    /**
     * home_main selects the 导购 tab, where the home fragment's views can be found from the
     * activity.
     */
    private static MainActivity home() {
        return Tabs.start(R.id.home_main).get();
    }

    /**
     * page_type, page_name and page_url are compared exactly. A missing extra reads as -1 or null
     * and fails the check.
     */
    private static void assertPage(Intent h5, int type, String name, String url) {
        assertEquals(type, h5.getIntExtra("page_type", -1));
        assertEquals(name, h5.getStringExtra("page_name"));
        assertEquals(url, h5.getStringExtra("page_url"));
    }

    /**
     * Rows are read from the adapter data as Goods, so this count includes rows that are not laid
     * out.
     */
    private static List<String> names(View list) {
        List<String> out = new java.util.ArrayList<>();
        for (Object g : Tabs.rows(list)) out.add(((com.melravia.cunsheng.data.model.Goods) g).getGoodsName());
        return out;
    }

    /**
     * Icons are list rows inside vp_home_icon, so a tap goes through tapRow on the row that holds
     * the name in tv_name.
     */
    private static void tapIcon(MainActivity main, String name) {
        Tabs.tapRow(main.findViewById(R.id.vp_home_icon), R.id.tv_name, name);
    }

    /** Job 15: the home page fills its banner, icon tabs, coupon strip, floors and goods tabs from the server; taps open them. */
    @Test
    public void browseHomePage() {
        MainActivity main = home();
        assertNotNull(text("购物"));
        assertNotNull(text("生活"));
        assertNotNull(text("今日好券"));
        assertEquals("加厚垃圾袋 100只", Tabs.texts(main.findViewById(R.id.rv_home_hor), R.id.tv_name).get(0));
        assertNotNull(text("超值好物"));
        assertNotNull(text("生活服务"));
        for (String tab : new String[]{"精选", "女装", "美食", "数码", "家居", "美妆", "母婴"}) assertNotNull(tab, text(tab));

        com.youth.banner.Banner<?, ?> banner = main.findViewById(R.id.home_banner);
        // getRealCount gives the three server slides, not the pager's item count.
        assertEquals(3, banner.getRealCount());
        Tabs.calm();
        androidx.viewpager2.widget.ViewPager2 slides = banner.getViewPager2();
        ((androidx.recyclerview.widget.RecyclerView) slides.getChildAt(0)).getLayoutManager()
                .findViewByPosition(slides.getCurrentItem()).performClick();
        Intent slide = Tabs.started(main, H5Activity.class);
        String[] banners = {"新人专享", "https://h5.app.example/#/raiders", "签到抽奖", "https://h5.app.example/#/signin",
                "百亿补贴", "https://h5.app.example/#/helpcenter"};
        int at = Arrays.asList(banners).indexOf(slide.getStringExtra("page_name"));
        assertPage(slide, 2, banners[at], banners[at + 1]);

        // press waits ten seconds of looper time first, so the click guard does not drop this tap
        // as a double tap.
        Tabs.press(text("更多"));
        assertPage(Tabs.started(main, H5Activity.class), 2, "超值好物", "https://h5.app.example/#/raiders");
        Tabs.tapRow(main.findViewById(R.id.rv_home_hor), R.id.tv_name, "加厚垃圾袋 100只");
        assertEquals("500118", Tabs.started(main, ShopDetailActivity.class).getStringExtra("goodsId"));
    }

    /** Job 16: the shortcuts open search, messages, subsidy and invite; the sign-in lottery wants a login first. */
    @Test
    public void useHomeShortcuts() {
        MainActivity main = home();
        // The home search opens with searchType 0 and history shown.
        Tabs.press(main.findViewById(R.id.ll_home_search));
        Intent search = Tabs.started(main, SearchActivity.class);
        assertEquals(0, search.getIntExtra("searchType", -1));
        assertTrue(search.getBooleanExtra("showHistory", false));
        Tabs.press(main.findViewById(R.id.tv_home_msg));
        Tabs.started(main, MsgActivity.class);
        Tabs.press(main.findViewById(R.id.tv_home_subsidy));
        Tabs.started(main, SubsidyActivity.class);
        Tabs.press(main.findViewById(R.id.tv_home_invite));
        Tabs.started(main, InviteActivity.class);
        Tabs.press(main.findViewById(R.id.tv_home_sign));
        // When the user is not signed in, the sign-in lottery opens the login chooser instead of
        // its page.
        Tabs.started(main, LoginForActivity.class);
    }

    /** Job 106: signed in, the sign-in lottery, points exchange and ticket pages open with the session token. */
    @Test
    public void openTokenPages() {
        // Here signIn runs before the launcher starts, so the pages below are built with the
        // session token.
        signIn();
        MainActivity main = home();
        Tabs.press(main.findViewById(R.id.tv_home_sign));
        // Each token page's URL is its base URL with ?token= followed by the current session
        // token.
        assertPage(Tabs.started(main, H5Activity.class), 2, "签到抽奖", "https://h5.app.example/#/signin?token=" + token);
        Tabs.press(main.findViewById(R.id.tv_home_jifen));
        assertPage(Tabs.started(main, H5Activity.class), 2, "积分兑换", "https://h5.app.example/#/memberredemption?token=" + token);
        Tabs.press(main.findViewById(R.id.tv_home_quanyi));
        assertPage(Tabs.started(main, H5Activity.class), 2, "权益票券", "https://h5.app.example/#/ticketing?token=" + token);
        // tv_mine_daily_bonus is found from the activity as well and opens the same signin page as
        // the home shortcut.
        Tabs.press(main.findViewById(R.id.tv_mine_daily_bonus));
        assertPage(Tabs.started(main, H5Activity.class), 2, "签到抽奖", "https://h5.app.example/#/signin?token=" + token);
    }

    /** Job 17: the icon grid opens each channel; login-gated ones go to the login chooser until signed in. */
    @Test
    public void openChannelsFromIcons() {
        MainActivity main = home();
        tapIcon(main, "京东");
        assertEquals("京东", Tabs.started(main, TabAndSearchActivity.class).getStringExtra("title"));
        tapIcon(main, "拼多多");
        assertEquals("拼多多", Tabs.started(main, OnlySearchActivity.class).getStringExtra("title"));
        tapIcon(main, "飞猪");
        assertEquals("飞猪", Tabs.started(main, TabActivity.class).getStringExtra("title"));
        tapIcon(main, "考拉");
        assertEquals("考拉", Tabs.started(main, OnlyTitleActivity.class).getStringExtra("title"));
        tapIcon(main, "美团");
        // 美团 and 腾讯视频 both go to the login chooser while the user is signed out.
        Tabs.started(main, LoginForActivity.class);
        tapIcon(main, "腾讯视频");
        Tabs.started(main, LoginForActivity.class);

        signIn();
        tapIcon(main, "腾讯视频");
        // Once the user is signed in, 腾讯视频 opens the VIP top-up screen with the iconName tx.
        assertEquals("tx", Tabs.started(main, VipRechargeActivity.class).getStringExtra("iconName"));
        tapIcon(main, "外卖");
        Tabs.started(main, MeiTuanActivity.class);
        // Location permission is granted right before 加油, which then opens OilActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tapIcon(main, "加油");
        Tabs.started(main, OilActivity.class);
    }

    /** Job 18: 充值 asks for the Pinduoduo authorisation once, then opens the phone top-up page. */
    @Test
    public void topUpPhoneBill() {
        MainActivity main = home();
        tapIcon(main, "充值");
        Tabs.started(main, LoginForActivity.class);

        signIn();
        tapIcon(main, "充值");
        // The first signed-in tap on 充值 opens the authorisation page with page_type 1. The second
        // tap, asserted below, goes straight to the top-up page.
        Intent auth = Tabs.started(main, H5Activity.class);
        assertEquals(1, auth.getIntExtra("page_type", -1));
        assertEquals("授权", auth.getStringExtra("page_name"));
        assertTrue(auth.getStringExtra("page_url").startsWith("https://mobile.pdd.example/authorize?"));
        tapIcon(main, "充值");
        Intent topUp = Tabs.started(main, H5Activity.class);
        assertEquals("话费充值", topUp.getStringExtra("page_name"));
        assertTrue(topUp.getStringExtra("page_url").startsWith("https://mobile.pdd.example/recharge.html?resource_type=39997&pid="));
    }

    /** Job 19: 饿了么 and 酒店 open their campaign pages for the signed-in user. */
    @Test
    public void openTakeawayAndHotels() {
        signIn();
        MainActivity main = home();
        tapIcon(main, "饿了么");
        Intent elm = Tabs.started(main, H5Activity.class);
        assertEquals("饿了么", elm.getStringExtra("page_name"));
        assertTrue(elm.getStringExtra("page_url").startsWith("https://h5.ele.example/coupon?type=0&pid="));
        tapIcon(main, "酒店");
        Intent hotel = Tabs.started(main, H5Activity.class);
        assertEquals("酒店", hotel.getStringExtra("page_name"));
        assertTrue(hotel.getStringExtra("page_url").startsWith("https://i.meituan.example/hotel?pid="));
    }

    /** Job 20: a home goods tab lists that type's goods, best sellers first, ten more at the end; a row opens the goods. */
    @Test
    public void browseHomeGoodsTab() {
        MainActivity main = home();
        ViewPager pager = main.findViewById(R.id.vp_home);
        androidx.recyclerview.widget.RecyclerView chosen = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(0).requireView().findViewById(R.id.rv_home_good_list);
        // The first page of the list holds 10 rows. Scrolling to position 10, the first row past
        // the end, loads ten more for a total of 20. The new first row at index 10 is the one
        // named below.
        assertEquals(10, names(chosen).size());
        chosen.scrollToPosition(10);
        idle();
        assertEquals(20, names(chosen).size());
        assertEquals("手工麻辣牛肉干 500g", names(chosen).get(10));

        tap("数码");
        // 数码 is the fourth title in the tab order 精选, 女装, 美食, 数码, so the pager moves to index 3.
        assertEquals(3, pager.getCurrentItem());
        // This uses getView rather than requireView, so a page without a view returns null and
        // fails on the next line.
        View page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        assertEquals(Arrays.asList("快充充电宝 20000毫安", "无线蓝牙耳机 降噪运动款", "智能手环 心率血氧", "4K智能电视 55英寸"),
                names(page.findViewById(R.id.rv_home_good_list)));
        Tabs.tapRow(page, R.id.tv_name, "无线蓝牙耳机 降噪运动款");
        // The tapped earphones row passes its goods id, 500100, as goodsId.
        assertEquals("500100", Tabs.started(main, ShopDetailActivity.class).getStringExtra("goodsId"));
    }

    /** Job 21: the sortable list orders by coupon price, high to low then low to high, and opens a row. */
    @Test
    public void sortRebateList() {
        // HomeLeftFragment is added over the launcher's content on its own, without the home tab
        // around it.
        MainActivity main = Tabs.start(0).get();
        HomeLeftFragment left = new HomeLeftFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        idle();
        View list = left.requireView().findViewById(R.id.rv_good_list);
        assertEquals("加厚垃圾袋 100只", Tabs.texts(list, R.id.tv_name).get(0));
        // The first press on the coupon price sorts from high to low, and the second press sorts
        // from low to high.
        Tabs.press(left.requireView().findViewById(R.id.cl_coupon_price));
        assertEquals("变频空调 1.5匹", Tabs.texts(list, R.id.tv_name).get(0));
        Tabs.press(left.requireView().findViewById(R.id.cl_coupon_price));
        List<String> cheapest = names(list);
        assertEquals("冰丝防晒袖套", cheapest.get(0));
        // After the re-sort the adapter still holds 10 rows, with 冰丝防晒袖套 first.
        assertEquals(10, cheapest.size());
        Tabs.tapRow(list, R.id.tv_name, "冰丝防晒袖套");
        assertEquals("500119", Tabs.started(main, ShopDetailActivity.class).getStringExtra("goodsId"));
    }
}
