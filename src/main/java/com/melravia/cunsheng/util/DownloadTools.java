/*
 * Downloads a file into the "/方舟" folder and toasts the result on the main thread; it can also
 * empty that folder. downFile passes DownloadUtil a listener whose success callback saves the
 * local path into bd_file_path and db_file_newPath and posts runnable to the main looper from a
 * short-lived thread; runnable then checks bd_file_path. delectData resolves the same folder under
 * external storage and deletes the files inside it.
 */
package com.melravia.cunsheng.util;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

/**
 * 功能描述：文档下载管理类  通过hander  避免回调卡顿
 */

public class DownloadTools {

    Activity mActivity;
    public DownloadTools(Activity activity) {
        mActivity=activity;
    }



    public void downFile(String wbfile_path) {
        try {
            LogUtil.e("下载文件后查看", "start:"+wbfile_path);


            // No file name is passed here, and a failed download is only logged, with no toast.
            DownloadUtil.get().download(wbfile_path,
                    "/方舟",
                    new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String bdfile_path) {
                            LogUtil.i("下载成功，" + bdfile_path + "当前线程=" + Thread.currentThread().
                                    getName());
                            bd_file_path = bdfile_path;
                            db_file_newPath = bdfile_path;


                            // Posting through the main looper makes the toast run on the UI
                            // thread, whichever thread the success callback came from.
                            new Thread() {
                                @Override
                                public void run() {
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
                            LogUtil.i("下载失败");
                        }
                    });
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort(mActivity, "无效的文件路径:"+wbfile_path);
            LogUtil.e("无效的文件路径:"+wbfile_path);
            e.printStackTrace();

        } catch (Exception e) {
            ToastUtils.showShort(mActivity, "下载文件错误");
            e.printStackTrace();
        }
    }
    /**
     * Both fields start empty and get the same path on each success.
     */
    String bd_file_path="",db_file_newPath="";



    /**
     * Description:runnable在主线程运行
     */

    final Runnable runnable = new Runnable() {
        public void run() {
            try {
                Log.e("bm","runnable线程： "+Thread.currentThread().getId() +
                        " name:" +Thread.currentThread().getName());

                // An empty path leads to the failure toast instead of the success one.
                if (!"".equals(bd_file_path)) {
                    ToastUtils.showShort(mActivity, "下载成功");

                } else {
                    ToastUtils.showShort(mActivity, "文件下载失败");

                }
                Thread.sleep(0);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    };




    public static void delectData(){
        // If isExistDir returns an empty string, new File("") is neither a directory nor an
        // existing file, so nothing is deleted.
        deleteFile(new File(isExistDir("/方舟")));

    }



    /**
     * Builds the folder under Environment.getExternalStorageDirectory, so "/方舟" becomes a 方舟
     * folder at the storage root. mkdirs returns false both when the folder already exists and
     * when it cannot be made; createNewFile is then tried, and it does nothing on an existing
     * folder. Any exception gives "".
     */
    private static String isExistDir(String saveDir) {

        try {
            // 下载位置
            File downloadFile = new File(Environment.getExternalStorageDirectory(),
                    saveDir);
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile();
            }
            String savePath = downloadFile.getAbsolutePath();
            return savePath;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return "";
    }





    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     */
    private static void deleteFile(File dir) {
        // Recurses into every entry of a directory but deletes only entries that are not
        // directories, so the folder tree stays in place with its files removed.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            //无读取权限时listFiles返回null
            if (files == null) {
                // Without read permission the contents cannot be listed, and the directory is left
                // untouched.
                return;
            }
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                deleteFile(f);
            }

        } else {
            if (dir.exists()) {   //文件存在
                dir.delete();  //删除文件
            }
        }
    }

}
