/*
 * Tests creating, editing and deleting a shipping address on the edit screen. saved looks an
 * address up by receiver in the server list, and last walks the whole view tree keeping the final
 * shown TextView with a given text, which picks a popup's button over the screen's own button of
 * the same label. The add test fills the form one field at a time, so each 保存 shows the toast for
 * the next missing field. The edit test builds the edit screen from the intent the list's edit
 * icon starts, and reuses that intent to open it a second time for deletion.
 */
package com.melravia.cunsheng.ui.settings.address.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.settings.address.AddressActivity;
import com.melravia.cunsheng.ui.settings.address.AddressActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EditAddressActivityTest extends SignedIn {

    /** The saved address of this receiver, or null. */
    static JsonObject saved(String receiver) {
        // Scans the server list in order; with duplicate receivers the first one listed is
        // returned.
        for (JsonElement a : call("GET", "address/list", null).getAsJsonArray("data")) {
            if (receiver.equals(a.getAsJsonObject().get("receiver").getAsString())) return a.getAsJsonObject();
        }
        // null when no address has this receiver, which the final delete check relies on.
        return null;
    }

    /** The last shown view with this text: the popup's button, drawn over the screen in the same window. */
    static TextView last(View v, String text) {
        // A view counts only if it is shown and its text equals the wanted text exactly.
        TextView found = v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? (TextView) v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView child = last(((ViewGroup) v).getChildAt(i), text);
            // A later match in child order replaces an earlier one, so the last match in drawing
            // order wins; with the screen's 删除 and a popup's 删除, the popup's is returned.
            found = child != null ? child : found;
        }
        return found;
    }

    /** Job 69: a new address needs receiver, phone, region and detail; saved with 设为默认, it is the default. */
    @Test
    public void addAnAddress() {
        signIn();
        // The list is built directly so 新增地址 can start the edit screen from it.
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        tap("新增地址");
        EditAddressActivity screen = follow(list, EditAddressActivity.class);
        assertNotNull(text("新建收货地址"));
        // The save checks run in the order receiver, phone, region, detail; each later save fills
        // one more field.
        tap("保存");
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_people)).setText("王五");
        tap("保存");
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000069");
        tap("保存");
        assertEquals("请选择收货区域", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_region).performClick();
        idle();
        // Accepts the region picker's initial choice, which the next check expects to be 北京市 北京市
        // 东城区.
        tap("确定");
        assertNotNull(text("北京市 北京市 东城区"));
        tap("保存");
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_address)).setText("王府井9号");
        // Switches the default on, so the saved address has isDefault 1.
        screen.findViewById(R.id.ll_def).performClick();
        tap("保存");

        assertTrue(screen.isFinishing());
        JsonObject saved = saved("王五");
        assertEquals("110101000000", saved.get("areaId").getAsString());
        assertEquals("王府井9号", saved.get("address").getAsString());
        assertEquals(1, saved.get("isDefault").getAsInt());
    }

    /** Jobs 70, 72: the edit icon opens the address filled in; saving keeps the change; 删除 there removes it. */
    @Test
    public void editThenDeleteAnAddress() {
        signIn();
        AddressActivityTest.address("赵六", "长安街1号");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        idle();
        // Climbs from the name to the first ancestor holding the edit icon, which is the name's
        // own row.
        View row = (View) text("赵六").getParent();
        while (row.findViewById(R.id.iv_address_update) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_address_update).performClick();
        // The started intent is captured and used to build the edit screen, since Robolectric only
        // records the start.
        Intent edit = shadowOf(list).getNextStartedActivity();
        // The extra key is addressee while the server field is receiver.
        assertEquals("赵六", edit.getStringExtra("addressee"));
        EditAddressActivity screen = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        idle();
        assertNotNull(text("编辑收货地址"));
        assertNotNull(text("北京市 北京市 东城区"));
        EditText detail = screen.findViewById(R.id.et_address);
        assertEquals("长安街1号", detail.getText().toString());
        detail.setText("长安街8号");
        tap("保存");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("长安街8号", saved("赵六").get("address").getAsString());

        // The first edit screen finished after saving, so the same intent opens a new one.
        screen = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        idle();
        tap("删除");
        assertNotNull(text("确认要删除地址吗？"));
        // Toasts are reset so the 操作成功 below must come from the delete and not from the earlier
        // save.
        ShadowToast.reset();
        // Two views now show 删除: the screen's button and the confirm popup's; last() returns the
        // popup's, drawn later in the same window.
        last(screen.getWindow().getDecorView(), "删除").performClick();
        idle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(saved("赵六"));
    }
}
