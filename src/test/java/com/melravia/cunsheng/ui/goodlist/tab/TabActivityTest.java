/*
 * Opens the tabbed channel screen for 健康. Both type tabs appear, and the first tab's goods show
 * with no goods from other channels. After switching to 保健, a row from that tab opens
 * ShopDetailActivity with its goodsId.
 */
package com.melravia.cunsheng.ui.goodlist.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.AppTest;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabActivityTest extends AppTest {

    /** Job 23: 健康 shows its type tabs, each tab lists its own goods, a row opens the detail. */
    @Test
    public void browseTabbedChannel() {
        TabActivity a = Robolectric.buildActivity(TabActivity.class, new Intent().putExtra("title", "健康")).setup().get();
        idle();
        assertNotNull(text("药品"));
        assertNotNull(text("保健"));
        assertNotNull(text("家庭常备感冒药 组合装"));
        assertNull(text("火锅双人套餐"));

        // The vitamin row is looked for only after the switch, so it has to come from the 保健 list.
        tap("保健");
        Rows.tapRow("维生素C咀嚼片 100片");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500134", detail.getStringExtra("goodsId"));
    }
}
