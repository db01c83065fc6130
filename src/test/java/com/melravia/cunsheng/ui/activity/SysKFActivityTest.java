/*
 * Signs in, opens the customer service screen, waits for the service WeChat id to show, taps it,
 * and checks both the confirmation toast and that the system clipboard now holds exactly that id.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SysKFActivityTest extends OldScreens {

    /** Job 128: customer service shows the service WeChat id; tapping it copies it. */
    @Test
    public void copyServiceWechat() {
        oldSignIn();
        SysKFActivity a = open(SysKFActivity.class, new Intent(RuntimeEnvironment.getApplication(), SysKFActivity.class));
        await(() -> shows(a, "kefu_service01"));
        tap("kefu_service01");
        toast("微信号已复制到剪切板，快去粘贴吧");
        // Reading the application's clipboard back proves the tap really copied the id, not just
        // toasted.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_service01", cm.getText().toString());
    }
}
