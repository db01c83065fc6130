/*
 * Retrofit callback that sorts every reply into one of three subclass hooks: onSuccess,
 * onDataIsNotSuccessful with the server message, or the no-argument onFailure for HTTP or
 * transport errors.
 */
package com.melravia.cunsheng.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ToastUtils;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求失败需要进行用户提示
 *
 * @param <T>
 */
public abstract class BaseRetrofitCallback<T> implements Callback<T> {

    private static final int HTTP_RESPONSE_CODE = 200;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful accepts any 2xx code, so the extra check narrows it: a 204 reply goes to
        // onFailure.
        if (response.isSuccessful() && response.code() == HTTP_RESPONSE_CODE) {

            Gson gson = new Gson();
            // The typed body is turned back into JSON and read as BaseBean, so any T works as long
            // as it carries the success flag and message.
            BaseBean base = gson.fromJson(JSON.toJSONString(response.body()), BaseBean.class); //解析数据
            if (base.isSuccess()) {
                onSuccess(call, response.body());
            } else {
                onDataIsNotSuccessful(base.getMsg());
                // onDataIsNotSuccessful has already run; only the toast is skipped for this exact
                // message.
                if (!"数据加载失败！".equals(base.getMsg())) {
                    ToastUtils.showShort(base.getMsg());
                }
            }
        } else {
            onFailure();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network errors end in the same onFailure as non-200 replies, so subclasses cannot tell
        // them apart.
        LogUtil.e("接口报错详情", Log.getStackTraceString(t));
        onFailure();
    }

    /**
     * 请求失败即http连接失败
     */
    public abstract void onFailure();

    public abstract void onDataIsNotSuccessful(String msg);

    public abstract void onSuccess(Call<T> call, T data);
}
