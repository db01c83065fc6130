/*
 * Drives the membership screen through its three pages, chosen by the isVip extra: 0 opens a
 * membership, 2 tops it up and 1 shows the card. The opening path first checks the empty-code and
 * invalid-code toasts, then fills the code from a faked scanner result. The server's vip/info data
 * is read with call() after opening, and read again after the top-up to compare expiry times.
 * Later steps reuse the card read right after opening.
 */
package com.melravia.cunsheng.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class VipActivityTest extends SignedIn {

    /**
     * Builds a fresh activity each time; isVip decides which page is shown, and idle() runs before
     * the screen is returned so callers can read it at once.
     */
    static VipActivity open(int isVip) {
        VipActivity screen = Robolectric.buildActivity(VipActivity.class, new Intent().putExtra("isVip", isVip)).setup().get();
        idle();
        return screen;
    }

    /** Job 82: an activation code opens the membership and shows the card; a second one tops it up; the card page shows it. */
    @Test
    public void openAndTopUpMembership() {
        signIn();
        VipActivity screen = open(0);
        assertNotNull(text("注册会员"));
        // With the code field still empty, the first tap must stop at the empty-code toast.
        tap("立即开通");
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());
        EditText code = screen.findViewById(R.id.et_vip_code);
        code.setText("NOTACODE");
        tap("立即开通");
        assertEquals("激活码无效", ShadowToast.getTextOfLatestToast());
        // The code comes from the scanner, as a user scans the card.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.iv_scan).performClick();
        idle();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult() feeds the scan intent back as a successful result whose codedContent
        // extra holds the scanned code, and the next assert checks that this code lands in the
        // code field.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "VR5N7W3P"));
        assertEquals("VR5N7W3P", code.getText().toString());
        tap("立即开通");
        // After a successful activation the membership section is shown and the open-membership
        // section is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nsl_vip).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.nsl_open_vip).getVisibility());
        // The card is read from the server so the later checks compare against real data;
        // expireTime is kept to test that the top-up extends it.
        JsonObject card = call("GET", "vip/info", null).getAsJsonObject("data");
        String until = card.get("expireTime").getAsString();
        assertNotNull(text(card.get("cardNum").getAsString()));

        screen = open(2);
        assertNotNull(text("会员充值"));
        ((EditText) screen.findViewById(R.id.et_vip_code)).setText("VX2J9D6L");
        tap("充值");
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        // The two expireTime strings are compared as text, which orders them by time only when
        // both use one fixed-width format with the most significant part first.
        assertTrue(call("GET", "vip/info", null).getAsJsonObject("data").get("expireTime").getAsString().compareTo(until) > 0);

        // The card page must show the same card number and creation time that vip/info returned
        // after opening.
        open(1);
        assertNotNull(text("我的会员卡"));
        assertNotNull(text(card.get("cardNum").getAsString()));
        assertNotNull(text(card.get("createTime").getAsString()));
    }
}
