package com.melravia.cunsheng.ui.shopdetail.share;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class ShareActivityTest extends SignedIn {

    /** Job 36: the share page shows the goods; 微信好友 shows the poster card, which is shared and closed after 2 s. */
    @Test
    public void shareGoodsPoster() {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, new Intent()
                .putExtra("goodsId", "500123").putExtra("platformCode", 1004).putExtra("commissionShare", "9.00")).setup().get();
        idle();
        detail.findViewById(R.id.ll_share).performClick();
        idle();
        follow(detail, ShareActivity.class);
        assertNotNull(text("轻便跑步鞋"));
        assertNotNull(text("已售4100"));

        tap("微信好友");
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertEquals("     轻便跑步鞋", ((TextView) poster.findViewById(R.id.tv_shop_name)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.img_ewm)).getDrawable());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(poster.isShowing());
    }
}
