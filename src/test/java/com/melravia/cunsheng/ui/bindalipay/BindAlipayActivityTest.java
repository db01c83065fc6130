/*
 * Drives the Alipay binding screen field by field: each tap of bind while a field is still empty
 * must raise that field's toast, in the order name, account, phone, code. A wrong SMS code is then
 * refused before the real one binds the account, hands over to the withdraw page and leaves the
 * wallet marked bound on the server.
 */
package com.melravia.cunsheng.ui.bindalipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.stub.server.StubServer;
import com.melravia.cunsheng.ui.earnings.cash.CashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BindAlipayActivityTest extends SignedIn {

    private static void type(BindAlipayActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks, lets queued main-thread work run, and returns the newest toast text so each step
     * fits one assertion; if the click raised no toast the text is the previous one.
     */
    private static String click(BindAlipayActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Job 81: name, account, phone and the sent SMS code are checked, then the Alipay account is bound and the withdraw page opens. */
    @Test
    public void bindAlipayWithSmsCode() {
        signIn();
        BindAlipayActivity a = Robolectric.buildActivity(BindAlipayActivity.class, new Intent().putExtra("money", "10")).setup().get();
        idle();
        assertEquals("请输入正确的手机号", click(a, R.id.tv_get_code));
        assertEquals("请输入真实姓名", click(a, R.id.tv_bind));
        type(a, R.id.et_payee_name, "张三");
        assertEquals("请输入支付宝账号", click(a, R.id.tv_bind));
        type(a, R.id.et_payee, "zhangsan@example.com");
        assertEquals("请输入手机号", click(a, R.id.tv_bind));
        type(a, R.id.et_phone, "13800000000");
        assertEquals("请输入验证码", click(a, R.id.tv_bind));
        click(a, R.id.tv_get_code);
        // Picks a code sure to differ from the issued one: 111111 when the server sent 000000,
        // otherwise 000000.
        type(a, R.id.et_code, "000000".equals(StubServer.lastSmsCode("13800000000")) ? "111111" : "000000");
        assertEquals("验证码错误或已过期", click(a, R.id.tv_bind));
        type(a, R.id.et_code, StubServer.lastSmsCode("13800000000"));
        click(a, R.id.tv_bind);
        follow(a, CashActivity.class);
        assertTrue(a.isFinishing());
        assertEquals(1, call("GET", "wallet/info", null).getAsJsonObject("data").get("alipayStatus").getAsInt());
    }
}
