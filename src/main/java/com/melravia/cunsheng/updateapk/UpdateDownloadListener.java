/*
 * Turns the download callbacks into DownloadState updates and into progress broadcasts sent from
 * the UpdateService, and on success asks the service to install.
 */
package com.melravia.cunsheng.updateapk;

import android.content.Intent;

import com.melravia.cunsheng.util.DownloadUtil;
import com.melravia.cunsheng.util.LogUtil;

/**
 * Broadcasts the update download's progress to MainActivity ("progress": percent, 100 done,
 * -1 failed) and installs the APK when it is complete.
 */
public class UpdateDownloadListener implements DownloadUtil.OnDownloadListener {
    private final UpdateService service;

    public UpdateDownloadListener(UpdateService service) {
        this.service = service;
    }

    @Override
    public void onDownloadSuccess(String path) {
        DownloadState.progress = 100;
        DownloadState.isDownloading = false;
        send(100);
        UpdateService.requestInstall(service);
    }

    @Override
    public void onDownloading(int progress, long sum, long total) {
        // Only changes below 100 go out, so 100 is sent only on success; reports of 42, 42, 43
        // broadcast twice.
        if (progress != DownloadState.progress && progress < 100) {
            DownloadState.progress = progress;
            send(progress);
        }
    }

    @Override
    public void onDownloadFailed(Exception e) {
        LogUtil.e(UpdateService.getTag(service), e);
        DownloadState.isDownloading = false;
        // State is reset before the -1 broadcast, and then the service stops itself.
        DownloadState.progress = 0;
        send(-1);
        service.stopSelf();
    }

    /**
     * Takes the service's progress Intent and adds only the progress extra.
     */
    private void send(int progress) {
        Intent intent = UpdateService.getProgressIntent(service);
        intent.putExtra("progress", progress);
        service.sendBroadcast(intent);
    }
}
