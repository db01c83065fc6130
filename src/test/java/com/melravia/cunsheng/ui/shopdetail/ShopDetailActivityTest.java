package com.melravia.cunsheng.ui.shopdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.data.model.Goods;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;
import com.melravia.cunsheng.ui.shopdetail.share.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopDetailActivityTest extends SignedIn {

    /** The detail page as a goods list row opens it. */
    static ShopDetailActivity open(String goodsId, int platformCode, String commissionShare) {
        ShopDetailActivity a = Robolectric.buildActivity(ShopDetailActivity.class, new Intent()
                .putExtra("goodsId", goodsId).putExtra("platformCode", platformCode)
                .putExtra("commissionShare", commissionShare)).setup().get();
        idle();
        return a;
    }

    /** Job 31: the detail shows name, platform, prices, sales, coupon, rebate and savings. */
    @Test
    public void viewRebateGoodsDetail() {
        open("500123", 1004, "9.00");
        assertNotNull(text("轻便跑步鞋"));
        assertNotNull(text("唯品会"));
        assertNotNull(text("已售4100"));
        assertNotNull(text("领券立减60.0元"));
        assertNotNull(text("¥259.00"));
    }

    /** Job 32: logged out the heart asks for login; logged in it favourites the goods and turns red. */
    @Test
    public void favouriteRebateGoods() {
        ShopDetailActivity a = open("500118", 1005, "25.00");
        a.findViewById(R.id.ll_like).performClick();
        idle();
        assertEquals(LoginForActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        signIn();
        a.findViewById(R.id.ll_like).performClick();
        idle();
        assertEquals(R.drawable.ic_detail_like_red, shadowOf(((ImageView) a.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
        assertEquals(1, (int) call("GET", "collect/state?goodsId=500118", null).get("data").getAsInt());
    }

    /** Job 33: 领券购买 on a 拼多多 goods first opens the PDD authorisation, then the order page; on a 考拉 goods it opens the goods' page. */
    @Test
    public void buyRebateGoodsOnItsPlatform() {
        signIn();
        ShopDetailActivity a = open("500117", 1005, "20.00");
        a.findViewById(R.id.ll_buy).performClick();
        idle();
        Intent auth = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), auth.getComponent().getClassName());
        assertEquals("授权", auth.getStringExtra("page_name"));
        assertTrue(auth.getStringExtra("page_url").startsWith("https://mobile.pdd.example/authorize"));

        a.findViewById(R.id.ll_buy).performClick();
        idle();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals("订单", order.getStringExtra("page_name"));
        assertTrue(order.getStringExtra("page_url").startsWith("https://mobile.pdd.example/goods.html?goods_id=500117"));

        ShopDetailActivity kaola = open("500127", 1006, "15.00");
        kaola.findViewById(R.id.ll_buy).performClick();
        idle();
        assertEquals("https://m.kaola.example/product/500127.html", shadowOf(kaola).getNextStartedActivity().getStringExtra("page_url"));
    }

    /** Job 35: 分享 on a 唯品会 goods gets its link and opens the share page with the goods. */
    @Test
    public void getShareLinkForRebateGoods() {
        signIn();
        ShopDetailActivity a = open("500123", 1004, "9.00");
        a.findViewById(R.id.ll_share).performClick();
        idle();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("500123", ((Goods) share.getSerializableExtra("goods")).getGoodsId());
        assertTrue(share.getStringExtra("shareUrl"), share.getStringExtra("shareUrl").contains("500123"));
    }
}
