/*
 * Signs in through the older screens' helper, fetches the first goods page from three server
 * routes, then opens the matching list screen for each and waits until that page's first goods
 * name shows. The expected text comes from the server's own answer, so the screens are checked
 * against what they were fed rather than fixed strings.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.data.Config;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShopListActivityTest extends OldScreens {

    /** Job 119: a platform's list (拼多多), the 京东 channel tabs and an ad's goods list show the server's goods. */
    @Test
    public void browseGoodsByPlatform() {
        oldSignIn();
        // The platform check guards the premise of the next step: the screen is opened with 拼多多 as
        // iconName, so the fetched goods must belong to that platform.
        ShopListBean.DataBean pdd = goods("mc/gpl?page=1&pageSize=10");
        assertEquals("拼多多", pdd.getPlatformName());
        open(ShopListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class).putExtra("iconName", "拼多多"));
        await(() -> text(pdd.getGoodsName()) != null);

        String jd = goods("mc/gjl?eliteType=1&page=1&pageSize=10").getGoodsName();
        open(JDShopListActivity.class, new Intent(RuntimeEnvironment.getApplication(), JDShopListActivity.class));
        await(() -> text(jd) != null);

        String wph = goods("mc/gwl?page=1&pageSize=10").getGoodsName();
        open(ShopUrlListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopUrlListActivity.class)
                .putExtra("url", Config.Url + "mc/gwl?page=1&pageSize=10").putExtra("title", "唯品会特卖"));
        await(() -> text(wph) != null && text("唯品会特卖") != null);
    }
}
