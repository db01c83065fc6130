/*
 * Walks the password reset screen through each empty-field refusal in order (phone, SMS code, new
 * password), then resets with the code the stub server issued and proves on the server that only
 * the new password logs in.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UpDataPwdActivityTest extends OldScreens {

    /** Job 115: the SMS code resets the password; the old one stops working. */
    @Test
    public void resetPassword() {
        account("13900000005", "secret1");
        // The code issued before the request is kept so the wait below ends only once the screen's
        // own request has made the server issue a fresh code.
        String before = StubServer.lastSmsCode("13900000005");
        UpDataPwdActivity a = open(UpDataPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpDataPwdActivity.class));
        a.findViewById(R.id.bt_login).performClick();
        toast("请输入手机号");
        type(a, R.id.et_phone_number, "13900000005");
        a.findViewById(R.id.bt_login).performClick();
        toast("请输入验证码");
        a.findViewById(R.id.btn_get_verify_code).performClick();
        await(() -> !before.equals(StubServer.lastSmsCode("13900000005")));
        type(a, R.id.et_verify_code, StubServer.lastSmsCode("13900000005"));
        a.findViewById(R.id.bt_login).performClick();
        toast("请输入密码");
        type(a, R.id.input_password, "secret2");
        a.findViewById(R.id.bt_login).performClick();
        // The screen finishing marks a completed reset; the two server logins then confirm the old
        // password fails and the new one works.
        await(a::isFinishing);

        assertEquals(false, call("POST", "userAccount/login?account=13900000005&password=secret1", null).get("success").getAsBoolean());
        assertTrue(call("POST", "userAccount/login?account=13900000005&password=secret2", null).get("success").getAsBoolean());
    }
}
