/*
 * Walks the refund form from the order list's 申请售后 through to a stored refund. Each submit with a
 * missing or bad field is expected to raise one toast, and the test fixes the fields in the order
 * the form checks them. A photo is added through the album and crop round trip, which the test
 * plays out by feeding each captured intent its result. The stored request is then read back from
 * the server.
 */
package com.melravia.cunsheng.ui.order.returna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.order.OrderTestBase;
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleActivity;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runs Robolectric with native graphics, so the Bitmap created and compressed below is real image
 * data.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnActivityTest extends OrderTestBase {

    /**
     * Taps 提交 and checks only the latest toast, so each call shows which check the form stopped
     * at.
     */
    private static void submitSays(String message) {
        tap("提交");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Job 64: 申请售后 opens the form with the order's amount; each check speaks; with a photo the refund reaches the server. */
    @Test
    public void applyForARefund() throws Exception {
        // Permissions are granted up front, so picking a photo is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13911110064");
        address("张三");
        String number = paidOrder(false);
        ShopOrderListActivity list = open(2);
        shown(page(list, "待发货"), "申请售后").performClick();
        ShadowActivity.IntentForResult form = shadowOf(list).getNextStartedActivityForResult();
        // The list passes the amount with two decimals, and that figure caps the refund below.
        assertEquals("49.90", form.intent.getStringExtra("orderPrice"));
        ReturnActivity activity = Robolectric.buildActivity(ReturnActivity.class, form.intent).setup().get();
        settle();

        submitSays("请您选择收货状态");
        activity.findViewById(R.id.ll_show_dialog).performClick();
        settle();
        tapRow("未收到货");
        submitSays("请您选择申请原因");
        activity.findViewById(R.id.ll_select_reason).performClick();
        settle();
        tapRow("一直未发货");
        tap("修改");
        ((EditText) activity.findViewById(R.id.et_price)).setText("");
        // An empty amount fails. 60 exceeds the 49.90 paid and gets the cap message, and 30
        // passes.
        submitSays("请正确填写退款金额");
        ((EditText) activity.findViewById(R.id.et_price)).setText("60");
        submitSays("本次最多可申请49.90元");
        ((EditText) activity.findViewById(R.id.et_price)).setText("30");
        submitSays("请正确填写申请说明");
        ((EditText) activity.findViewById(R.id.et_reason)).setText("等了一周没发货");
        // The counter tracks the explanation's length: the seven characters entered give 7 of 200.
        assertNotNull(text("7/200"));
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1390000");
        submitSays("请正确填写手机号");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000001");

        // Writes a 20 by 20 PNG into the cache dir for the album pick to return.
        File picture = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((RecyclerView) activity.findViewById(R.id.rv_picture)).getChildAt(0).performClick();
        settle();
        tap("相册上传");
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // The album request is answered with the file's Uri, and the form is expected to start the
        // crop screen for a result next.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // UCropActivity is only created, not fully set up. Its result code and intent are handed
        // back as the crop's answer.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();

        tap("提交");
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAfterSaleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(number, next.getStringExtra("orderNum"));
        // A successful submit opens the after-sale page for the order and sets result code 301 on
        // the form.
        assertEquals(301, shadowOf(activity).getResultCode());
        JsonObject refund = get("refund/info?orderNumber=" + number).getAsJsonObject();
        assertEquals(30.0, refund.get("refundAmount").getAsDouble(), 0.001);
        // buyerMsg holds the chosen reason, not the typed explanation, and receivingStatus 0
        // matches the 未收到货 choice.
        assertEquals("一直未发货", refund.get("buyerMsg").getAsString());
        assertEquals(0, refund.get("receivingStatus").getAsInt());
        assertEquals(1, refund.getAsJsonArray("photoList").size());
    }
}
