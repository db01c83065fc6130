/*
 * Checks that the 联系客服 entry on 我的 sends a customer-service chat request through the WeChat SDK
 * only when the reported WeChat version is high enough, and that the request carries the expected
 * corp id and service URL.
 */
package com.melravia.cunsheng.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melravia.cunsheng.SignedIn;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import org.junit.Test;

public class MineFragmentJobsTest extends SignedIn {

    /** Job 107: "联系客服" opens the WeChat Work service chat, only with a WeChat that supports it. */
    @Test
    public void chatWithCustomerService() {
        signIn();
        mine();
        wechat(0x28000739);
        tap("联系客服");
        assertTrue(wechatSent.isEmpty());

        // The two versions differ by one, so between them they fix where the cutoff lies.
        wechat(0x2800073A);
        tap("联系客服");
        WXOpenCustomerServiceChat.Req req = (WXOpenCustomerServiceChat.Req) wechatSent.get(0);
        assertEquals("YOUR_CORP_ID", req.corpId);
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", req.url);
    }
}
