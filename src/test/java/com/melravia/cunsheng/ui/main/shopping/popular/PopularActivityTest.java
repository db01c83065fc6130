/*
 * Opens the popular-goods list and checks that the best seller 赣南脐橙 is shown with its sales count
 * and blurb. It then checks that a 购买 button starts GoodsDetailsActivity with that goods' prodId.
 * The started intent is read from the activity's shadow.
 */
package com.melravia.cunsheng.ui.main.shopping.popular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.ui.cart.MallTest;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PopularActivityTest extends MallTest {

    /** Job 39: the popular list shows the title and the best sellers first; "购买" opens that goods. */
    @Test
    public void browsePopularGoods() {
        PopularActivity activity = Robolectric.buildActivity(PopularActivity.class, new Intent()).setup().get();
        settle();

        assertNotNull(text("热销榜单"));
        assertNotNull(shown("赣南脐橙"));
        assertNotNull(text("销量1520"));
        assertNotNull(text("果园直发，现摘现发"));
        // The expected prodId M2005 belongs to 赣南脐橙, so the pressed 购买 must be the one on that
        // row.
        press("购买");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M2005", next.getStringExtra("prodId"));
    }
}
