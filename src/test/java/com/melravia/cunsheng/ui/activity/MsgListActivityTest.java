package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melravia.cunsheng.Rows;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MsgListActivityTest extends OldScreens {

    /** Job 126: the system messages list; a row opens the message with its title and text. */
    @Test
    public void readSystemMessages() {
        oldSignIn();
        MsgListActivity a = open(MsgListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class));
        await(() -> shows(a, "欢迎加入"));
        Rows.tapRow("欢迎加入");
        MsgInfoActivity info = follow(a, MsgInfoActivity.class);
        assertTrue(shows(info, "欢迎加入"));
    }
}
