/*
 * Drives phone-number login end to end against the stub server. It opens the login chooser, ticks
 * its box and follows to the phone screen, then walks the validation toasts in a fixed order
 * before logging in with the code the stub recorded. Each toast check reads only the latest toast,
 * so every tap must come right after the field change it tests. After success it copies the saved
 * token into the inherited token field, asks the server who is signed in, and compares the push
 * registration id with the one the server stored for the number.
 */
package com.melravia.cunsheng.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.stub.server.StubServer;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends SignedIn {

    /** Jobs 9, 12: phone + SMS code login with the code the server sent; the screen and the chooser close logged in, the push id is on the server. */
    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginForActivity chooser = LoginForActivityTest.open();
        chooser.findViewById(R.id.cb_login).performClick();
        tap("手机号登录");
        RegisterActivity screen = follow(chooser, RegisterActivity.class);
        EditText phone = screen.findViewById(R.id.et_phone_number);
        EditText code = screen.findViewById(R.id.et_verify_code);

        tap("登录");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A well-formed number with an empty code passes the phone check and fails on the code, so
        // this toast differs from the one before.
        phone.setText("13900000009");
        tap("登录");
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        // Nine digits: the code request rejects this as a malformed number before asking the
        // server.
        phone.setText("139000000");
        tap("获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000009");
        tap("获取验证码");
        // A successful code request turns the button into a countdown; the regex checks only
        // digits followed by s, such as 60s, and not the starting value.
        assertTrue(((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().matches("\\d+s"));
        code.setText("x");
        tap("登录");
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        // Uses the code the earlier get-code tap made the stub send for this number, so login
        // succeeds only through that request.
        code.setText(StubServer.lastSmsCode("13900000009"));
        tap("登录");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(chooser.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getBoolean("loginStatus", false));
        // The token field is inherited; it is set from the saved session before the server is
        // called as the new account.
        token = app.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getString("token", "");
        assertEquals("13900000009", call("GET", "user/info", null).getAsJsonObject("data").get("account").getAsString());
        assertEquals(JPushInterface.getRegistrationID(screen), server.registrationId("13900000009"));
    }
}
