package com.melravia.cunsheng.data;

/**
 * The signed-in user's phone number, as kept by AccountStore.
 */
public class LoginSharedPreference {

    public static final LoginSharedPreference INSTANCE = new LoginSharedPreference();

    private LoginSharedPreference() {
    }

    public String getPhone() {
        return AccountStore.INSTANCE.getAccount();
    }
}
