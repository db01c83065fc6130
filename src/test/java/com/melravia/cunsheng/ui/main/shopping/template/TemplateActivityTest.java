/*
 * Opens a themed template page directly with an id and a title, then checks that the title and
 * only that template's goods are shown. It also checks that a row's 立即购买 button opens
 * GoodsDetailsActivity with that row's prodId.
 */
package com.melravia.cunsheng.ui.main.shopping.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.ui.cart.MallTest;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TemplateActivityTest extends MallTest {

    /** Job 40: a template (as a mall banner opens it) lists its goods; "立即购买" on a row opens that goods. */
    @Test
    public void browseThemedTemplate() {
        Intent intent = new Intent().putExtra("templateId", "2").putExtra("templateName", "居家好物");
        TemplateActivity activity = Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
        settle();

        assertNotNull(text("居家好物"));
        assertNotNull(shown("316不锈钢保温杯"));
        // 每日坚果 is a mall good outside template 2, so its absence shows the list is filtered by
        // template.
        assertNull(shown("每日坚果"));
        // The click goes to the btn_go_detail inside the 日式陶瓷碗 row, so the prodId checked below
        // must be that row's, M2008.
        row("日式陶瓷碗", com.melravia.cunsheng.R.id.btn_go_detail).findViewById(com.melravia.cunsheng.R.id.btn_go_detail).performClick();
        settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M2008", next.getStringExtra("prodId"));
    }
}
