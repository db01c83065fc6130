/*
 * Opens the address picker twice: first for a fresh account with no addresses, expecting a toast
 * asking for one, then after adding two addresses, tapping the second and checking result code
 * 100, the addressId extra and that the picker finishes.
 */
package com.melravia.cunsheng.ui.confirm_order.select_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonElement;
import com.melravia.cunsheng.ui.order.OrderTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SelectAddressActivityTest extends OrderTestBase {

    /** Job 73: with no address it asks for one; otherwise the tapped row goes back as addressId with result 100. */
    @Test
    public void pickAnAddressFromTheList() {
        login("13911110073");
        Robolectric.buildActivity(SelectAddressActivity.class).setup();
        idle();
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        address("张三");
        address("李四");
        // The id is looked up from the server's list by receiver, so the assertion does not depend
        // on the order the list comes back in.
        int id = 0;
        for (JsonElement a : get("address/list").getAsJsonArray()) {
            if (a.getAsJsonObject().get("receiver").getAsString().equals("李四")) {
                id = a.getAsJsonObject().get("id").getAsInt();
            }
        }
        SelectAddressActivity activity = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        settle();
        assertNotNull(text("长安街1号"));
        tapRow("李四");
        assertEquals(100, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra("addressId", 0));
        assertTrue(activity.isFinishing());
    }
}
