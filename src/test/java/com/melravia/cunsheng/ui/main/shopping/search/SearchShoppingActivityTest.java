/*
 * Drives the mall search screen through three outcomes. Empty input is refused with a toast, and a
 * matching keyword lists goods whose row opens the details screen. A keyword with no match ends in
 * a not-found toast. The same EditText is reused for every step, and settle() follows each real
 * search so results arrive before checks.
 */
package com.melravia.cunsheng.ui.main.shopping.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.cart.MallTest;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchShoppingActivityTest extends MallTest {

    /** Job 42: an empty search is refused, a keyword lists the matching goods (a tap opens one), no match says so. */
    @Test
    public void searchMallGoods() {
        SearchShoppingActivity activity = Robolectric.buildActivity(SearchShoppingActivity.class, new Intent()).setup().get();
        settle();
        EditText box = activity.findViewById(R.id.et_search);

        // No settle() comes first here: the empty box is refused and the toast can be read at
        // once.
        tap("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        box.setText("坚果");
        tap("搜索");
        settle();
        press("每日坚果 混合装");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M2001", next.getStringExtra("prodId"));

        // The not-found outcome is visible only as the latest toast, so it is read after settle().
        box.setText("火锅");
        tap("搜索");
        settle();
        assertEquals("未搜索到相关商品", ShadowToast.getTextOfLatestToast());
    }
}
