/*
 * Walks the feedback form, reached from 我的 through mine() and follow(), through its checks in
 * order: empty text, a phone shorter than 11 digits, then a valid submission that the server
 * accepts.
 */
package com.melravia.cunsheng.ui.feedback;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends SignedIn {

    /** Job 103: feedback needs a text and an 11-digit phone if one is given; then the server takes it. */
    @Test
    public void sendFeedback() {
        signIn();
        FeedbackActivity feedback = follow(mine("意见反馈"), FeedbackActivity.class);
        tap("提交");
        assertEquals("请输入宝贵建议", ShadowToast.getTextOfLatestToast());
        field("请输入您的宝贵建议").setText("希望多一些优惠券");
        // The counter shows the length of the text: 希望多一些优惠券 has 8 characters.
        assertEquals("8", ((TextView) feedback.findViewById(R.id.tv_text_length)).getText().toString());
        // Seven digits breaks the 11-digit rule for an optional phone; 13800000000 below has
        // eleven.
        field("手机号（选填）").setText("1380000");
        tap("提交");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        field("手机号（选填）").setText("13800000000");
        tap("提交");
        assertEquals("您的意见我们已收到", ShadowToast.getTextOfLatestToast());
    }
}
