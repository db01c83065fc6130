/*
 * Checks the message centre end to end against the server. A shipped mall order yields a system
 * message that opens the order, and activity messages render as plain text and open as an article
 * or web page. 全部已读 must mark them read on the server. shippedOrder drives the order through
 * server calls, with stub calls for the payment notice and shipment. allRead queries the server,
 * so read state is checked there and not in the views. Each test calls signIn() before any server
 * call or screen.
 */
package com.melravia.cunsheng.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.msg.msg_detail.MsgDetailActivity;
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailsActivity;

import org.junit.Test;

public class MsgActivityTest extends SignedIn {

    /** A mall order of mine is paid and shipped: the server sends me a system message about it. */
    private static String shippedOrder() {
        call("POST", "address/add", "{\"receiver\":\"张三\",\"phone\":\"13800000001\",\"area\":\"朝阳区\",\"areaId\":\"110105\",\"address\":\"一号\"}");
        call("POST", "mallOrder/confirm", "{\"prodId\":\"M2001\",\"skuId\":\"M2001-1\",\"prodCount\":1}");
        // submit returns the new order's number in data.orderNumbers; it is passed to pay and also
        // returned, so the test can match the message row.
        String number = call("POST", "mallOrder/submit", "{}").getAsJsonObject("data").get("orderNumbers").getAsString();
        String payNo = call("POST", "mallOrder/pay", "{\"orderNumbers\":\"" + number + "\",\"payTypeFirst\":0,\"payTypeSecond\":1}")
                .getAsJsonObject("data").get("payNo").getAsString();
        // The stub payment notice and ship call move the paid order to shipped, which gives the
        // system message the test looks for.
        call("POST", "stub/payNotify?payNo=" + payNo, null);
        call("POST", "stub/ship?orderNumber=" + number, null);
        return number;
    }

    /**
     * Reads the first page, up to 10 activity messages, and is true only when each has isRead
     * true; an empty page also counts as all read.
     */
    private static boolean allRead() {
        for (JsonElement m : call("GET", "message/active?page=1&pageSize=10", null).getAsJsonArray("data")) {
            if (!m.getAsJsonObject().get("isRead").getAsBoolean()) return false;
        }
        return true;
    }

    /** Job 89: system messages list my order's shipping notice; tapping it opens that order. */
    @Test
    public void readSystemMessages() {
        signIn();
        String number = shippedOrder();
        MsgActivity msg = follow(mine("消息中心"), MsgActivity.class);
        // The system message row reads 订单： followed by the order number, so the tap finds the row
        // for exactly this order.
        tap("订单：" + number);
        assertEquals(number, follow(msg, OrderDetailsActivity.class).getIntent().getStringExtra("orderNum"));
    }

    /** Jobs 90, 91: activity messages show their text and open as article or web page; "全部已读" marks them all read on the server. */
    @Test
    public void readActivityMessagesAndMarkAllRead() {
        signIn();
        MsgActivity msg = follow(mine("消息中心"), MsgActivity.class);
        tap("活动消息");
        // Goes to the title's parent to read the tv_content shown in the same row as 积分规则更新.
        String content = ((TextView) ((View) text("积分规则更新").getParent()).findViewById(R.id.tv_content)).getText().toString();
        // The content must start with the expected sentence and contain no '<', so no markup tag
        // reaches the view.
        assertTrue(content, content.startsWith("自即日起，积分可在积分商城兑换会员权益。") && !content.contains("<"));
        // 年货节开启 opens as a web page, while 积分规则更新 below opens as an article in MsgDetailActivity.
        tap("年货节开启");
        assertEquals("https://h5.app.example/#/raiders", follow(msg, H5Activity.class).getIntent().getStringExtra("page_url"));
        tap("积分规则更新");
        MsgDetailActivity detail = follow(msg, MsgDetailActivity.class);
        assertEquals("积分规则更新", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

        // Checked before marking, so the final assertTrue proves the confirm changed the server
        // state.
        assertFalse(allRead());
        ((RecyclerView) msg.findViewById(R.id.rv_active_msg)).scrollBy(0, 2000);
        settle();
        tap("全部已读");
        assertNotNull(text("确定全部设置为已读吗？"));
        // allRead then asks the server, not the list, so this proves the confirm reached it.
        tap("确定");
        assertTrue(allRead());
    }

    /** A tab switched while the system list reloads: that reload still ends its own spinner. */
    @Test
    public void switchTabWhileSystemListLoads() {
        signIn();
        MsgActivity msg = follow(mine("消息中心"), MsgActivity.class);
        // Calling onRefresh directly starts the system reload at a known moment: before the tab
        // switch and before idle() lets its response through.
        msg.onRefresh();
        msg.findViewById(R.id.title_right).performClick();
        idle();
        // Once idle, the system list's spinner must have stopped, even though the tab changed
        // while its reload was in flight.
        assertFalse(((SwipeRefreshLayout) msg.findViewById(R.id.swipe_system_msg)).isRefreshing());
    }
}
