/*
 * Downloads a file with DownloadUtil into a fixed folder and then opens the local copy in the
 * Tencent QbSdk file reader. downFile shows a loading dialog and starts the download. On success
 * it stores the local path in bd_file_path and posts runnable to the main thread, where runnable
 * reads that field and calls QbSdk.openFileReader. The success callback must set bd_file_path
 * before posting, because runnable only sees the path through that shared field.
 */
package com.melravia.cunsheng.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melravia.cunsheng.ui.dialog.LoadingDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

/**
 * 功能描述：文档下载管理类  通过hander  避免回调卡顿
 */

public class DownloadQTools {

    Activity mActivity;

    public DownloadQTools(Activity activity) {
        mActivity=activity;
    }


    LoadingDialog loadingDialog;

    /**
     * The dialog is dismissed in both download callbacks. The catch blocks below only cover
     * exceptions thrown by the download call itself, and they show a toast.
     */
    public void downFile(String wbfile_path, String wbfile_name) {
        LogUtil.i("下载地址",wbfile_path);

        loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.show();

        try {
            DownloadUtil.get().download(wbfile_path, wbfile_name,
                    "/样例企业文件管理",
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String bdfile_path) {
                            LogUtil.i("下载成功，" + bdfile_path);
                            loadingDialog.dismiss();
                            bd_file_path = bdfile_path;
                            new Thread() {
                                @Override
                                public void run() {
                                    // The extra thread only posts runnable to the main looper, so
                                    // the file reader is opened on the UI thread whatever thread
                                    // delivered the callback.
                                    new Handler(Looper.getMainLooper()).post(runnable);
                                }
                            }.start();

                        }

                        @Override
                        public void onDownloading(int progress, long sum, long total) {
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort(mActivity, "下载失败");
                            loadingDialog.dismiss();
                            LogUtil.i("下载失败");
                        }
                    });
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort(mActivity, "无效的文件路径");
            e.printStackTrace();
        } catch (Exception e) {
            ToastUtils.showShort(mActivity, "下载文件错误");
            LogUtil.e("下载文件错误", Log.getStackTraceString(e));

            e.printStackTrace();
        }
    }
    /**
     * Holds the local path from the last successful download; it starts empty and is never
     * cleared, so runnable sees the most recent path.
     */
    String bd_file_path="";



    /**
     * Description:runnable在主线程运行
     */

    final Runnable runnable = new Runnable() {
        public void run() {
            try {

                // An empty path, the field's initial value, shows a failure toast instead of
                // opening anything.
                if (!"".equals(bd_file_path)) {
                    HashMap<String, String> param = new HashMap<>();
//打开文件，取决于打开的文件类型，如果是视频文件这里是全屏播放，
//但是如果是文档阅读模式那么会显示悬浮窗支持各种操作
                    param.put("style", "2");
//加载本地视频文件时需添加此标记
                    param.put("local", "false");


                    // The callback only logs the value the reader reports back.
                    QbSdk.openFileReader(mActivity, bd_file_path, param, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtil.e("S:" + s);
                        }
                    });

                } else {
                    ToastUtils.showShort(mActivity, "文件下载失败");

                }
                // Thread.sleep declares InterruptedException, which is the checked exception the
                // catch below handles.
                Thread.sleep(0);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    };
}
