// Stand-in for OkGo 3.0.4 (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

/** Shared part of GET and POST: the tag, building the OkHttp request and calling back on the main thread. */
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;

    Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    abstract okhttp3.Request buildRequest();

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(buildRequest()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(new Response<T>(null, -1, e));
                    }
                });
            }

            @Override
            public void onResponse(final Call call, okhttp3.Response response) {
                final int code = response.code();
                T body = null;
                Throwable error = null;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    error = t;
                } finally {
                    response.close();
                }
                final Response<T> result = new Response<>(body, code, error);
                // onSuccess needs a 2xx code here; OkGo sends only 404, 5xx and conversion
                // failures to onError, so a 401 reaches onSuccess there but onError in this stub.
                final boolean ok = error == null && code >= 200 && code < 300;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) {
                            return;
                        }
                        if (ok) {
                            callback.onSuccess(result);
                        } else {
                            callback.onError(result);
                        }
                    }
                });
            }
        });
    }
}
