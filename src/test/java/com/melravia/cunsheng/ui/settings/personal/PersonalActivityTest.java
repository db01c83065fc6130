/*
 * Tests the personal profile screen reached from the Mine tab: avatar upload, nickname, gender and
 * birthday, each checked on the screen and in the user data the server returns. me reads the
 * current user's data, and open signs in and follows to the screen. The avatar test first answers
 * the permission request with denials, then grants the permissions to the application and hands
 * the picker and crop results back through the shadow activity, because Robolectric only records
 * started activities.
 */
package com.melravia.cunsheng.ui.settings.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.melravia.cunsheng.SignedIn;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

public class PersonalActivityTest extends SignedIn {

    private static JsonObject me() {
        return call("GET", "user/info", null).getAsJsonObject("data");
    }

    private static PersonalActivity open() {
        signIn();
        return follow(mine("个人资料"), PersonalActivity.class);
    }

    /** Job 97: refused storage access is told; a photo picked from the album is cropped, uploaded and kept as my avatar. */
    @Test
    public void changeAvatar() throws Exception {
        PersonalActivity personal = open();
        tap("头像");
        tap("相册上传");
        ShadowActivity.PermissionsRequest asked = shadowOf(personal).getLastRequestedPermission();
        // One denial per requested permission, so the array length matches the permission names.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result goes straight to the callback with the recorded request code and permission
        // names.
        personal.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
        assertEquals("未授权将导致部分功能受限", ShadowToast.getTextOfLatestToast());

        // Granting on the application lets the second tap start the picker without a new request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 50 by 40 PNG in the app's files directory gives the cropper an image it can
        // decode.
        File photo = new File(personal.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap("头像");
        tap("相册上传");
        ShadowActivity shadow = shadowOf(personal);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result carries the file URI; the screen answers it by starting the cropper for
        // a result.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // UCropActivity is built with the screen's crop intent, and its result code and intent are
        // handed back, which starts the upload.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // After upload the avatar field holds a path to the server's image stream.
        assertTrue(me().get("headPortrait").getAsString().contains("/file/getImgStream?idFile="));
    }

    /** Job 98: the nickname popup checks length and emptiness, then keeps the new name. */
    @Test
    public void changeNickname() {
        PersonalActivity personal = open();
        tap("昵称");
        // Seven characters, one over the limit of six named in the toast.
        field("请输入昵称").setText("一二三四五六七");
        tap("确定");
        assertEquals("最多可输入长度为6个", ShadowToast.getTextOfLatestToast());
        // Emptiness is checked only after length, as this second toast shows.
        field("请输入昵称").setText("");
        tap("确定");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        field("请输入昵称").setText("小红");
        tap("确定");
        // The popup closes only once the input passes both checks.
        assertNull(text("修改昵称"));
        assertTrue(shows(personal, "小红"));
        assertEquals("小红", me().get("nickName").getAsString());
    }

    /** Jobs 99, 100: gender and birthday picked on the screen are shown and kept. */
    @Test
    public void changeGenderAndBirthday() {
        PersonalActivity personal = open();
        tap("性别");
        // 男 is kept on the server as sex 1.
        tap("男");
        assertTrue(shows(personal, "男"));
        assertEquals(1, me().get("sex").getAsInt());

        tap("生日");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog, so 0 is January and the screen shows
        // 2000年1月15日.
        picker.updateDate(2000, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(shows(personal, "2000年1月15日"));
        assertEquals("2000年1月15日", me().get("birthday").getAsString());
    }
}
