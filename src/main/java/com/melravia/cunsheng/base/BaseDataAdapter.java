/*
 * Generic base for list adapters built on BaseQuickAdapter: convert casts each raw item to T and
 * passes it to the subclass's convertData, setting TAG on the way. Rows can send OkGo POST
 * requests whose non-empty responses come back through OnResultData, along with the row's view
 * holder and, in the longer overload, the item. Subclasses must implement getThisClass,
 * convertData and the three-argument OnResultData; the item-aware OnResultData and both
 * OnResultError methods are empty hooks.
 */
package com.melravia.cunsheng.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseQuickAdapter, so item types are only checked through the unchecked casts in
 * onDataNoChanger and convert.
 */
public abstract class BaseDataAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter {

    protected abstract Class getThisClass();

    public Gson gson = new Gson();
    public String TAG = "";

    @SuppressWarnings("unchecked")
    public BaseDataAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void onDataNoChanger(@Nullable List<T> data) {
        // Null becomes an empty list, which clears every row; notifyDataSetChanged then redraws
        // all rows.
        this.setNewData(data == null ? new ArrayList<T>() : (List<T>) data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // TAG is rebuilt on every bound row, so it stays empty until the first row binds, and
        // requests sent before then log without the class prefix.
        TAG = "TAG " + getThisClass().getSimpleName() + " ";
        // T is erased, so this cast checks nothing; an element of another type fails only where
        // convertData uses it as T.
        convertData(helper, (T) item);
    }

    protected abstract void convertData(BaseViewHolder helper, T item);

    /**
     * @param InterfaceName 接口名称
     */
    public void OKGOToolPost(final String InterfaceName, String url, HttpParams params, final BaseViewHolder helper) {
        // params.toString() throws NullPointerException when params is null.
        LogUtil.e(TAG + InterfaceName + "请求", params.toString());
        OkGo.<String>post(url)
                .tag(this)
                .params(params)
                .execute(initStringCallback(InterfaceName, helper));
    }

    /**
     * @param InterfaceName 接口名称
     * @param item          这个实体对象是用于对应的ui赋值
     */
    public void OKGOToolPost(final String InterfaceName, String url, HttpParams params, final BaseViewHolder helper, final T item) {
        LogUtil.e(TAG + InterfaceName + "请求", params.toString());
        OkGo.<String>post(url)
                .tag(this)
                .params(params)
                .execute(initStringCallback(InterfaceName, helper, item));
    }

    /**
     * Same flow as the activity's callback, but it shows toasts on an empty body and on
     * exceptions; helper is carried through so the result can update the row that sent the
     * request. Only onSuccess is overridden, and OnResultError is not called from here.
     */
    public StringCallback initStringCallback(final String InterfaceName, final BaseViewHolder helper) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();
                    if (!TextUtils.isEmpty(res)) {
                        LogUtil.e(TAG + InterfaceName + "返回", res);
                        OnResultData(InterfaceName, helper, res);
                    } else {
                        ToastUtils.showShort(getContext(), "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getContext(), "数据IO异常");
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
    }

    /**
     * Variant that also passes item to the four-argument OnResultData.
     */
    public StringCallback initStringCallback(final String InterfaceName, final BaseViewHolder helper, final T item) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();
                    if (!TextUtils.isEmpty(res)) {
                        LogUtil.e(TAG + InterfaceName + "返回", res);
                        OnResultData(InterfaceName, helper, res, item);
                    } else {
                        ToastUtils.showShort(getContext(), "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getContext(), "数据IO异常");
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
    }

    /**
     * Empty by default; override it when using the item-aware OKGOToolPost.
     */
    public void OnResultData(final String InterfaceName, BaseViewHolder helper, String res, T item) {
    }

    /**
     * 处理接口返回的数据
     */
    public abstract void OnResultData(final String InterfaceName, BaseViewHolder helper, String res);

    public void OnResultError(final String InterfaceName) {
    }

    public void OnResultError(final String InterfaceName, T item) {
    }

    public interface AdapterResData {
        void adapterResData(String data);

    }

}
