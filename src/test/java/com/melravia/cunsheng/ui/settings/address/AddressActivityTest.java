/*
 * Tests the shipping address list and holds helpers the edit test reuses. address posts an address
 * for the signed-in user with a fixed phone and region, addresses reads the server's list, and row
 * climbs from a text to the list item that holds it so long clicks land on the row. The test sees
 * the empty-list toast, adds two addresses while the screen runs, then stops and resumes it so the
 * list is fetched again before the default and delete actions.
 */
package com.melravia.cunsheng.ui.settings.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.melravia.cunsheng.SignedIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AddressActivityTest extends SignedIn {

    /** Adds an address for the signed-in user on the server. */
    public static void address(String receiver, String detail) {
        // region is the three names joined by spaces; the list shows it followed by the detail, as
        // in 北京市 北京市 东城区 南京路2号.
        call("POST", "address/add", "{\"receiver\":\"" + receiver + "\",\"phone\":\"13900000001\",\"provinceId\":\"110000000000\","
                + "\"province\":\"北京市\",\"cityId\":\"110100000000\",\"city\":\"北京市\",\"areaId\":\"110101000000\","
                + "\"area\":\"东城区\",\"region\":\"北京市 北京市 东城区\",\"address\":\"" + detail + "\",\"isDefault\":0}");
    }

    static JsonArray addresses() {
        return call("GET", "address/list", null).getAsJsonArray("data");
    }

    /** The list row that shows this text. */
    static View row(String text) {
        View v = text(text);
        // Climbs until the parent is the RecyclerView, so the view returned is the row itself and
        // not a text inside it.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Jobs 68, 71, 72: the list asks for an address while empty, shows the saved ones, sets a default and deletes one. */
    @Test
    public void viewSetDefaultAndDeleteAddresses() {
        signIn();
        ActivityController<AddressActivity> screen = Robolectric.buildActivity(AddressActivity.class).setup();
        idle();
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        address("张三", "长安街1号");
        address("李四", "南京路2号");
        // The addresses were added after the screen was built; the test relies on the screen
        // reloading its list when it resumes.
        screen.pause().stop().restart().resume();
        idle();
        assertNotNull(text("张三"));
        assertNotNull(text("北京市 北京市 东城区 南京路2号"));

        row("李四").performLongClick();
        tap("设为默认");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Setting a default moves that address to the top of the server list and sets isDefault to
        // 0 on the other.
        assertEquals("李四", addresses().get(0).getAsJsonObject().get("receiver").getAsString());
        assertEquals(1, addresses().get(0).getAsJsonObject().get("isDefault").getAsInt());
        assertEquals(0, addresses().get(1).getAsJsonObject().get("isDefault").getAsInt());

        row("张三").performLongClick();
        tap("删除");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(text("张三"));
        assertEquals(1, addresses().size());
    }
}
