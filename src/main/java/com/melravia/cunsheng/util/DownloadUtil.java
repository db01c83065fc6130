/*
 * The download overloads narrow to one. A url alone names the file after its last path segment, a
 * name and folder resolve against the external storage root, and the File form does the work. That
 * form enqueues a call on the one shared OkHttp client and streams the body to the file in 8 KB
 * chunks.
 */
package com.melravia.cunsheng.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder of the external storage on OkHttp's thread and reports progress,
 * the saved path or the failure to the listener (on that thread). An invalid url throws
 * IllegalArgumentException at once.
 */
public class DownloadUtil {
    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress, long sum, long total);

        void onDownloadFailed(Exception e);
    }

    public static DownloadUtil get() {
        return INSTANCE;
    }

    /** Saves under the last path segment of url. */
    public void download(String url, String dir, OnDownloadListener listener) {
        // A url ending in /files/b.apk saves as b.apk, and a query string stays in the name, so
        // b.apk?v=2 is kept whole.
        download(url, url.substring(url.lastIndexOf('/') + 1), dir, listener);
    }

    public void download(String url, String fileName, String dir, OnDownloadListener listener) {
        download(url, new File(new File(Environment.getExternalStorageDirectory(), dir), fileName), listener);
    }

    public void download(String url, final File file, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // The parent folder is taken here but created only in onResponse, once the response has
        // arrived.
        final File folder = file.getParentFile();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an IOException, so it reaches
                    // onDownloadFailed through the same catch as read and write errors.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The isDirectory check lets an existing folder skip mkdirs; otherwise a false
                    // result from mkdirs means the folder could not be made.
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new IOException("Cannot create " + folder);
                    }
                    // contentLength is -1 when the server sends no length. Progress then stays 0
                    // while sum still grows.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            // The percent is sum*100/total in long arithmetic, so 4096 of 10000
                            // bytes gives 40. It fires after every chunk, so the same percent can
                            // repeat many times.
                            listener.onDownloading(total > 0 ? (int) (sum * 100 / total) : 0, sum, total);
                        }
                    }
                    // The output stream is already closed by its try-with-resources here, so the
                    // file on disk is complete when success is reported.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }
}
