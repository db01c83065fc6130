/*
 * Walks account deletion from Settings. The account page shows the signed-in number masked, the
 * deletion dialog refuses to go on until its box is ticked, and back returns to the account page.
 * After a confirmed deletion the test expects a jump to the main screen, a cleared local login
 * flag and a 401 from the server for the old session.
 */
package com.melravia.cunsheng.ui.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountActivityTest extends SignedIn {

    /** Job 14: the account page shows the masked phone; deleting needs the box ticked, then the account is gone. */
    @Test
    public void deleteMyAccount() {
        signIn();
        SettingsActivity settings = follow(mine("设置"), SettingsActivity.class);
        settings.findViewById(R.id.ll_account).performClick();
        AccountActivity account = follow(settings, AccountActivity.class);
        // Only the first three and the last four digits of the number are shown.
        assertNotNull(text("138****0000"));

        account.findViewById(R.id.ll_delete_account).performClick();
        assertNotNull(text("账号注销"));
        tap("确认注销");
        assertEquals("请勾选确认后点击", ShadowToast.getTextOfLatestToast());
        // Back closes the dialog and leaves the account page open, as the following title check
        // shows.
        account.onBackPressed();
        assertNotNull(text("账号与安全"));

        // The dialog is opened again because back closed the first one, so the box is ticked in
        // the new dialog.
        account.findViewById(R.id.ll_delete_account).performClick();
        account.findViewById(R.id.cb_access_box).performClick();
        tap("确认注销");
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        // Default true makes this check fail if loginStatus was never written.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("cunsheng", Context.MODE_PRIVATE)
                .getBoolean("loginStatus", true));
        assertEquals(401, call("GET", "user/info", null).get("code").getAsInt());
    }
}
