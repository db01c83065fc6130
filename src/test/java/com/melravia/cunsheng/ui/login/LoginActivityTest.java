/*
 * Tests phone-and-password login on LoginActivity against the stub server. account() first creates
 * the user through the server's SMS login and then sets the password through a reset. login() taps
 * the button and drains the looper. The test then makes one attempt per validation rule, in a
 * fixed order, and checks the latest toast after each attempt. The final correct attempt is
 * followed by checks of what a successful login leaves behind.
 */
package com.melravia.cunsheng.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.forgetpass.ForgetPassActivity;
import com.melravia.cunsheng.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends SignedIn {

    /** An account with this phone and password, made through the server's SMS login and password reset. */
    public static void account(String phone, String password) {
        // The type=1 key goes with smsLogin and the type=4 key goes with resetPwd. Each step reads
        // StubServer.lastSmsCode right after its own sms request, so the code it sends belongs to
        // that request. Swapping the order would pair a key with the wrong code.
        JsonObject sms = call("GET", "userAccount/sms?type=1&phone=" + phone, null).getAsJsonObject("data");
        call("POST", "userAccount/smsLogin?phone=" + phone + "&key=" + sms.get("key").getAsString()
                + "&code=" + StubServer.lastSmsCode(phone), null);
        sms = call("GET", "userAccount/sms?type=4&phone=" + phone, null).getAsJsonObject("data");
        call("POST", "userAccount/resetPwd?username=" + phone + "&key=" + sms.get("key").getAsString()
                + "&code=" + StubServer.lastSmsCode(phone) + "&password=" + password, null);
    }

    /** Taps 登录 (the title says 登录 too). */
    static void login(LoginActivity screen) {
        screen.findViewById(R.id.btn_login).performClick();
        // The looper is drained after the click so that the login's result and its toast are
        // processed before the caller asserts.
        idle();
    }

    /** Job 10: phone + password login checks both fields, refuses a wrong password and logs in with the right one. */
    @Test
    public void logInWithPassword() {
        account("13600000010", "secret10");
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_phone_number);
        EditText pass = screen.findViewById(R.id.et_verify_code);

        // The number has ten digits, one short of the account's eleven, so the phone check fails
        // before the password is looked at.
        phone.setText("1360000001");
        login(screen);
        assertEquals("手机号错误", ShadowToast.getTextOfLatestToast());
        phone.setText("13600000010");
        // Five characters is one below the six-character minimum named by the expected toast.
        pass.setText("12345");
        login(screen);
        assertEquals("密码不少于6位", ShadowToast.getTextOfLatestToast());
        // This password has a valid length but is not the account's password, so only the server
        // can refuse it.
        pass.setText("wrong10");
        login(screen);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        tap("忘记密码");
        assertEquals(ForgetPassActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        pass.setText("secret10");
        login(screen);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // On success the screen finishes and the phone is stored as the jpush alias. The token
        // saved under the cunsheng preferences is copied into the shared token field, and the test
        // then checks that user/info answers for this account.
        assertTrue(screen.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("13600000010", app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));
        token = app.getSharedPreferences("cunsheng", Context.MODE_PRIVATE).getString("token", "");
        assertEquals("13600000010", call("GET", "user/info", null).getAsJsonObject("data").get("account").getAsString());
    }
}
