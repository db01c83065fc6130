/*
 * Walks a first WeChat login through the bind screen. The openid comes from the stub server's
 * wechat/login answer, and the screen's checks on phone number and SMS code are tried in order.
 * The bind then uses the code the stub server sent plus an activation code. The test then checks
 * the saved push alias, the stored token and the new account's data, and that the same WeChat code
 * now logs straight in.
 */
package com.melravia.cunsheng.ui.wechatbind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WeChatBindActivityTest extends SignedIn {

    /** Job 8: a first WeChat login binds a phone with the SMS code and an activation code; the account is made and logged in. */
    @Test
    public void bindPhoneAfterFirstWeChatLogin() {
        // The openid in the login answer names the WeChat account that has no phone yet; the bind
        // screen receives it as an extra.
        String openid = call("GET", "wechat/login?code=wx-code-8", null).getAsJsonObject("data").get("openid").getAsString();
        WeChatBindActivity screen = Robolectric.buildActivity(WeChatBindActivity.class,
                new Intent().putExtra("openid", openid)).setup().get();
        EditText phone = screen.findViewById(R.id.et_phone);
        EditText code = screen.findViewById(R.id.et_code);

        // An empty phone number is rejected first, before any code check.
        tap("绑定");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the format check, so no SMS code is requested.
        phone.setText("1370000");
        tap("获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13700000008");
        tap("获取验证码");
        // The get-code label turning into a countdown such as "60s" (digits followed by s) shows
        // the request went through.
        assertTrue(((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().matches("\\d+s"));
        code.setText("x");
        tap("绑定");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        // StubServer.lastSmsCode() returns the code the stub server last sent to that number, so
        // the bind passes the SMS check.
        code.setText(StubServer.lastSmsCode("13700000008"));
        ((EditText) screen.findViewById(R.id.et_vip_code)).setText("VK8M2Q4T");
        tap("绑定");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Context app = RuntimeEnvironment.getApplication();
        // A successful bind must set the push alias to the phone number; the JPush stub keeps that
        // alias in the "jpush" preferences file under "alias".
        assertEquals("13700000008", app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        // Copies the token the app saved after binding into the inherited token field before
        // user/info is read.
        token = app.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getString("token", "");
        JsonObject me = call("GET", "user/info", null).getAsJsonObject("data");
        assertEquals("13700000008", me.get("account").getAsString());
        // vipType 1 shows that the activation code given at binding took effect on the new
        // account.
        assertEquals(1, me.get("vipType").getAsInt());
        // The same WeChat now logs straight in.
        assertEquals(200, call("GET", "wechat/login?code=wx-code-8", null).get("code").getAsInt());
        assertTrue(app.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getBoolean("loginStatus", false));
    }
}
