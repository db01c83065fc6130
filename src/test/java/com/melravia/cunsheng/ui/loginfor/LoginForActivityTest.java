/*
 * Tests the login chooser that a signed-out user reaches from the launcher's 我的 tab. The first
 * test checks that the agreement checkbox gates both login buttons and that the agreement links
 * open their pages. The second test drives the WeChat path. weChatAnswers() stands in for the
 * WeChat SDK: it builds WXEntryActivity and hands it a SendAuth response. until() then waits for
 * work that does not finish within one looper idle, sleeping between idles. Between the two WeChat
 * answers, the phone is bound to the returned openid directly through the server API.
 */
package com.melravia.cunsheng.ui.loginfor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.register.RegisterActivity;
import com.melravia.cunsheng.ui.wechatbind.WeChatBindActivity;
import com.melravia.cunsheng.wxapi.WXEntryActivity;
import com.melravia.cunsheng.stub.server.StubServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

public class LoginForActivityTest extends SignedIn {

    /** The chooser as a signed-out user reaches it: the launcher's 我的 tab, "登录 / 注册". */
    public static LoginForActivity open() {
        // Setting firstUse to true is the same step Tabs.start takes to start the launcher past
        // its first-run terms.
        prefs().edit().putBoolean("firstUse", true).commit();
        return follow(mine("登录 / 注册"), LoginForActivity.class);
    }

    /**
     * This is the app's own SPUtil preference file, so the test reads the loginStatus and token
     * values that the app writes.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE);
    }

    /** WeChat hands its SendAuth answer to the entry activity; returns once that activity has closed. */
    static void weChatAnswers(String code) {
        // The WeChat login URL is pointed at the same base as Config.Url. It is a static field, so
        // the value stays set for later tests in the same process.
        Config.WxLoginUrl = Config.Url;
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "diandi_wx_login";
        entry.onResp(resp);
        // The helper waits until the entry activity has finished, rather than returning as soon as
        // onResp returns.
        until(entry::isFinishing);
    }

    static void until(BooleanSupplier done) {
        // The loop runs at most 400 rounds of 25 ms, about ten seconds, and idles the looper after
        // each sleep. If the condition never comes true, the assert below fails the test instead
        // of letting it hang.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // BooleanSupplier polling cannot throw a checked exception, so an interruption is
                // turned into a test failure.
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Job 6: both logins wait for the agreement box; the two agreement links open their pages. */
    @Test
    public void openLoginChoiceAndAgreements() {
        LoginForActivity chooser = open();
        tap("手机号登录");
        assertEquals("请勾选相关协议", ShadowToast.getTextOfLatestToast());
        // The toast shadow is reset so the second check cannot pass on the first toast left over
        // from 手机号登录.
        ShadowToast.reset();
        tap("微信登录");
        assertEquals("请勾选相关协议", ShadowToast.getTextOfLatestToast());
        // With the box unticked, neither login button started any screen.
        assertNull(shadowOf(chooser).getNextStartedActivity());

        tap("《用户协议》");
        Intent page = shadowOf(chooser).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // page_type 0 together with the page name is how H5Activity is asked for the user
        // agreement page.
        assertEquals(0, page.getIntExtra("page_type", -1));
        assertEquals("用户协议", page.getStringExtra("page_name"));
        tap("《隐私协议》");
        assertEquals("隐私协议", shadowOf(chooser).getNextStartedActivity().getStringExtra("page_name"));

        // Ticking the box is the only change before 手机号登录 is tapped again, and this time it opens
        // RegisterActivity.
        chooser.findViewById(R.id.cb_login).performClick();
        tap("手机号登录");
        assertEquals(RegisterActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 7 (and 12): a WeChat not yet bound goes to phone binding; once bound it logs in, the push id goes to the server. */
    @Test
    public void logInWithWeChat() {
        LoginForActivity chooser = open();
        chooser.findViewById(R.id.cb_login).performClick();
        tap("微信登录");
        // At this point the openid is bound to no phone, so the chooser opens WeChatBindActivity
        // with the openid, which the stub gives a wx_ prefix.
        weChatAnswers("wx-code-7");
        Intent bind = shadowOf(chooser).getNextStartedActivity();
        assertEquals(WeChatBindActivity.class.getName(), bind.getComponent().getClassName());
        String openid = bind.getStringExtra("openid");
        assertTrue(openid.startsWith("wx_"));

        // The phone is bound to that WeChat (job 8 does it through its screen).
        String phone = "13700000007";
        // The phone is bound through the server API: a type=1 SMS key, the stub's last code for
        // that phone, and the openid from the bind screen.
        JsonObject sms = call("GET", "userAccount/sms?type=1&phone=" + phone, null).getAsJsonObject("data");
        assertEquals(200, call("POST", "userAccount/wxBind?username=" + phone + "&code=" + StubServer.lastSmsCode(phone)
                + "&key=" + sms.get("key").getAsString() + "&openId=" + openid, null).get("code").getAsInt());

        tap("微信登录");
        // The same WeChat code is sent again. Now that it is bound, the login completes and the
        // chooser itself finishes.
        weChatAnswers("wx-code-7");
        until(chooser::isFinishing);
        assertTrue(prefs().getBoolean("loginStatus", false));
        token = prefs().getString("token", "");
        assertEquals(phone, call("GET", "user/info", null).getAsJsonObject("data").get("account").getAsString());
        // A registration id must exist, and the server must hold that same id for this phone.
        String pushId = cn.jpush.android.api.JPushInterface.getRegistrationID(chooser);
        assertTrue(!pushId.isEmpty());
        assertEquals(pushId, server.registrationId(phone));
    }
}
