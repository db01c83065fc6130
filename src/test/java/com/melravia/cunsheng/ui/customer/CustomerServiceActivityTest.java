/*
 * Grants the call and storage permissions up front so no prompt interrupts, signs in and opens the
 * customer service screen. It then checks the contact text, that a long press on the QR code saves
 * it with a toast, and that tapping the call row starts ACTION_CALL to the contact.
 */
package com.melravia.cunsheng.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CustomerServiceActivityTest extends SignedIn {

    /** Job 108 (nothing opens this screen): it shows the service contact, saves the QR code and calls. */
    @Test
    public void serviceQrCodeAndCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        idle();
        assertNotNull(text("kefu_service01"));

        service.findViewById(R.id.iv_service_qr_code).performLongClick();
        // The save completes asynchronously, so the test polls up to 100 times, 50 ms apart (about
        // 5 seconds), idling the main looper each time until some toast appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());

        service.findViewById(R.id.ll_call_phone).performClick();
        idle();
        Intent call = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:kefu_service01", call.getDataString());
    }
}
