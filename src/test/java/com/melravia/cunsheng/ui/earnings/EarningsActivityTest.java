/*
 * Gives tests stub-backed ways to create earnings and to simulate a WeChat authorisation reply,
 * then checks the earnings overview. earn books rebate orders for the fixed signed-in account
 * through the stub routes; the overview test books one settled and one unsettled order, reads the
 * four figures and follows the 提现 and 明细 buttons.
 */
package com.melravia.cunsheng.ui.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.earnings.cash.CashActivity;
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailActivity;
import com.melravia.cunsheng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EarningsActivityTest extends SignedIn {

    /** The backend books a rebate order of this goods for the signed-in user, settled or not. */
    public static void earn(String goodsId, boolean settle) {
        // The stub returns the new order's id as data; the second call with status=2 is what
        // settles it, so an unsettled order gets only the first call.
        String id = call("POST", "stub/rebateOrder?account=13800000000&goodsId=" + goodsId, null).get("data").getAsString();
        if (settle) call("POST", "stub/rebateOrder?id=" + id + "&status=2", null);
    }

    /** WeChat answers an authorisation request with this state and code, through the app's entry activity. */
    public static void weChatAnswers(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks the reply as a successful authorisation for the entry activity to
        // handle.
        resp.errCode = 0;
        resp.code = code;
        resp.state = state;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int version = 0x28000000;
        // The extras give the entry activity's SDK handler a reply carrying the WeChat package
        // name and a checksum computed over the same content, version and package values it also
        // sends.
        Intent intent = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", pkg).putExtra("_wxapi_command_type", 1)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, pkg));
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        idle();
    }

    /** Job 74: the overview shows withdrawable, unsettled, total and points; 提现 and 明细 open their pages. */
    @Test
    public void seeEarningsOverview() {
        signIn();
        earn("500124", true);
        earn("500125", false);
        EarningsActivity a = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        idle();
        // The total 149.94 is the settled 68.97 plus the unsettled 80.97.
        assertNotNull(text("68.97"));
        assertNotNull(text("80.97"));
        assertNotNull(text("149.94"));
        assertNotNull(text("2299"));

        a.findViewById(R.id.tv_cash).performClick();
        idle();
        assertEquals(CashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tv_detail).performClick();
        idle();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(EarningsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page receives the withdrawable balance as a string extra, the same figure the
        // overview shows.
        assertEquals("68.97", detail.getStringExtra("useBalance"));
    }
}
