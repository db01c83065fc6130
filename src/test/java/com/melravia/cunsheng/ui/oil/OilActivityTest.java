/*
 * Drives the gas-station list from a simulated location fix. openAtWestStation grants location,
 * signs in, builds OilActivity and feeds a fix to the activity's location listener; the
 * station-detail test reuses it. The list must come nearest first and re-sort by lowest price. A
 * row tap must pass the fix's position to the detail screen.
 */
package com.melravia.cunsheng.ui.oil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.Rows;
import com.melravia.cunsheng.SignedIn;
import com.melravia.cunsheng.ui.oil.detail.OilDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OilActivityTest extends SignedIn {

    /** Opens the station list (location granted, signed in) and has the location client report a fix at 北京西站. */
    public static OilActivity openAtWestStation() {
        // Granted before the activity is built, so setup() already sees the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        signIn();
        OilActivity a = Robolectric.buildActivity(OilActivity.class).setup().get();
        idle();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(39.895);
        fix.setLongitude(116.322);
        fix.setAddress("丰台区莲花池东路");
        // The fix goes straight to the activity's listener, so no real location client is
        // involved; idle() lets the work it posts finish before the list is read.
        a.getMLocationListener().onLocationChanged(fix);
        idle();
        return a;
    }

    /**
     * Reads the name in the RecyclerView's first child, which is the top row while the list sits
     * at its start.
     */
    private static String firstStation(OilActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_oil);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Job 87: stations with the chosen oil come nearest first, 价格最低 re-sorts them, a row opens the station with the position. */
    @Test
    public void findNearbyGasStations() {
        OilActivity a = openAtWestStation();
        assertEquals("西站加油站", firstStation(a));

        a.findViewById(R.id.ll_type).performClick();
        idle();
        tap("价格最低");
        // Price order puts a different station first from distance order: 机场路加油站 instead of 西站加油站.
        assertEquals("机场路加油站", firstStation(a));

        Rows.tapRow("西站加油站");
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OilDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The latitude reaches the detail screen as the string form of the fix's 39.895.
        assertEquals("39.895", detail.getStringExtra("latitude"));
    }
}
