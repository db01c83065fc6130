/*
 * Signs in, opens the about screen from the 关于我们 entry of the mine tab and checks that the app
 * details the server supplies are shown. It then checks that tapping the privacy link starts the
 * web page screen with page type 0 and that title.
 */
package com.melravia.cunsheng.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.h5.H5Activity;

import org.junit.Test;

public class AboutActivityTest extends SignedIn {

    /** Job 104: "关于我们" shows the server's app details and opens the privacy agreement. */
    @Test
    public void readAboutUs() {
        signIn();
        AboutActivity about = follow(mine("关于我们"), AboutActivity.class);
        assertNotNull(text("1.0.0"));
        assertNotNull(text("本软件由运营方授权使用"));
        assertNotNull(text("https://www.shop.example"));
        assertNotNull(text("bd@shop.example"));
        assertNotNull(text("shop_official"));
        tap("隐私和用户协议");
        Intent page = follow(about, H5Activity.class).getIntent();
        // page_type defaults to -1 here, so a missing extra fails the check rather than passing as
        // 0.
        assertEquals(0, page.getIntExtra("page_type", -1));
        assertEquals("隐私和用户协议", page.getStringExtra("page_name"));
    }
}
