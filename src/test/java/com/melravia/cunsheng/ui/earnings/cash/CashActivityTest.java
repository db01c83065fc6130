/*
 * Covers the withdrawal page. One test walks the amount form through each refusal toast to a
 * booked request; the other binds WeChat and Alipay payout accounts from the same page. The
 * balance from earn() and the Alipay binding made through call() are set up before the activity is
 * built, which is why the page shows ¥68.97 when it opens.
 */
package com.melravia.cunsheng.ui.earnings.cash;

import static com.melravia.cunsheng.ui.earnings.EarningsActivityTest.earn;
import static com.melravia.cunsheng.ui.earnings.EarningsActivityTest.weChatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.JsonArray;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class CashActivityTest extends SignedIn {

    /**
     * Leaves the chosen payout method alone, so the same helper first shows the missing-method
     * toast and later the success.
     */
    private static void enter(CashActivity a, String amount) {
        ((EditText) a.findViewById(R.id.et_cash)).setText(amount);
        a.findViewById(R.id.tv_cash_enter).performClick();
        idle();
    }

    /** Job 75: the amount is checked against the balance and a method; a valid request is booked and the page closes. */
    @Test
    public void withdrawCash() {
        signIn();
        earn("500124", true);
        call("POST", "wallet/alipay/bind?authCode=a1", null);
        CashActivity a = Robolectric.buildActivity(CashActivity.class).setup().get();
        idle();
        assertNotNull(text("¥68.97"));

        enter(a, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // 100 is above the 68.97 balance, so the balance toast appears first; 10 passes that check
        // and reaches the missing-method toast.
        enter(a, "100");
        assertEquals("提现金额不可大于余额", ShadowToast.getTextOfLatestToast());
        enter(a, "10");
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        // The all-cash button copies the whole balance into the field with two decimals; the next
        // enter() overwrites it with 10.
        a.findViewById(R.id.tv_all_cash).performClick();
        assertEquals("68.97", ((EditText) a.findViewById(R.id.et_cash)).getText().toString());
        a.findViewById(R.id.cl_ali).performClick();
        enter(a, "10");
        assertEquals("申请成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        JsonArray logs = call("GET", "wallet/withdrawLogs?page=1&pageSize=10", null).getAsJsonArray("data");
        // The newest log entry comes first, and its amount is shown with two decimals.
        assertEquals("10.00", logs.get(0).getAsJsonObject().get("money").getAsString());
    }

    /** Job 76: 绑定 WeChat comes back through WeChat's answer, 绑定 Alipay through the auth result; both then show as bound. */
    @Test
    public void bindWeChatAndAlipayFromCashPage() throws Exception {
        signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        CashActivity a = Robolectric.buildActivity(CashActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_bind_wx).getVisibility());
        a.findViewById(R.id.tv_bind_wx).performClick();
        // weChatAnswers delivers a code under the state tag this page uses, after which the WeChat
        // bind button hides.
        weChatAnswers("diandi_wx_cash_bind", "wx-code-1");
        assertEquals(View.GONE, a.findViewById(R.id.tv_bind_wx).getVisibility());

        // Presets what the Alipay auth call returns; resultStatus 9000 with an auth_code is the
        // success answer that makes the page bind.
        AuthTask.setAnswer(Map.of("resultStatus", "9000", "result", "success=true&result_code=200&auth_code=ali-1&user_id=2088"));
        a.findViewById(R.id.tv_bind_ali).performClick();
        // The auth result arrives asynchronously, so the test polls up to 50 times, 50 ms apart
        // (about 2.5 s), running idle() each round until the bind button hides.
        for (int i = 0; i < 50 && a.findViewById(R.id.tv_bind_ali).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        // Cleared so that later tests do not get this preset answer.
        AuthTask.setAnswer(null);
        assertEquals(View.GONE, a.findViewById(R.id.tv_bind_ali).getVisibility());
        // alipayStatus 1 on the server shows the binding reached it and did not only change the
        // view.
        assertEquals(1, call("GET", "wallet/info", null).getAsJsonObject("data").get("alipayStatus").getAsInt());
    }
}
