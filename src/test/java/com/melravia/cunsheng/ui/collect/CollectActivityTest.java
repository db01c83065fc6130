/*
 * Signs in, toggles goods into the favourites through the server, reaches the favourites page from
 * the mine tab, and checks what it lists and how edit-mode deletion changes the server's count.
 */
package com.melravia.cunsheng.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CollectActivityTest extends SignedIn {

    /**
     * Size of the first server page of favourites (pageSize 10), used as the server-side count
     * before and after deletes.
     */
    private static int kept() {
        return call("GET", "collect/list?page=1&pageSize=10", null).getAsJsonArray("data").size();
    }

    /** Job 109: my favourites list the goods I collected. */
    @Test
    public void seeFavourites() {
        signIn();
        call("POST", "collect/toggle?goodsId=500100", null);
        call("POST", "collect/toggle?goodsId=500101", null);
        CollectActivity collect = follow(mine("我的收藏"), CollectActivity.class);
        assertTrue(shows(collect, "无线蓝牙耳机 降噪运动款"));
        assertTrue(shows(collect, "快充充电宝 20000毫安"));
        assertTrue(shows(collect, "编辑"));
    }

    /** Job 110: edit mode selects rows or all, refuses an empty selection and deletes on the server. */
    @Test
    public void removeFavourites() {
        signIn();
        call("POST", "collect/toggle?goodsId=500102", null);
        call("POST", "collect/toggle?goodsId=500103", null);
        CollectActivity collect = follow(mine("我的收藏"), CollectActivity.class);
        int before = kept();
        tap("编辑");
        tap("删除");
        assertEquals("无选中商品", ShadowToast.getTextOfLatestToast());
        tap("不锈钢保温杯 500ml");
        tap("删除");
        assertEquals(before - 1, kept());
        assertFalse(shows(collect, "不锈钢保温杯 500ml"));
        assertTrue(shows(collect, "编辑"));

        // After one delete the page leaves edit mode, so 编辑 is tapped again before 全选; once
        // nothing is left, 编辑 itself is hidden.
        tap("编辑");
        tap("全选");
        tap("删除");
        assertEquals(0, kept());
        assertFalse(shows(collect, "每日坚果 750g礼盒"));
        assertFalse(shows(collect, "编辑"));
    }
}
