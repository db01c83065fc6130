/*
 * Walks a membership recharge from the plan list to payment for a buyer signed in through
 * SignedIn, ending on the Alipay failure toast.
 */
package com.melravia.cunsheng.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VipRechargeActivityTest extends SignedIn {

    /** Job 83: 腾讯视频 shows its plans; an account is required; confirming and choosing 支付宝 places the order and reports the payment result. */
    @Test
    public void buyMembershipRecharge() throws Exception {
        signIn();
        VipRechargeActivity a = Robolectric.buildActivity(VipRechargeActivity.class, new Intent().putExtra("iconName", "tx")).setup().get();
        idle();
        assertNotNull(text("腾讯视频"));
        assertNotNull(text("超级影视VIP"));
        a.findViewById(R.id.tv_recharge_enter).performClick();
        idle();
        // Without an account, the confirm button only toasts.
        assertEquals("请输入充值账号", ShadowToast.getTextOfLatestToast());

        // Rows.tapRow picks the 季卡 plan row before the account is typed.
        Rows.tapRow("季卡");
        ((EditText) a.findViewById(R.id.et_recharge_account)).setText("13800000000");
        a.findViewById(R.id.tv_recharge_enter).performClick();
        idle();
        // The account shows in the confirmation step, which 确认充值 then accepts.
        assertNotNull(text("13800000000"));
        tap("确认充值");
        tap("支付宝");
        // The payment result arrives asynchronously, so the loop idles every 50 ms for up to 50
        // rounds until the failure toast appears.
        for (int i = 0; i < 50 && !"支付宝:交易失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("支付宝:交易失败", ShadowToast.getTextOfLatestToast());
    }
}
