/*
 * Tests the launcher MainActivity: the first-run terms dialog, the three-tab bottom bar, the
 * update offer and the clipboard search offer. Except for the first test, each test starts through
 * Tabs.start, which stores firstUse and idles three seconds so the splash and any timed dialog
 * have appeared. Server state, such as a pending release, and the clipboard are set before the
 * launcher starts, because the launcher reads them while starting. Views inside dialogs are found
 * with Tabs.view and text(), and the screens that get started are read back from the activity's
 * shadow.
 */
package com.melravia.cunsheng.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.search.SearchActivity;
import com.melravia.cunsheng.util.BusEvent;
import com.melravia.cunsheng.util.EventBus;
import com.melravia.cunsheng.widget.CustomViewPager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


public class MainActivityTest extends SignedIn {

    /** Job 1: a first start shows the usage terms, whole on a small screen; agreeing shows the three tabs on 商城. */
    @Test
    public void firstStartAsksForConsentThenOpensTheMall() {
        // The four permissions are granted before the activity is built. This is the only test
        // here that builds MainActivity without Tabs.start, so no firstUse flag is stored and the
        // terms dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(text("用户协议与隐私政策"));
        View terms = (View) text("用户协议与隐私政策").getParent();
        // The dialog is no wider than the view that holds it, so the terms fit whole on the test
        // screen.
        assertTrue(terms.getWidth() <= ((View) terms.getParent()).getWidth());

        tap("同意");
        // After 同意, three seconds of main-looper time are played out so the splash can finish
        // before the tabs are checked.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        assertNull(text("用户协议与隐私政策"));
        assertEquals(View.GONE, activity.findViewById(R.id.cl_spl).getVisibility());
        BottomNavigationView bar = activity.findViewById(R.id.main_navigation_bar);
        Menu menu = bar.getMenu();
        assertEquals(3, menu.size());
        assertEquals("导购", menu.getItem(0).getTitle().toString());
        assertEquals("商城", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        // home_goods is the 商城 item, and it sits at pager index 1, the middle of the three tabs.
        assertEquals(R.id.home_goods, bar.getSelectedItemId());
        assertEquals(1, ((CustomViewPager) activity.findViewById(R.id.main_view_pager)).getCurrentItem());
    }

    /** Job 2: the bottom bar switches 导购 / 商城 / 我的, the tab outlives a resume, a logout shows 商城. */
    @Test
    public void switchMainTabs() {
        // Starting on home_main puts the pager on index 0, 导购, before 我的 is tapped.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Tabs.start(R.id.home_main);
        MainActivity activity = c.get();
        CustomViewPager pager = activity.findViewById(R.id.main_view_pager);
        BottomNavigationView bar = activity.findViewById(R.id.main_navigation_bar);
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.home_mine).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        // A pause and resume must leave both the pager and the selected bar item on 我的.
        c.pause().resume();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.home_mine, bar.getSelectedItemId());

        // The event with code 102 is posted on the shared EventBus, and the screen must move back
        // to 商城: pager index 1 with home_goods selected.
        EventBus.getInstance().post(new BusEvent(102));
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.id.home_goods, bar.getSelectedItemId());
    }

    /** Job 3: a newer release on the server is offered 3 s after the tabs load; "立即更新" opens its link. */
    @Test
    public void newVersionIsOffered() {
        // The release is registered before the launcher starts. isUpdate true with owner 0 yields
        // a dialog without 以后再说, and its button opens the URL with ACTION_VIEW.
        call("POST", "stub/release?type=1", "{\"version\":1655877128,\"isUpdate\":true,\"remark\":\"修复已知问题\","
                + "\"url\":\"https://dl.app.example/app.apk\",\"owner\":0}");
        MainActivity activity = Tabs.start(0).get();
        assertNotNull(text("修复已知问题"));
        assertNull(text("以后再说"));

        tap("立即更新");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://dl.app.example/app.apk"), open.getData());
    }

    /** Job 3: a release marked for in-app download starts the download with progress, and tells of an interruption. */
    @Test
    public void newVersionDownloadsInApp() {
        // With owner 1, tapping the button starts a download service carrying apkUrl instead of a
        // view intent, and the dialog closes.
        call("POST", "stub/release?type=1", "{\"version\":1655877128,\"isUpdate\":false,\"remark\":\"体验优化\","
                + "\"url\":\"https://dl.app.example/app.apk\",\"owner\":1}");
        MainActivity activity = Tabs.start(0).get();
        tap("立即更新");
        assertEquals("新版本应用正在下载", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("https://dl.app.example/app.apk", shadowOf(activity).getNextStartedService().getStringExtra("apkUrl"));
        assertNull(text("体验优化"));

        // A progress value of -1 in the broadcast is what produces the interruption toast.
        activity.sendBroadcast(new Intent(MainActivity.ACTION_UPDATE_PROGRESS).putExtra("progress", -1));
        idle();
        assertEquals("更新中断，请尝试重新更新", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Job 5: a copied link is offered 1 s after the main screen shows; 京东 searches it on that platform. */
    @Test
    public void searchCopiedLink() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the launcher starts, and its whole text appears in the
        // offer dialog.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "看看 https://item.jd.example/500100.html"));
        MainActivity activity = Tabs.start(0).get();
        assertNotNull(text("看看 https://item.jd.example/500100.html"));

        // Tabs.view searches the topmost window first, which reaches the 京东 button in the dialog.
        Tabs.view(R.id.ll_search_jd).performClick();
        idle();
        Intent search = Tabs.started(activity, SearchActivity.class);
        // The search starts with searchType 1, no history, the full copied text and selectIndex 3.
        assertEquals(1, search.getIntExtra("searchType", -1));
        assertEquals(false, search.getBooleanExtra("showHistory", true));
        assertEquals("看看 https://item.jd.example/500100.html", search.getStringExtra("searchText"));
        assertEquals(3, search.getIntExtra("selectIndex", -1));
    }
}
