/*
 * Checks the version row of Settings against releases posted to the stub server. A release the app
 * treats as current gives a toast and no notes. A newer one shows a dialog with its remark split
 * into lines, and 立即更新 starts UpdateService with the release's apk url.
 */
package com.melravia.cunsheng.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.updateapk.UpdateService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityUpdateTest extends SignedIn {

    /** Job 4: the version row says the app is up to date, or offers a newer release's notes line by line. */
    @Test
    public void checkForUpdates() {
        // Posted before signing in; the screen must treat this release as no update, so its remark
        // 旧版 never appears.
        call("POST", "stub/release?type=1", "{\"version\":1655877127,\"isUpdate\":false,\"remark\":\"旧版\",\"url\":\"https://dl.app.example/old.apk\",\"owner\":1}");
        signIn();
        SettingsActivity settings = follow(mine("设置"), SettingsActivity.class);
        settings.findViewById(R.id.ll_version).performClick();
        idle();
        assertEquals("当前已经是最新版啦", ShadowToast.getTextOfLatestToast());
        assertNull(text("旧版"));

        // A higher version posted to the same endpoint; the second click sees it, so each click on
        // the row asks the server again.
        call("POST", "stub/release?type=1", "{\"version\":1655877200,\"isUpdate\":false,\"remark\":\"新增收藏,修复闪退\",\"url\":\"https://dl.app.example/new.apk\",\"owner\":1}");
        settings.findViewById(R.id.ll_version).performClick();
        idle();
        // The remark's comma-separated items appear one per line.
        assertNotNull(text("新增收藏\n修复闪退"));
        assertNotNull(text("以后再说"));
        tap("立即更新");
        // Only the started service intent is inspected; nothing is downloaded.
        android.content.Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://dl.app.example/new.apk", download.getStringExtra("apkUrl"));
    }
}
