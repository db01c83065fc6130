/*
 * Resets a password on the forgot-password screen, reached by following 忘记密码 from the login page.
 * The checks are triggered in order: missing phone, a 10-digit phone, a wrong code, a 5-character
 * password, then success. The reset is confirmed through the login API: the new password returns
 * code 200 and the old one is refused.
 */
package com.melravia.cunsheng.ui.forgetpass;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.stub.server.StubServer;
import com.melravia.cunsheng.ui.login.LoginActivity;
import com.melravia.cunsheng.ui.login.LoginActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetPassActivityTest extends SignedIn {

    /** Job 11: a forgotten password is reset with the SMS code; the new one logs in, the old one no longer does. */
    @Test
    public void resetForgottenPassword() {
        // Creates the account with a known old password, so both logins can be checked at the end.
        LoginActivityTest.account("13600000011", "oldpass11");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap("忘记密码");
        ForgetPassActivity screen = follow(login, ForgetPassActivity.class);
        EditText phone = screen.findViewById(R.id.et_phone);
        EditText code = screen.findViewById(R.id.et_code);
        EditText pass = screen.findViewById(R.id.et_pass);

        tap("确认修改");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1360000001");
        tap("获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13600000011");
        // This request makes a code exist for the phone, which lastSmsCode reads back below.
        tap("获取验证码");
        // A valid new password is typed together with the wrong code, so the code toast is the one
        // that shows.
        code.setText("x");
        pass.setText("newpass11");
        tap("确认修改");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        code.setText(StubServer.lastSmsCode("13600000011"));
        // Five characters is below the six-character minimum.
        pass.setText("12345");
        tap("确认修改");
        assertEquals("密码最少6位", ShadowToast.getTextOfLatestToast());

        pass.setText("newpass11");
        tap("确认修改");
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(200, call("POST", "userAccount/login?account=13600000011&password=newpass11", null).get("code").getAsInt());
        assertEquals("账号或密码错误", call("POST", "userAccount/login?account=13600000011&password=oldpass11", null).get("msg").getAsString());
    }
}
