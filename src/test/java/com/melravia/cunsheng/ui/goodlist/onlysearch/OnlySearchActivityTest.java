/*
 * Opens the single-list channel screen titled 唯品会. The checks are that only that channel's goods
 * show and that a row opens ShopDetailActivity with its goodsId. Search refuses an empty keyword,
 * then starts SearchActivity with the keyword, a channel index and history turned off.
 */
package com.melravia.cunsheng.ui.goodlist.onlysearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melravia.cunsheng.AppTest;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.ui.search.SearchActivity;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class OnlySearchActivityTest extends AppTest {

    /** Job 22: 唯品会 lists its goods; a row opens the detail; an empty search is refused, a keyword opens the search. */
    @Test
    public void browseVipshopGoodsAndSearchThem() {
        OnlySearchActivity a = Robolectric.buildActivity(OnlySearchActivity.class,
                new Intent().putExtra("title", "唯品会")).setup().get();
        idle();
        assertNotNull(text("运动休闲卫衣"));
        // Goods from another channel must be absent, which shows the list is filtered by the title
        // extra.
        assertNull(text("新疆红枣 5斤装"));

        Rows.tapRow("轻便跑步鞋");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500123", detail.getStringExtra("goodsId"));

        tap("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search)).setText("卫衣");
        tap("搜索");
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("卫衣", search.getStringExtra("searchText"));
        // This screen sends 6 for 唯品会; the defaults 0 and true are chosen so that a missing extra
        // fails.
        assertEquals(6, search.getIntExtra("selectIndex", 0));
        assertEquals(false, search.getBooleanExtra("showHistory", true));
    }
}
