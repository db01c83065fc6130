/*
 * Follows a goods from its detail page to the share page and checks the poster and copy-link
 * actions. The main screen is built first and the detail is opened with the extras a goods row
 * passes. 微信好友 shows a poster dialog that closes once two seconds pass on the main looper. After
 * 复制链接 the test switches to the main screen's first tab and checks the copied link is not shown
 * there.
 */
package com.melravia.cunsheng.ui.shopdetail.share;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.main.Tabs;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ShareActivityTest extends SignedIn {

    /** Job 36: the share page shows the goods; 微信好友 shows the poster card, which is shared and closed after 2 s;
     * 复制链接 copies the share link, which the main screen then doesn't offer for search. */
    @Test
    public void shareGoodsPoster() {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, new Intent()
                .putExtra("goodsId", "500123").putExtra("platformCode", 1004).putExtra("commissionShare", "9.00")).setup().get();
        idle();
        detail.findViewById(R.id.ll_share).performClick();
        idle();
        ShareActivity share = follow(detail, ShareActivity.class);
        assertNotNull(text("轻便跑步鞋"));
        assertNotNull(text("已售4100"));
        assertNotNull(text("199.00"));

        tap("微信好友");
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        // The shop name carries five leading spaces, which this exact comparison includes.
        assertEquals("     轻便跑步鞋", ((TextView) poster.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("¥199.00", ((TextView) poster.findViewById(R.id.tv_price)).getText().toString());
        assertNotNull(((ImageView) poster.findViewById(R.id.img_ewm)).getDrawable());
        // Advancing the main looper two seconds runs the poster's delayed close.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(poster.isShowing());

        tap("复制链接");
        // The clipboard must hold exactly the link the detail page put into the share intent.
        String link = share.getIntent().getStringExtra("shareUrl");
        assertTrue(link.startsWith("http"));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        Tabs.start(0);
        // With the link on the clipboard, the main screen must not show it as text.
        assertNull(text(link));
    }
}
