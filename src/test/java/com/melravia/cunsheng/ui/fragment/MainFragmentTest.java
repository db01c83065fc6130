package com.melravia.cunsheng.ui.fragment;

import static org.junit.Assert.assertEquals;

import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.ui.activity.JDShopListActivity;
import com.melravia.cunsheng.ui.activity.MainActivity;
import com.melravia.cunsheng.ui.activity.OldScreens;
import com.melravia.cunsheng.ui.activity.ShopInfoActivity;
import com.melravia.cunsheng.ui.activity.ShopListActivity;

import org.junit.Test;

public class MainFragmentTest extends OldScreens {

    /** Job 118: the home page shows the platform icons and 爆款 goods; a row opens the goods, an icon its platform list. */
    @Test
    public void browseHomePage() {
        MainActivity a = oldMain();
        String top = goods("mc/gag?sortType=1&page=1&pageSize=10&sortField=&sortOrder=0").getGoodsName();
        await(() -> text(top) != null && text("唯品会") != null);
        Rows.tapRow(top);
        ShopListBean.DataBean item = (ShopListBean.DataBean) next(a, ShopInfoActivity.class).getIntent().getSerializableExtra("data");
        assertEquals(top, item.getGoodsName());

        tap("京东");
        follow(a, JDShopListActivity.class);
        tap("唯品会");
        assertEquals("唯品会", follow(a, ShopListActivity.class).getIntent().getStringExtra("iconName"));
    }
}
