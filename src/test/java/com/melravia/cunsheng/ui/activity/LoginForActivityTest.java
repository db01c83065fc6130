/*
 * Enters a phone number on the entry screen. An empty number is refused, a number with an account
 * continues to the password login, and an unknown number continues to registration with the number
 * filled in.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginForActivityTest extends OldScreens {

    /** Job 112: a known phone goes on to the password login, a new one to registration with the number. */
    @Test
    public void enterPhoneToLoginOrRegister() {
        signIn();
        LoginForActivity a = open(LoginForActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginForActivity.class));
        a.findViewById(R.id.bt_go).performClick();
        assertEquals("请输入手机号码", toast("请输入手机号码"));

        type(a, R.id.et_phone_number, "13800000000");
        a.findViewById(R.id.bt_go).performClick();
        next(a, LoginActivity.class);

        // A fresh screen is opened because the first one has already moved on to the login screen.
        LoginForActivity b = open(LoginForActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginForActivity.class));
        type(b, R.id.et_phone_number, "13900000002");
        b.findViewById(R.id.bt_go).performClick();
        RegisterActivity reg = next(b, RegisterActivity.class);
        // The number must reach registration through the intent and show in its phone field.
        assertEquals("13900000002", ((android.widget.EditText) reg.findViewById(R.id.et_phone_number)).getText().toString());
    }
}
