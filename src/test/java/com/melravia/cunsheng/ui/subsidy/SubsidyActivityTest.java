/*
 * Checks through Robolectric that the subsidy page shows its title and only the subsidy goods, and
 * that tapping a goods row starts the shop detail screen with that row's goods id.
 */
package com.melravia.cunsheng.ui.subsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.melravia.cunsheng.AppTest;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubsidyActivityTest extends AppTest {

    /** Job 26: the subsidy page shows its title and the subsidy goods, best sellers first; a row opens the detail. */
    @Test
    public void browseSubsidyGoods() {
        // setup() takes the activity through create, start and resume; the text checks run only
        // after idle() has also run.
        SubsidyActivity a = Robolectric.buildActivity(SubsidyActivity.class).setup().get();
        idle();
        assertNotNull(text("百亿补贴"));
        assertNotNull(text("新疆红枣 5斤装"));
        // A goods item that is not part of the subsidy list must not appear, so text() is expected
        // to give null for it.
        assertNull(text("加厚垃圾袋 100只"));

        Rows.tapRow("新疆红枣 5斤装");
        // getNextStartedActivity() returns the intent the row tap started without launching it, so
        // its target class and goodsId extra can be checked.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500117", detail.getStringExtra("goodsId"));
    }
}
