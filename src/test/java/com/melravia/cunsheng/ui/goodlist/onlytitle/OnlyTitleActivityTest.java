/*
 * Opens the title-only channel screen for 考拉 and checks that a 考拉 goods item shows while one from
 * another channel does not. It then taps a row and checks the recorded intent: ShopDetailActivity
 * with that row's goodsId.
 */
package com.melravia.cunsheng.ui.goodlist.onlytitle;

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

public class OnlyTitleActivityTest extends AppTest {

    /** Job 25: 考拉 lists only its goods and a row opens the detail. */
    @Test
    public void browseSingleListChannel() {
        OnlyTitleActivity a = Robolectric.buildActivity(OnlyTitleActivity.class, new Intent().putExtra("title", "考拉")).setup().get();
        idle();
        assertNotNull(text("玻尿酸精华液 30ml"));
        assertNull(text("有声读物 月度会员"));

        // The intent is read from Robolectric's record; the detail page is never built.
        Rows.tapRow("进口婴儿奶粉 800g");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("500128", detail.getStringExtra("goodsId"));
    }
}
