/*
 * Checks what the Settings screen shows and where its rows lead, reaching it from the main
 * screen's Mine tab after signing in. The first test changes the nickname on the server before
 * Settings opens, so the screen must load it when built. The second writes a file into the cache
 * directory before opening so the cache size is not zero, clears it, then follows the
 * notification, account and address rows.
 */
package com.melravia.cunsheng.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.settings.account.AccountActivity;
import com.melravia.cunsheng.ui.settings.address.AddressActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class SettingsActivityTest extends SignedIn {

    /** Job 94: settings show the signed-in user's nickname, version, cache size and notification state. */
    @Test
    public void viewSettings() {
        signIn();
        call("POST", "user/update", "{\"nickName\":\"小明\"}");
        SettingsActivity settings = follow(mine("设置"), SettingsActivity.class);
        assertTrue(shows(settings, "小明"));
        assertNotNull(text("V 2.0.4"));
        assertNotNull(text("当前缓存 0B"));
        assertNotNull(text("打开->去关闭"));
        assertNotNull(text("退出登录"));
    }

    /** Jobs 95, 96, 101, 102: notification settings, clearing the cache, account and address rows. */
    @Test
    public void settingsRows() throws Exception {
        signIn();
        MainActivity main = mine("设置");
        // 2048 bytes written before Settings opens, so the size read when the screen is built is
        // no longer 0B.
        Files.write(new File(main.getCacheDir(), "img.0").toPath(), new byte[2048]);
        SettingsActivity settings = follow(main, SettingsActivity.class);
        // Only the absence of 0B is checked, so the test does not depend on how the screen formats
        // 2048 bytes.
        assertNull(text("当前缓存 0B"));
        tap("清除缓存");
        assertNotNull(text("当前缓存 0B"));

        tap("消息通知");
        Intent system = shadowOf(settings).getNextStartedActivity();
        // The intent carries this app's package under the platform's extra key, which makes the
        // system open this app's notification page.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.getAction());
        assertEquals(settings.getPackageName(), system.getStringExtra("android.provider.extra.APP_PACKAGE"));

        tap("账号与安全");
        follow(settings, AccountActivity.class);
        tap("收货地址");
        follow(settings, AddressActivity.class);
    }
}
