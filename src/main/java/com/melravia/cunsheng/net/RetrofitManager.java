/*
 * Builds one shared WebApi for the app. The static block sets up one OkHttpClient builder with a
 * logger, 10-second timeouts and a header interceptor. getInstance lazily creates the singleton,
 * whose constructor builds the client, points Retrofit at Config.Url, delivers callbacks on the
 * main thread and parses with a Gson that has number adapters. Callers go through
 * getInstance().getWebApi().
 */
package com.melravia.cunsheng.net;

import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.data.SPUtilConfig;
import com.melravia.cunsheng.net.gson.DoubleDefault0Adapter;
import com.melravia.cunsheng.net.gson.IntegerDefault0Adapter;
import com.melravia.cunsheng.net.gson.LongDefault0Adapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static RetrofitManager mInstance;
    private static OkHttpClient.Builder builder = new OkHttpClient.Builder();

    private WebApi mWebApi;

    static {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // 设置请求日志
        httpLoggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order they are added, so this logger runs before the header
        // interceptor below.
        builder.addInterceptor(httpLoggingInterceptor);
        // 写入超时
        builder.writeTimeout(10l, TimeUnit.SECONDS);
        // 整个调用超时
        builder.callTimeout(10l, TimeUnit.SECONDS);
        // 设置连接超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS);

        builder.addInterceptor(new Interceptor() {
            @NotNull
            @Override
            public Response intercept(@NotNull Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                //强制添加keep-alive
                requestBuilder.addHeader("Connection", "keep-alive");
                //添加登录令牌
                requestBuilder.addHeader("BsAuthorization", SPUtil.getString(SPUtilConfig.TOKEN));
                return chain.proceed(requestBuilder.build());
            }
        });
    }

    // 静态方法
    public static RetrofitManager getInstance() {
        // The second check under the lock stops a thread that waited on the lock from building
        // another instance.
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    public WebApi getWebApi() {
        return mWebApi;
    }

    //构造方法私有化
    private RetrofitManager() {
        // Config.Url is read only here, so changing it after the first getInstance does not move
        // the base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                // Callbacks touch views: run them on the main thread as on a device (Retrofit only detects Dalvik).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(Config.Url)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .build();
        mWebApi = retrofit.create(WebApi.class);
    }

    /**
     * Gson matches adapters by exact type, so each number type is registered both boxed and
     * primitive; without the int.class entry, int fields would skip the adapter.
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
