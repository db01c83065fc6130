/*
 * Sets up a full-screen, transparent dialog that loads a subclass layout, binds its views with
 * ButterKnife, subscribes to EventBus while shown, and sends tagged OkGo requests. Each request's
 * callback comes from initStringCallback, which passes a non-empty body and the caller's interface
 * name to OnResultData. Subclasses supply the layout id, the activity, the tag class, view setup
 * and response handling. onCreate must run before TAG or the bound views are usable.
 */
package com.melravia.cunsheng.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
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

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataDialog extends Dialog {

    protected abstract int setLayoutView();

    /**
     * Set from the constructor argument, then replaced in onCreate by setActivity; used as the
     * toast context when a response arrives.
     */
    public FragmentActivity mActivity;
    protected abstract FragmentActivity setActivity();

    protected abstract Class getThisClass();

    /**
     * Empty until onCreate; for a subclass named LoginDialog it becomes "TAG LoginDialog " and
     * prefixes every log line.
     */
    public String TAG="";
    public Gson gson = new Gson();



    //设置Dialog全屏显示
    public BaseDataDialog(@NonNull FragmentActivity context) {

        super(context);
        mActivity = context;

        Window window = getWindow();
        // 去掉dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 背景透明
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        // The params keep a match-parent width but replace the match-parent height with the
        // default display's height in pixels, centred.
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.height = (int) ((d.getHeight()));
        lp.gravity = Gravity.CENTER;


        window.setAttributes(lp);
        //dialog能否被取消
        setCanceledOnTouchOutside(false);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, which finds views in it; initBaseView runs
        // last so that bound views, mActivity and TAG are ready.
        setContentView(setLayoutView());


        mActivity = setActivity();
        TAG="TAG "+getThisClass().getSimpleName()+" ";
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initBaseView();

    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dialog onCreate runs only on the first show, so after a dismiss has unregistered this
        // dialog the next show re-registers here; the check skips the first show, already
        // registered in onCreate, because EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void XXX(MessageEvent messageEvent) {
    }

    protected abstract void initBaseView();


    /**
     * Logs the url and the fastjson form of params, then posts them; the tag lets OkGo find or
     * cancel this dialog's requests, and the body goes to OnResultData under InterfaceName.
     */
    public void OKGOToolPost(final String InterfaceName, String url, HttpParams params) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", JSON.toJSONString(params));


        OkGo.<String>post(url)
                .tag(this)
                .params(params)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * No params are attached, so any query must already be in url.
     */
    public void OKGOToolGet(final String InterfaceName, String url) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", url);


        OkGo.<String>get(url)
                .tag(this)
                .execute(initStringCallback(InterfaceName));
    }


    /**
     * 上传文件
     *
     * @param InterfaceName
     * @param url
     * @param params
     * @param fileList
     */
    public void OKGOToolPostFile(String InterfaceName, String url, HttpParams params, List<File> fileList) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", JSON.toJSONString(params));

        // The files and the ordinary params travel together in one multipart POST.
        OkGo.<String>post(url)
                .tag(this)
                .addFileParams("", fileList)
                .params(params)
                .execute(initStringCallback(InterfaceName));
    }



    /**
     * A null or empty body gives a toast and a log line instead of a call to OnResultData; an
     * exception from logging or from OnResultData is caught, shown as a toast and logged with its
     * stack trace, so subclass parse errors stay inside the callback.
     */
    public StringCallback initStringCallback(String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();

                    if (!TextUtils.isEmpty(res) ) {

                            //接口返回信息打印
                            LogUtil.e(TAG + InterfaceName + "返回", res);
                            OnResultData(InterfaceName, res);

                    } else {
                        ToastUtils.showShort(mActivity, InterfaceName + "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");

                    }
                } catch (Exception e) {
                    ToastUtils.showShort(mActivity, InterfaceName + "前端数据处理异常");
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));


                }


            }
        };

    }


    /**
     * InterfaceName is the label passed to the request helper, so one handler can tell several
     * requests apart.
     */
    public abstract void OnResultData(String InterfaceName, String res);


}
