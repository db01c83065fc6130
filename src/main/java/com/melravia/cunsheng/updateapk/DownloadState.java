package com.melravia.cunsheng.updateapk;

/** Whether the app update is being downloaded, and how far (percent). */
public class DownloadState {
    public static boolean isDownloading;
    public static int progress;
}
