/*
 * Combines the tab and search checks for 京东. Its tabs and goods show, and a row's intent carries
 * that row's goodsId. The search button toasts on an empty field, then starts SearchActivity with
 * the keyword and 京东's index.
 */
package com.melravia.cunsheng.ui.goodlist.tabandsearch;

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

public class TabAndSearchActivityTest extends AppTest {

    /** Job 24: 京东 shows its tabs and goods, a row opens the detail; search needs a keyword and opens SearchActivity on 京东. */
    @Test
    public void browseTabbedChannelWithSearch() {
        TabAndSearchActivity a = Robolectric.buildActivity(TabAndSearchActivity.class,
                new Intent().putExtra("title", "京东")).setup().get();
        idle();
        assertNotNull(text("母婴"));
        assertNotNull(text("快充充电宝 20000毫安"));
        assertNull(text("法式碎花连衣裙 夏季新款"));

        // The row tapped is the same goods checked as shown above.
        Rows.tapRow("快充充电宝 20000毫安");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500101", detail.getStringExtra("goodsId"));

        tap("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_search)).setText("耳机");
        tap("搜索");
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("耳机", search.getStringExtra("searchText"));
        // 京东 is sent as index 3, where OnlySearchActivityTest expects 6 for 唯品会; showHistory is
        // not checked here.
        assertEquals(3, search.getIntExtra("selectIndex", 0));
    }
}
