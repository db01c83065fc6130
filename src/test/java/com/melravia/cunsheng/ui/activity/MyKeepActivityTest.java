/*
 * Saves two goods as favourites and opens the list. It then checks that deleting in 管理 mode needs
 * a selection first, and that it then removes only the selected goods, both from the screen and
 * from the server.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyKeepActivityTest extends OldScreens {

    /** Job 123: the favourites list; in 管理 mode a selected goods is deleted on the server. */
    @Test
    public void manageFavourites() {
        oldSignIn();
        call("POST", "cc/save?goodsId=500100", null);
        call("POST", "cc/save?goodsId=500117", null);
        MyKeepActivity a = open(MyKeepActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyKeepActivity.class));
        await(() -> shows(a, "无线蓝牙耳机 降噪运动款") && shows(a, "新疆红枣 5斤装") && shows(a, "收藏夹宝贝，现在下单"));

        tap("管理");
        // Entering 管理 mode changes the button text to 完成.
        assertTrue(shows(a, "完成"));
        tap("删除");
        toast("请先选择要删除的商品");
        View row = text("新疆红枣 5斤装");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The select box is looked up inside the row view that is the RecyclerView's direct child,
        // reached by climbing up from the title text.
        row.findViewById(R.id.fl_select).performClick();
        tap("删除");
        toast("删除成功");
        await(() -> !shows(a, "新疆红枣 5斤装"));
        assertTrue(shows(a, "无线蓝牙耳机 降噪运动款"));
        // The server list must hold one favourite: two were saved and one was deleted.
        assertEquals(1, call("GET", "pc/gcl?page=1&limit=10", null).getAsJsonObject("data").getAsJsonArray("records").size());
    }
}
