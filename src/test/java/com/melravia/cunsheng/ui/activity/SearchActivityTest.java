/*
 * Searches for a keyword, checking the empty case and that the keyword is saved in SearchHData. It
 * then opens a second search screen whose history panel must show, and must hide when the saved
 * keyword is tapped and searched again.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class SearchActivityTest extends OldScreens {

    /** Job 120: a keyword searches every tab, is kept in the history, and a history entry searches again. */
    @Test
    public void searchWithHistory() {
        oldSignIn();
        SearchActivity a = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        a.findViewById(R.id.tv_search).performClick();
        toast("请输入搜索名称");

        type(a, R.id.et_search, "牛仔裤");
        a.findViewById(R.id.tv_search).performClick();
        // Waits until a result is shown and the saved history holds the keyword.
        await(() -> text("高腰阔腿牛仔裤") != null && SPUtil.getString("SearchHData").contains("牛仔裤"));

        SearchActivity b = open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        View history = b.findViewById(R.id.lin_search_h);
        b.findViewById(R.id.et_search).performClick();
        // The clock is moved forward 1 s so that delayed work posted by the click has run before
        // the panel is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, history.getVisibility());
        tap("牛仔裤");
        // Tapping a history entry hides the panel at once, before any results arrive.
        assertEquals(View.GONE, history.getVisibility());
        await(() -> shows(b, "高腰阔腿牛仔裤"));
        assertTrue(SPUtil.getString("SearchHData").contains("牛仔裤"));
    }
}
