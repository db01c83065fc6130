package com.melravia.cunsheng.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melravia.cunsheng.AppTest;
import com.melravia.cunsheng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


public class MainActivityTest extends AppTest {

    /** Job 1: a first start shows the usage terms; agreeing shows the three tabs on 商城. */
    @Test
    public void firstStartAsksForConsentThenOpensTheMall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(text("用户协议与隐私政策"));

        tap("同意");
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        assertNull(text("用户协议与隐私政策"));
        assertEquals(View.GONE, activity.findViewById(R.id.cl_spl).getVisibility());
        BottomNavigationView bar = activity.findViewById(R.id.main_navigation_bar);
        Menu menu = bar.getMenu();
        assertEquals(3, menu.size());
        assertEquals("导购", menu.getItem(0).getTitle().toString());
        assertEquals("商城", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        assertEquals(R.id.home_goods, bar.getSelectedItemId());
    }
}
