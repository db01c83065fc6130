/*
 * Opens the category browser directly with a category id and checks which top-level branch, labels
 * and goods it shows. It then switches first the label and then the left category. settle()
 * follows each load so that responses reach the lists before any text is looked up.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.cart.MallTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AllProductActivityTest extends MallTest {

    /** Job 41: a category (as the mall's 茶饮 icon opens it) shows its branch first with its labels and the label's goods; labels and left categories switch them. */
    @Test
    public void browseProductsByCategory() {
        // Category 12 is 茶饮 under the 食品 branch, so the screen must open on that branch with 茶饮
        // selected.
        AllProductActivity activity = Robolectric.buildActivity(AllProductActivity.class,
                new Intent().putExtra("categoryId", "12")).setup().get();
        settle();

        assertNotNull(text("食品"));
        // A selected category or label is drawn in #EE3E34, so the text colour is the check for
        // selection.
        assertEquals(Color.parseColor("#EE3E34"), text("茶饮").getCurrentTextColor());
        assertNotNull(text("茶叶"));
        assertNotNull(text("咖啡"));
        // 坚果 only appears after switching to 休闲零食, so its absence here shows that labels are
        // limited to the selected category.
        assertNull(text("坚果"));
        assertNotNull(text("明前龙井 绿茶"));
        assertNotNull(text("¥128.0"));

        press("咖啡");
        assertEquals(Color.parseColor("#EE3E34"), text("咖啡").getCurrentTextColor());
        assertNotNull(text("挂耳咖啡 中度烘焙"));
        assertNull(text("明前龙井 绿茶"));
        assertEquals(View.VISIBLE, row("咖啡", R.id.view_indicator).findViewById(R.id.view_indicator).getVisibility());

        ExpandableListView left = activity.findViewById(R.id.left_category);
        View child = text("休闲零食");
        while (child.getParent() != left) child = (View) child.getParent();
        left.performItemClick(child, left.getPositionForView(child), 0);
        settle();
        assertNotNull(text("坚果"));
        assertNotNull(text("饼干糕点"));
        assertNull(text("茶叶"));
    }
}
