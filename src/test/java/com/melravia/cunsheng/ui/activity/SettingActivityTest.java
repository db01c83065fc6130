/*
 * Opens the profile screen and changes the nickname, after checking that an empty one is refused,
 * and the sex through their sub-screens, checking each change on the server. It then clears the
 * cache and logs out to the login screen with the token gone.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingActivityTest extends OldScreens {

    /** Job 128: the profile shows the user; nickname and sex are changed on the server; logout clears the session. */
    @Test
    public void editProfileAndLogOut() {
        oldSignIn();
        SettingActivity a = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // The profile loads asynchronously, so the test waits for the click listener to be set
        // before clicking.
        await(() -> a.findViewById(R.id.tv_nick_name).hasOnClickListeners());

        a.findViewById(R.id.tv_nick_name).performClick();
        UpDataNameActivity name = follow(a, UpDataNameActivity.class);
        tap("完成");
        toast("请输入要修改的昵称");
        type(name, R.id.et_name, "小存");
        tap("完成");
        await(name::isFinishing);
        assertEquals("小存", call("GET", "pc/gui", null).getAsJsonObject("data").get("nickName").getAsString());

        a.findViewById(R.id.tv_sex).performClick();
        SelectSexActivity sex = follow(a, SelectSexActivity.class);
        // tv_2 picks sex value 2, which the server check below expects.
        sex.findViewById(R.id.tv_2).performClick();
        await(sex::isFinishing);
        assertEquals(2, call("GET", "pc/gui", null).getAsJsonObject("data").get("sex").getAsInt());

        a.findViewById(R.id.tv_clear).performClick();
        toast("清除缓存成功");
        a.findViewById(R.id.stv_login_out).performClick();
        follow(a, LoginActivity.class);
        // After logout the token is an empty string rather than absent.
        assertTrue(SPUtil.getString("token").isEmpty());
    }
}
