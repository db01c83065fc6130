/*
 * Creates an account on the server, then drives the password login screen through the missing
 * phone, missing password and wrong password toasts. A correct login must then open the old main
 * screen, keep no password and store a token that the server accepts for that account.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.RetrofitManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends OldScreens {

    /** Job 113: phone and password log in, keep the token and open the old main screen. */
    @Test
    public void logInWithPassword() {
        account("13900000003", "secret1");
        LoginActivity a = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        a.findViewById(R.id.btn_login).performClick();
        toast("请输入手机号");
        type(a, R.id.et_phone_number, "13900000003");
        a.findViewById(R.id.btn_login).performClick();
        toast("请输入密码");
        type(a, R.id.et_verify_code, "wrong12");
        a.findViewById(R.id.btn_login).performClick();
        toast("账号或密码错误");

        type(a, R.id.et_verify_code, "secret1");
        a.findViewById(R.id.btn_login).performClick();
        next(a, MainActivity.class);
        // user_pwd must be empty after login, so no password is kept on the device.
        assertEquals("", SPUtil.getString("user_pwd"));
        // Builds the login request without sending it and checks that the password does not appear
        // in its URL.
        assertFalse(RetrofitManager.getInstance().getWebApi().Login("13900000003", "secret1").request().url().toString().contains("secret1"));
        // The stored token is copied into the shared token field, so the following call is made as
        // the new user.
        token = SPUtil.getString("token");
        assertEquals("13900000003", call("GET", "pc/gui", null).getAsJsonObject("data").get("account").getAsString());
    }
}
