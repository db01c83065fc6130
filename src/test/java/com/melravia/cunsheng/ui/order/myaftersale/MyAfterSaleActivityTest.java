/*
 * Drives the after-sale progress screen against the stub server. Each test signs in its own phone
 * number, places and pays an order through OrderTestBase, files a refund over HTTP with apply, and
 * reaches MyAfterSaleActivity the way the order list does through follow. The first test revokes a
 * pending request, then has the stub reject a second one and checks the hand-off to
 * ReturnActivity. The second test opens the request's photo full screen. Robolectric records
 * started activities without launching them, so each next screen is built by hand from the
 * captured intent.
 */
package com.melravia.cunsheng.ui.order.myaftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.ui.order.LargeViewActivity;
import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.order.returna.ReturnActivity;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyAfterSaleActivityTest extends OrderTestBase {

    /**
     * Files a refund for the order with one photo URL, receivingStatus 0 and amount 49.9. It then
     * reads refund/info to return the new request's id, which the stub route needs to approve or
     * reject it.
     */
    private static int apply(String number, String photo) {
        call("POST", "refund/apply", "{\"applyInfos\":\"没发货\",\"buyerMsg\":\"一直未发货\",\"orderNumber\":\"" + number
                + "\",\"phone\":\"13900000001\",\"receivingStatus\":0,\"refundAmount\":49.9,\"photoList\":[\"" + photo + "\"]}");
        return get("refund/info?orderNumber=" + number).getAsJsonObject().get("refundId").getAsInt();
    }

    /** The after-sale page as the order list's 售后进度 opens it. */
    private static MyAfterSaleActivity follow(String number) {
        ShopOrderListActivity list = open(0);
        // Clicks the first 售后进度 found depth-first on the 全部 tab. Each buyer has a single order, so
        // this is that order's button, as the orderNum check confirms.
        shown(page(list, "全部"), "售后进度").performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(number, intent.getStringExtra("orderNum"));
        MyAfterSaleActivity activity = Robolectric.buildActivity(MyAfterSaleActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Job 65: a pending after-sale shows its details and can be revoked; a rejected one shows why and can be applied for again. */
    @Test
    public void followRevokeOrReApplyAnAfterSale() {
        login("13911110065");
        address("张三");
        String number = paidOrder(false);
        apply(number, Config.Url + "file/getImgStream?idFile=3000");
        MyAfterSaleActivity pending = follow(number);
        assertNotNull(text("申请已提交，请等待卖家处理该申请"));
        assertNotNull(text("未收到货"));
        assertNotNull(text("49.9元"));
        tap("撤销申请");
        tap("确认");
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(302, shadowOf(pending).getResultCode());
        // After the revoke, the first order in the status 0 list has its refundSts back to 0.
        assertEquals(0, get("mallOrder/list?status=0").getAsJsonArray().get(0).getAsJsonObject().get("refundSts").getAsInt());

        int refundId = apply(number, Config.Url + "file/getImgStream?idFile=3000");
        // Rejects the second request through the stub with approve=0 and a URL-encoded reason,
        // which the page is then expected to show.
        call("POST", "stub/refund?refundId=" + refundId + "&approve=0&reason=" + "%E5%B7%B2%E5%8F%91%E8%B4%A7", null);
        MyAfterSaleActivity rejected = follow(number);
        assertNotNull(text("卖家拒绝退款，订单已恢复正常状态。"));
        assertNotNull(text("已发货"));
        tap("再次申请");
        Intent again = shadowOf(rejected).getNextStartedActivity();
        assertEquals(ReturnActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(number, again.getStringExtra("orderNum"));
        // The after-sale page passes the amount as 49.9, whereas the order list passes 49.90 to
        // the same form.
        assertEquals("49.9", again.getStringExtra("orderPrice"));
    }

    /** Job 66: a photo of the after-sale opens full screen; the close button leaves. */
    @Test
    public void viewAPhotoFullScreen() {
        login("13911110066");
        address("张三");
        String number = paidOrder(false);
        String photo = Config.Url + "file/getImgStream?idFile=3000";
        apply(number, photo);
        MyAfterSaleActivity activity = follow(number);
        ((RecyclerView) activity.findViewById(R.id.rv_picture)).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(photo, intent.getStringExtra("imageUrl"));

        LargeViewActivity large = Robolectric.buildActivity(LargeViewActivity.class, intent).setup().get();
        large.findViewById(R.id.iv_close).performClick();
        assertTrue(large.isFinishing());
    }
}
