/*
 * Logs each outgoing request line and body, then the status, final URL, elapsed milliseconds and
 * up to 1 MiB of the response body, all under one debug tag. setPrintLevel can switch this at any
 * time. While the level is NONE, intercept passes the request straight down the chain with no
 * logging or timing.
 */
package com.melravia.cunsheng.net;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Writes each request and its response to the log. At Level.BODY the bodies are written too.
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "OkHttp";
    /**
     * 1024 * 1024 = 1,048,576 bytes is the most of a response body that is copied for the log.
     */
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {
        NONE,
        BODY
    }

    /**
     * Volatile, so a level set on one thread is seen by the next intercept on any thread.
     */
    private volatile Level printLevel = Level.NONE;

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            // The body is written into a separate buffer and decoded as UTF-8 whatever its content
            // type.
            body.writeTo(buffer);
            Log.d(TAG, buffer.readString(Charset.forName("UTF-8")));
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            // The failure is logged and then rethrown unchanged, so the caller still sees it.
            throw e;
        }
        // Converts nanoseconds to whole milliseconds, truncating: 2,750,000 ns gives 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (response.body() != null) {
            // peekBody copies at most MAX_BODY bytes without consuming the body, so the caller can
            // still read the whole response.
            Log.d(TAG, response.peekBody(MAX_BODY).string());
        }
        return response;
    }
}
