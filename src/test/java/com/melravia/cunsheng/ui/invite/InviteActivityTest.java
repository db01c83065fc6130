/*
 * Tests the invite screen and its poster. friendRegisters signs up a new account with my invite
 * code read from invite/info, so the first test sees one invitation and its 100 points. Both tests
 * reach the screen from 我的 and call wechat() with the same value before sharing. Each share is
 * read back as the last entry of wechatSent; the first test checks the link, the second the
 * poster's QR size and the target scene.
 */
package com.melravia.cunsheng.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.stub.server.StubServer;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.invite.bill.BillActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;

public class InviteActivityTest extends SignedIn {

    /** A friend registers with my invite code (the way the share link's page does). */
    private static void friendRegisters(String phone) {
        // Cuts everything up to "code=" from the invite URL, leaving the code; the pattern is
        // greedy, so text after the last "code=" is what remains.
        String code = call("GET", "invite/info", null).getAsJsonObject("data").get("url").getAsString().replaceAll(".*code=", "");
        // Requesting an SMS first makes a code available to lastSmsCode for this phone.
        call("GET", "userAccount/send?account=" + phone, null);
        // The activation parameter carries my invite code, which links the new account to me.
        call("POST", "userAccount?account=" + phone + "&password=123456&code=" + StubServer.lastSmsCode(phone) + "&activation=" + code, null);
    }

    /** Job 85: the invite screen counts my invitations, lists them, shares the link and opens rules and poster. */
    @Test
    public void inviteFriends() {
        signIn();
        friendRegisters("13900000001");
        InviteActivity invite = follow(mine("邀请好友"), InviteActivity.class);
        wechat(0x2800073A);
        assertNotNull(text("已邀请1人"));
        assertNotNull(text("100积分"));
        assertNotNull(text("+100积分"));

        tap("分享");
        SendMessageToWX.Req req = (SendMessageToWX.Req) wechatSent.get(wechatSent.size() - 1);
        assertEquals("好物推荐", req.message.title);
        // The code part differs per user, so it is cut off before the link is compared.
        assertEquals("https://h5.app.example/#/register?code=", ((WXWebpageObject) req.message.mediaObject).webpageUrl.replaceAll("code=.*", "code="));

        tap("规则");
        assertEquals("邀请规则", follow(invite, H5Activity.class).getIntent().getStringExtra("page_name"));
        tap("海报");
        // peek leaves the intent queued, so follow() can still take it below.
        Intent bill = shadowOf(invite).peekNextStartedActivity();
        // The poster is given the same link that the share sent.
        assertEquals(((WXWebpageObject) req.message.mediaObject).webpageUrl, bill.getStringExtra("shareUrl"));
        follow(invite, BillActivity.class);
    }

    /** Job 86: the poster shows the link's QR code and shares itself as an image to Moments. */
    @Test
    public void sharePoster() {
        signIn();
        InviteActivity invite = follow(mine("邀请好友"), InviteActivity.class);
        wechat(0x2800073A);
        tap("海报");
        BillActivity bill = follow(invite, BillActivity.class);
        ImageView qr = bill.findViewById(R.id.iv_invite_qr);
        // The QR bitmap is 600 pixels wide.
        assertEquals(600, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());

        tap("分享");
        tap("朋友圈");
        SendMessageToWX.Req req = (SendMessageToWX.Req) wechatSent.get(wechatSent.size() - 1);
        // Sharing to 朋友圈 targets the timeline scene and sends an image object, not a web page.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(WXImageObject.class, req.message.mediaObject.getClass());
    }
}
