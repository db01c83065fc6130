/*
 * Opens the VIP screen with type "1" and submits an empty, an unknown and a valid activation code,
 * checking the VIP flag on the server after each refused or accepted code. It then opens the VIP
 * page with a title and checks that the title is shown.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OpenVipActivityTest extends OldScreens {

    /** Job 125: an activation code opens VIP on the server; an empty or unknown one is refused. */
    @Test
    public void openVipWithActivationCode() {
        oldSignIn();
        OpenVipActivity a = open(OpenVipActivity.class, new Intent(RuntimeEnvironment.getApplication(), OpenVipActivity.class).putExtra("type", "1"));
        assertTrue(shows(a, "开通会员"));
        a.findViewById(R.id.tv_commit).performClick();
        toast("请输入激活码");
        type(a, R.id.et_input_vip_code, "NOPE0000");
        a.findViewById(R.id.tv_commit).performClick();
        // Waits for any new toast other than the empty-code warning, meaning the server's refusal,
        // without checking its text.
        await(() -> ShadowToastText() != null && !"请输入激活码".equals(ShadowToastText()));
        // isvip stays 0 after the refused code.
        assertEquals(0, call("GET", "pc/gvi", null).getAsJsonObject("data").get("isvip").getAsInt());

        type(a, R.id.et_input_vip_code, "VK8M2Q4T");
        a.findViewById(R.id.tv_commit).performClick();
        toast("操作成功");
        // A successful activation closes the screen.
        assertTrue(a.isFinishing());
        assertEquals(1, call("GET", "pc/gvi", null).getAsJsonObject("data").get("isvip").getAsInt());

        VipActivity vip = open(VipActivity.class, new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("title", "尊享会员"));
        assertTrue(shows(vip, "尊享会员"));
    }

    /**
     * Returns the latest toast text, or null if no toast has been shown.
     */
    private static String ShadowToastText() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
