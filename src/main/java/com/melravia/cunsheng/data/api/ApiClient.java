/*
 * Builds one OkHttp client and one Retrofit instance, and create() hands out service proxies bound
 * to them. Each request passes through a header interceptor and then the logging interceptor, and
 * response bodies are parsed by Gson with numeric adapters registered for the six numeric types.
 * Service methods return RxJava2 Observables.
 */
package com.melravia.cunsheng.data.api;

import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.data.SPUtilConfig;
import com.melravia.cunsheng.net.HttpLoggingInterceptor;
import com.melravia.cunsheng.net.gson.DoubleDefault0Adapter;
import com.melravia.cunsheng.net.gson.IntegerDefault0Adapter;
import com.melravia.cunsheng.net.gson.LongDefault0Adapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the API interfaces, on Config.Url as it is when the client is built.
 * Each request carries the login token (SPUtilConfig.TOKEN, which is also the key of the
 * accessToken preference) in the BsAuthorization header, as net/RetrofitManager does for WebApi.
 */
public class ApiClient {

    /**
     * Built once per ApiClient with the base URL read at construction, so a later change to
     * Config.Url needs a new ApiClient.
     */
    private final Retrofit retrofit;

    public ApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including the token header added
        // before it.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // BsAuthorization header. No readTimeout is set, so OkHttp's default applies, while
        // callTimeout caps the whole call at 10 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    // The token is read from SPUtil on every request instead of being cached, so a
                    // newly saved token applies to the next call. With no token saved, SPUtil
                    // returns "" and the header is sent empty. addHeader appends rather than
                    // replaces the header.
                    requestBuilder.addHeader("BsAuthorization", SPUtil.getString(SPUtilConfig.TOKEN));
                    return chain.proceed(requestBuilder.build());
                })
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)
                .build();
        // RxJava2CallAdapterFactory.create() runs each call on the thread that subscribes, so
        // callers must subscribe off the main thread.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Config.Url)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        // Retrofit checks a service's annotations only when a method is first called, so a bad
        // path or parameter fails at that call rather than here.
        return retrofit.create(service);
    }

    /**
     * Gson looks up adapters by exact type, so the boxed and primitive forms are each registered;
     * without the int.class entry, primitive int fields would skip IntegerDefault0Adapter.
     */
    private static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .create();
    }
}
