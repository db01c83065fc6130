/*
 * Reads the signed-in user's invite code and opens the registration screen for 13900000004. It
 * registers that number with the SMS code the server recorded, a password and the invite code. It
 * then checks that the new account is live and can log in with that password.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RegisterActivityTest extends OldScreens {

    /** Job 114: the SMS code and an invite code register the number the caller passed and open the main screen. */
    @Test
    public void registerWithSmsAndInviteCode() {
        signIn();
        String invite = call("GET", "pc/gui", null).getAsJsonObject("data").get("inviteCode").getAsString();
        RegisterActivity a = open(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("account", "13900000004"));
        a.findViewById(R.id.btn_get_verify_code).performClick();
        // The SMS code is requested asynchronously, so the test waits until the server holds one
        // for the number.
        await(() -> StubServer.lastSmsCode("13900000004") != null);
        type(a, R.id.et_verify_code, StubServer.lastSmsCode("13900000004"));
        type(a, R.id.input_password, "secret1");
        type(a, R.id.et_verify_yqm, invite);
        a.findViewById(R.id.bt_login).performClick();
        next(a, MainActivity.class);
        // No password is saved on the device after registration.
        assertEquals("", SPUtil.getString("user_pwd"));

        // The token is set so the server is queried as the new user, and then cleared so the login
        // call below runs without a session.
        token = SPUtil.getString("token");
        assertEquals("13900000004", call("GET", "pc/gui", null).getAsJsonObject("data").get("account").getAsString());
        token = null;
        assertEquals(true, call("POST", "userAccount/login?account=13900000004&password=secret1", null).get("success").getAsBoolean());
    }
}
