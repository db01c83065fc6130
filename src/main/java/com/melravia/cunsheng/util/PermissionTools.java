/*
 * Wraps permission checks and requests around the single Activity passed to the constructor.
 * Storage and camera requests go through ActivityCompat, so the user's answer arrives in that
 * Activity's onRequestPermissionsResult. The overlay request opens a system settings page, and its
 * return arrives in onActivityResult. A boolean result here only tells whether a request was
 * started or skipped, not what the user finally chose.
 */
package com.melravia.cunsheng.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.lang.reflect.Method;

/**
 * 权限工具
 */
public class PermissionTools {


    /**
     * Every method uses this Activity both as the permission context and as the place where
     * requests and results are delivered.
     */
    Activity mContext;
    public PermissionTools(Activity mContext) {
        this.mContext =mContext;
    }

    /**
     * 读取权限
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WRITE_SETTINGS"

    };

    /**
     * Returns true only when write storage access is already granted. Otherwise it asks for all
     * three entries of PERMISSIONS_STORAGE under code 1, shows a toast and returns false before
     * the user has answered.
     */
    public boolean Permission1() {
        if (
                (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)
        ) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            ToastUtils.showShort(mContext, "请开启文件读写权限");
            return false;
        }
        return true;
    }



    /**
     * 读取联系人
     */
    private static final int REQUEST_CONTACTS = 1;
    private static String[] PERMISSIONS_CONTACT = {
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS"};

    /**
     * 拍照权限
     */
    private static final int REQUEST_CAMERA = 0;

    public boolean requestCameraPermission() {
        // This is true once the user has denied the camera before; then no dialog is requested,
        // only a toast is shown, and false comes back.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.CAMERA)) {
            ToastUtils.showShort(mContext, "请开启拍照权限");
            return false;
        }
        // Code 0 identifies this request in the Activity's callback; returning true means a
        // request was sent, not that camera access is held.
        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return true;
    }



    /**
     * 悬浮框权限
     */
    private static final int REQUEST_OVERLAY = 4444;
    /**
     * Does nothing below API 23 or when overlays are already allowed. Otherwise the user must
     * toggle the setting, and the app learns the outcome in onActivityResult with code 4444.
     */
    public void requestOverlayPermission() {
        //这里必须是Build.VERSION_CODES.M 即API版本大于等于23
        if (Build.VERSION.SDK_INT >= 23) {
            //canDrawOverlays()需要在API版本大于等于23中才有
            if (!Settings.canDrawOverlays(mContext)) {
                //跳转到设置里面权限设置的地方
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION  , Uri.parse("package:" + mContext.getPackageName()));
                mContext.startActivityForResult(intent,  REQUEST_OVERLAY);
            }
        }
    }


    /**
     * 通过 AppOpsManager.checkOp 检查操作码 24 是否对本应用允许
     * @return 允许时为 true
     */
    public boolean getAppOps() {
        AppOpsManager mAppOps = null;
        boolean isOn = false;
        try {
            // A null service or any reflection failure below yields false, so false can mean
            // either not allowed or not checkable.
            mAppOps = (AppOpsManager) mContext.getSystemService("appops");
            if (mAppOps == null) {
                return false;
            }
            @SuppressLint("BlockedPrivateApi") Method dispatchMethod = mAppOps.getClass().getMethod("checkOp", int.class, int.class, String.class);
            if (dispatchMethod == null) {
                return false;
            }
            // The Object returned by invoke is unboxed to int; Binder.getCallingUid() outside a
            // binder call is this process's own uid.
            int value = (int) dispatchMethod.invoke(mAppOps, 24, Binder.getCallingUid(), mContext.getPackageName());
            //0 表示允许
            isOn = (value == 0);
            return isOn;
        } catch (Exception e) {
            return false;
        }
    }

}
