/*
 * Exercises the payout-account manager, whose WeChat and Alipay rows switch between 去绑定 and 解除绑定
 * labels. The activity starts with both status extras false. WeChat is bound by injecting WeChat's
 * answer and then unbound through a confirmation dialog, and the server confirms the change.
 * Alipay is then bound from a preset auth result. label() reads a row's status text.
 */
package com.melravia.cunsheng.ui.earnings.manager;

import static com.melravia.cunsheng.ui.earnings.EarningsActivityTest.weChatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class PayManagerActivityTest extends SignedIn {

    private static String label(PayManagerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 77: WeChat is bound through WeChat's answer and unbound after confirming; Alipay is bound through the auth result. */
    @Test
    public void managePayoutAccounts() throws Exception {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        PayManagerActivity a = Robolectric.buildActivity(PayManagerActivity.class,
                new Intent().putExtra("aliStatus", false).putExtra("wxStatus", false)).setup().get();
        idle();
        assertEquals("去绑定", label(a, R.id.tv_wx_status));
        a.findViewById(R.id.ll_wx).performClick();
        weChatAnswers("diandi_wx_cash_manager_bind", "wx-code-2");
        assertEquals("解除绑定", label(a, R.id.tv_wx_status));

        // Tapping the bound WeChat row again opens a confirmation dialog instead of starting a new
        // binding.
        a.findViewById(R.id.ll_wx).performClick();
        idle();
        assertNotNull(text("确定要取消绑定吗？"));
        tap("确定");
        assertEquals("去绑定", label(a, R.id.tv_wx_status));
        // wechatStatus 0 shows the unbinding reached the server and not only the label.
        assertEquals(0, call("GET", "wallet/info", null).getAsJsonObject("data").get("wechatStatus").getAsInt());

        AuthTask.setAnswer(Map.of("resultStatus", "9000", "result", "success=true&result_code=200&auth_code=ali-2"));
        a.findViewById(R.id.ll_ali).performClick();
        // The auth result arrives asynchronously, so the label is polled up to 50 times, 50 ms
        // apart, until it leaves 去绑定.
        for (int i = 0; i < 50 && label(a, R.id.tv_ali_status).equals("去绑定"); i++) {
            Thread.sleep(50);
            idle();
        }
        // Cleared so that later tests do not get this preset answer.
        AuthTask.setAnswer(null);
        assertEquals("解除绑定", label(a, R.id.tv_ali_status));
    }
}
