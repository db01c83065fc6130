/*
 * Downloads an APK to a fixed path in the app's internal files directory and then opens the system
 * installer for it. onCreate prepares the progress broadcast intent, the target path and the
 * notification manager, and on API 26 and later it also creates an "update" notification channel.
 * onStartCommand reads the "apkUrl" extra and checks the shared DownloadState flags. If no
 * download is running, it starts one. If a running download has reached 100, it re-broadcasts 100
 * and installs. Otherwise it only shows a toast. The download listener is built with this service
 * and reaches its tag, progress intent and install step through the static accessors.
 */
package com.melravia.cunsheng.updateapk;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.ui.main.MainActivity;

import com.melravia.cunsheng.util.DownloadUtil;
import com.melravia.cunsheng.util.ToastUtils;

import java.io.File;

public class UpdateService extends Service {

    public final String TAG = UpdateService.class.getName();

    public String downloadUrl;
    public NotificationManager notificationManager;
    public String apkPath;
    /**
     * Broadcast intent with the MainActivity.ACTION_UPDATE_PROGRESS action, reused for every
     * report; its "progress" extra is -1 on failure and 100 when the file is ready.
     */
    public Intent progressIntent;

    /**
     * 供下载回调访问
     */
    public static String getTag(UpdateService service) {
        return service.TAG;
    }

    /**
     * The static accessors take the service as an argument, so the listener passed to DownloadUtil
     * can reach its state without other access.
     */
    public static Intent getProgressIntent(UpdateService service) {
        return service.progressIntent;
    }

    public static void requestInstall(UpdateService service) {
        service.installApk();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; binding returns null.
        return null;
    }

    @Override
    public void onCreate() {
        LogUtil.error("ypt","onCreate");
        progressIntent = new Intent(MainActivity.ACTION_UPDATE_PROGRESS);
        // Fixed path, so each download overwrites the same cunsheng.apk and installApk finds it
        // without extra state.
        apkPath = getBaseContext().getFilesDir().getAbsolutePath() + "/updateApkFile/"+"cunsheng.apk";
        // Notification channels exist only from API 26; there, createNotificationChannel assigns
        // notificationManager.
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "update";
            String description = "更新通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            //创建通知通道
            createNotificationChannel(id, description, importance);
        } else {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.error("ypt","onStartCommand");
        // A null intent arrives when the system restarts the service after killing it; failure is
        // reported as -1 and START_NOT_STICKY keeps it from restarting again.
        if (intent == null) {
            progressIntent.putExtra("progress", -1);
            sendBroadcast(progressIntent);
            LogUtil.error("ypt","更新失败");
            stopSelf();
            return START_NOT_STICKY;
        }
        //URL为下载地址
        downloadUrl = intent.getStringExtra("apkUrl");
        // DownloadState is shared static state, so a repeated start during a download never begins
        // a second one.
        if (!DownloadState.isDownloading) {
            DownloadState.isDownloading = true;
            startDownload();
        } else {
            if (DownloadState.progress==100) {
                progressIntent.putExtra("progress", 100);
                LogUtil.error("ypt","更新"+ 100);
                sendBroadcast(progressIntent);
                installApk();
            }else {
                LogUtil.error("ypt","更新"+ DownloadState.progress);
                ToastUtils.INSTANCE.showToast("正在下载，请耐心等待");
            }
        }
        // The default return is START_STICKY, so a later restart may deliver the null intent
        // handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建通知通道
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final void createNotificationChannel(String id, String name, int importance) {
        LogUtil.error("ypt","createNotificationChannel");
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 下载
     */
    public final void startDownload() {
        // Writes to apkPath; progress and completion reach this service through the
        // UpdateDownloadListener that holds it.
        DownloadUtil.get().download(downloadUrl, new File(apkPath), new UpdateDownloadListener(this));
    }

    /**
     * 安装
     */
    public final void installApk() {
        // The installer is launched from a service context, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        stopSelf();
        try {
            File file = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri downloadFileUri;
            if (Build.VERSION.SDK_INT >= 24) {
                downloadFileUri = FileProvider.getUriForFile(this, "com.melravia.cunsheng.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                downloadFileUri = Uri.fromFile(file);
            }
            intent.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            anf.getMessage();
            anf.printStackTrace();
        }
    }
}
