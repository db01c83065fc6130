/*
 * Takes the first goods of a server list, opens its detail screen and checks the rebate and
 * discount texts. It then favourites, buys and shares the goods. The checks cover the favourite
 * flag on the server, the link the web screen opens and the WeChat request that is sent.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManagerGlobal;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.bean.ShopListBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class ShopInfoActivityTest extends OldScreens {

    /** Job 121: a goods shows its rebate; 收藏 stores it, 购买 opens the platform link, 分享 sends the card to WeChat. */
    @Test
    public void viewFavouriteBuyShareGoods() {
        oldSignIn();
        wechat(0x27000D00);
        ShopListBean.DataBean item = goods("mc/gjl?eliteType=1&page=1&pageSize=10");
        // The goods is passed as the data extra, the same way the old lists hand it over.
        ShopInfoActivity a = open(ShopInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopInfoActivity.class).putExtra("data", item));
        assertTrue(shows(a, "预计返" + item.getCommission() + "元"));
        assertTrue(shows(a, "立减 " + item.getDiscount() + "元"));

        // The test waits for the click listener before clicking the favourite button.
        await(() -> a.findViewById(R.id.lin_shouchang).hasOnClickListeners());
        a.findViewById(R.id.lin_shouchang).performClick();
        // cc/fc returns 1 once the goods is a favourite.
        await(() -> call("GET", "cc/fc?goodsId=" + item.getGoodsId(), null).get("data").getAsInt() == 1);

        a.findViewById(R.id.lin_pay).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("订单", web.getStringExtra("title"));
        // The web screen's url must equal the link the server gives for the goods id.
        assertEquals(call("GET", "jd/gpc?skuId=" + item.getGoodsId(), null).get("data").getAsString(), web.getStringExtra("url"));

        // The window count is taken before sharing, so the share dialog shows up as one extra
        // window.
        int windows = WindowManagerGlobal.getInstance().getWindowViews().size();
        a.findViewById(R.id.lin_share).performClick();
        await(() -> WindowManagerGlobal.getInstance().getWindowViews().size() > windows);
        // Nothing has been sent when the dialog first appears; after 2 s of clock time, the
        // request goes out with the chat-session scene.
        assertTrue(wechatSent.isEmpty());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) wechatSent.get(0)).scene);
    }
}
