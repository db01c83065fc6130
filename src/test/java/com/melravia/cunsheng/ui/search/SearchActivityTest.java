/*
 * Checks the rebate goods search screen. open builds it with the extras the home page search entry
 * passes. page finds the result fragment for one platform code by its code argument, and firstRow
 * reads the first non-empty text in that page's first list row through a depth-first walk. The
 * first test covers keyword validation, results on several platform pages, toggling the price sort
 * and the detail intent of a row. The second covers hot words, the history panel tied to the
 * field's focus, the server search log keyed by the device id, and clearing it.
 */
package com.melravia.cunsheng.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;
import com.melravia.cunsheng.util.DUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class SearchActivityTest extends SignedIn {

    /** The search screen as the home page's search entry opens it. */
    private static SearchActivity open() {
        // setup() runs the activity through create, start and resume; idle() follows so work
        // posted during setup has run before the caller asserts.
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchType", 0).putExtra("showHistory", true)).setup().get();
        idle();
        return a;
    }

    /** The result page of one platform code. */
    private static View page(SearchActivity a, int code) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches on the fragment's code argument, so a page is found only once its fragment
            // is attached; every SearchListFragment is expected to carry arguments.
            if (f instanceof SearchListFragment && f.getArguments().getInt("code") == code) return f.getView();
        }
        // Fails the test instead of returning null when no attached page has that code.
        throw new AssertionError("no page " + code);
    }

    private static String firstRow(View page) {
        RecyclerView rv = page.findViewById(R.id.rv_good_list);
        // getChildAt(0) is the first laid-out child, which is the first row only while the list
        // sits at the top.
        return firstText(rv.getChildAt(0));
    }

    private static String firstText(View v) {
        // Depth first: a TextView returns its text even when empty, but a parent skips an empty
        // child text and tries the next child; a subtree with no text gives null.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        // The instanceof test in the loop condition ends the loop at once for a plain view, so no
        // separate leaf check is needed.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
    }

    /** Job 29: a keyword is needed; it searches every platform; the 京东 page sorts by price; a row opens the detail. */
    @Test
    public void searchRebateGoodsAcrossPlatforms() {
        SearchActivity a = open();
        tap("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.et_search)).setText("款");
        tap("搜索");
        assertEquals("纯棉T恤 男女同款", firstRow(page(a, 1010)));
        View jd = page(a, 1000);
        assertEquals("无线蓝牙耳机 降噪运动款", firstRow(jd));
        // The first click on the price header reorders the 京东 page so a different goods comes
        // first.
        jd.findViewById(R.id.ll_search_price).performClick();
        idle();
        assertEquals("纯棉T恤 男女同款", firstRow(jd));
        // Advances the main looper one second between the two price clicks; the second click then
        // restores the first order.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        jd.findViewById(R.id.ll_search_price).performClick();
        idle();
        assertEquals("无线蓝牙耳机 降噪运动款", firstRow(jd));

        ((RecyclerView) jd.findViewById(R.id.rv_good_list)).getChildAt(0).performClick();
        // The row click records a start of ShopDetailActivity; the test reads the intent instead
        // of launching it.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500100", detail.getStringExtra("goodsId"));
    }

    /** Job 30: hot words show and search on tap; the search lands in the history, which 清空 clears after confirming. */
    @Test
    public void useSearchHistoryAndHotWords() {
        SearchActivity a = open();
        // The history panel stays hidden until the search field gains focus.
        assertEquals(View.GONE, a.findViewById(R.id.cl_search_history).getVisibility());
        // Tapping a hot word runs a search with it and records it in the history.
        Rows.tapRow("面膜");
        assertEquals("补水保湿面膜 20片", firstRow(page(a, 1010)));

        a.findViewById(R.id.et_search).requestFocus();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_search_history).getVisibility());
        assertNotNull(((ViewGroup) a.findViewById(R.id.fl_search_history)).getChildAt(0));
        // The server's search log is keyed by this device id, so the same value must be passed
        // when reading it.
        String uuid = DUID.INSTANCE.getDUID(a);
        assertEquals("[\"面膜\"]", call("GET", "goods/searchLog?uuid=" + uuid, null).get("data").toString());

        // 清空 only opens a confirm dialog; the history is cleared after 确定.
        tap("清空");
        assertNotNull(text("确定清空搜索历史吗？"));
        tap("确定");
        assertEquals(View.GONE, a.findViewById(R.id.cl_search_history).getVisibility());
        assertTrue(call("GET", "goods/searchLog?uuid=" + uuid, null).getAsJsonArray("data").isEmpty());
    }
}
