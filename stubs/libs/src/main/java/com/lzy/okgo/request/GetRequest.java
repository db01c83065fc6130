// Stand-in for OkGo 3.0.4 (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    okhttp3.Request buildRequest() {
        return new okhttp3.Request.Builder().url(url).tag(tag).get().build();
    }
}
