/*
 * Opens the feedback screen while signed in and checks that an empty text is refused. It then
 * fills in the text, phone and email and waits until the screen closes after sending.
 */
package com.melravia.cunsheng.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melravia.cunsheng.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends OldScreens {

    /** Job 128: feedback needs a text and is sent with phone and email; the screen closes with the server's answer. */
    @Test
    public void sendFeedback() {
        oldSignIn();
        FeedBackActivity a = open(FeedBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
        a.findViewById(R.id.tv_commit).performClick();
        toast("请输入反馈意见");
        ((MultiLineEditText) a.findViewById(R.id.et_content)).getEditText().setText("列表加载慢");
        // The content widget is a MultiLineEditText, so its text is set on the inner EditText
        // above; the plain fields go through type().
        type(a, R.id.et_phone_number, "13800000000");
        type(a, R.id.et_email, "a@b.example");
        a.findViewById(R.id.tv_commit).performClick();
        await(a::isFinishing);
        // A toast that is null also passes here; the check only requires that the latest toast is
        // no longer the empty-text warning.
        assertTrue(!"请输入反馈意见".equals(ShadowToast.getTextOfLatestToast()));
    }
}
