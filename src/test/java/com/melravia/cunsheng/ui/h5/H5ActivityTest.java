/*
 * Opens 帮助中心 from 我的 and checks the title and the URL the WebView last loaded. It then passes a
 * goods link to the page's WebViewClient, which takes it over and starts GoodsDetailsActivity with
 * the id from the link's query.
 */
package com.melravia.cunsheng.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity;

import org.junit.Test;

public class H5ActivityTest extends SignedIn {

    /** Job 105: "帮助中心" opens its fixed page under its name; a goods link inside opens that goods. */
    @Test
    public void readWebPage() {
        signIn();
        H5Activity h5 = follow(mine("帮助中心"), H5Activity.class);
        assertNotNull(text("帮助中心"));
        WebView web = h5.findViewById(R.id.web_h5);
        assertEquals("https://h5.market.example/#/helpcenter", shadowOf(web).getLastLoadedUrl());

        // true means the client handled the link itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.market.example/?id=M2001"));
        assertEquals("M2001", follow(h5, GoodsDetailsActivity.class).getIntent().getStringExtra("prodId"));
    }
}
