/*
 * Inflates a subclass layout, binds it with ButterKnife, keeps an EventBus subscription while the
 * view exists, and sends tagged OkGo requests whose non-empty bodies reach OnResultData.
 * onCreateView fixes the order: inflate, bind, register, set mActivity and TAG, restore saved
 * state, then call initBaseView.
 */
package com.melravia.cunsheng.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.bean.MessageEvent;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment的封装
 */

public  abstract class BaseDataFragment extends Fragment {
    //Layout的土方法封装
    public View layoutView;
    abstract protected int setLayoutView();
    public FragmentActivity mActivity;
    public String TAG="";
    public Gson gson = new Gson();

    abstract protected Class getThisClass();

    //initUi
    abstract protected void initBaseView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        super.onCreateView(inflater, container, saveInstanceState);
        // With a null root, layout_ attributes on the layout's root view are not applied against
        // the container.
        layoutView=inflater.inflate(setLayoutView(), null);
        ButterKnife.bind(this, layoutView);
        // onCreateView runs again each time the view is recreated, and onDestroyView unregisters;
        // the check prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault ().isRegistered (this)) {
            EventBus.getDefault().register(this);
        }
        mActivity = getActivity();
        TAG="TAG "+getThisClass().getSimpleName()+" ";
        //处理异常销毁的数据
        initSavedInstanceStateBundle(saveInstanceState);
        initBaseView(layoutView);
        return layoutView;
    }

    /**
     * 初始化销毁需要恢复的数据
     * @param saveInstanceState 注意界面的第一次初始化的时候为null
     */
    public void initSavedInstanceStateBundle(Bundle saveInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void XXX(MessageEvent messageEvent) {
    }

    public void ReslData() {
    }


    /**
     * Works like the dialog helpers: logs the url and params, then sends the request tagged with
     * this fragment.
     */
    public void OKGOToolPost(final String InterfaceName, String url, HttpParams params) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", JSON.toJSONString(params));

        OkGo.<String>post(url)
                .tag(this)
                .params(params)
                .execute(initStringCallback(InterfaceName));
    }

    public void OKGOToolGet(final String InterfaceName, String url) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", url);

        OkGo.<String>get(url)
                .tag(this)
                .execute(initStringCallback(InterfaceName));
    }



    /**
     * mActivity is null until onCreateView, so these helpers need the view created first; the
     * inner call is Fragment's own startActivity(Intent).
     */
    public void startActivity(Class className) {
        Intent i = new Intent(mActivity, className);
        startActivity(i);
    }

    public void startActivity(Class className, Bundle bundle) {
        Intent i = new Intent(mActivity, className);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * 返回数据的回调
     */

    public StringCallback initStringCallback(String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String res = response.body();


                if (!TextUtils.isEmpty(res)) {
                    LogUtil.e(TAG + InterfaceName + "返回", res);
                    Gson gson = new Gson();
                    OnResultData(InterfaceName, res);

                } else {

                    ToastUtils.showShort(mActivity, InterfaceName + "服务器数据为空");
                    LogUtil.e(TAG + InterfaceName + "服务器数据为空");

                }
            }
        };

    }


    /**
     * Does nothing by default; override it to parse res, using InterfaceName to tell requests
     * apart.
     */
    public void OnResultData(String InterfaceName, String res) {
    }





}
