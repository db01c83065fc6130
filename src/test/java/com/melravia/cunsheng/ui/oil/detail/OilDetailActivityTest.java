/*
 * Starts from the station list opened at the simulated fix and opens the 西站加油站 detail screen. It
 * checks the address and price, the prices after picking 95#, and the refuel page URL built from
 * the station and gun.
 */
package com.melravia.cunsheng.ui.oil.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.oil.OilActivity;
import com.melravia.cunsheng.ui.oil.OilActivityTest;

import org.junit.Test;

public class OilDetailActivityTest extends SignedIn {

    /**
     * Returns the text of the TextView with the given id on the detail screen.
     */
    private static String shown(OilDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 88: the station shows its prices; another oil number updates them; 去加油 opens the refuel page for the station and gun. */
    @Test
    public void refuelAtStation() {
        OilActivity list = OilActivityTest.openAtWestStation();
        Rows.tapRow("西站加油站");
        OilDetailActivity a = follow(list, OilDetailActivity.class);
        assertNotNull(text("丰台区莲花池东路118号"));
        assertEquals("6.93", shown(a, R.id.tv_oil_price));

        Rows.tapRow("95#");
        assertEquals("7.48", shown(a, R.id.tv_oil_price));
        assertEquals("8.1", shown(a, R.id.tv_price_gun));
        // The saving is the gun price minus the app price: 8.1 − 7.48 = 0.62, shown as 比油枪价降0.62元.
        assertEquals("比油枪价降0.62元", shown(a, R.id.tv_oil_diff));

        tap("去加油");
        Intent h5 = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("全国加油优惠", h5.getStringExtra("page_name"));
        // The URL must end with an authCode of word characters, then station GS1003 and gun 1; on
        // mismatch, the message prints the actual URL.
        assertTrue(h5.getStringExtra("page_url"), h5.getStringExtra("page_url").matches(".*authCode=\\w+&gasId=GS1003&gunNo=1"));
    }
}
