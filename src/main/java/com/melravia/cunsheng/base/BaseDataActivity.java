/*
 * Abstract base for the app's screens: onCreate sets up the window, status bar, layout, view
 * binding, EventBus registration, a loading dialog and a runtime permission request, then hands
 * control to the subclass through initBaseView. Subclasses supply the activity instance, their
 * class and the layout id through abstract hooks, which onCreate calls in a fixed order. Network
 * helpers send OkGo requests tagged with this activity and pass each non-empty response body to
 * OnResultData, which subclasses override; onDestroy cancels requests by the same tag and
 * unregisters from EventBus. The back key uses finishType and firstTime to choose between closing
 * at once and a press-twice exit.
 */
package com.melravia.cunsheng.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.App;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.bean.MessageEvent;
import com.melravia.cunsheng.ui.dialog.LoadingDialog;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDataActivity extends FragmentActivity {

    /**
     * Set in onCreate from setActivity() and cast to BaseDataActivity, so setActivity must return
     * an instance of this type or onCreate throws ClassCastException. It is the context for the
     * loading dialog, toasts and intents.
     */
    public BaseDataActivity mActivity;
    /**
     * Holds the bundle onCreate received, because super.onCreate is given null; subclasses read
     * their saved state from here.
     */
    protected Bundle mSavedInstanceState;

    /**
     * Log prefix built in onCreate; it stays empty until then.
     */
    public String TAG = "";

    /**
     * Built in onCreate; it is a separate dialog from mLoadingDialog, which showLoading and
     * dismissLoading manage.
     */
    public LoadingDialog loadingDialog;

    /**
     * 为0时锁定竖屏显示
     */
    public int isNot = 0;
    public Gson gson = new Gson();

    /**
     * Created lazily by the first showLoading call and reused afterwards; it is null until then,
     * which dismissLoading checks.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Each of these two flags is added and then cleared, so both end up off; the
        // light-status-bar visibility set below is what this block leaves on the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        mSavedInstanceState = savedInstanceState;
        // Passing null means the framework restores no fragments or saved view state on
        // recreation; the real bundle stays in mSavedInstanceState.
        super.onCreate(null);

        // Must run before App registration, the loading dialog and toasts, which all read
        // mActivity.
        mActivity = (BaseDataActivity) setActivity();
        App.getInstance().addActivity(mActivity);

        setStatusBar();

        // The content view must exist before ButterKnife.bind below, which looks up views in it.
        setContentView(setLayoutView());

        // For a subclass whose getThisClass returns MainActivity.class, TAG becomes "TAG
        // MainActivity ".
        TAG = "TAG " + getThisClass().getSimpleName() + " ";

        // EventBus rejects a class with no @Subscribe method; XXX below gives every subclass one,
        // so this call succeeds even without subclass handlers.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        //finishType 0直接退出， 1双击退出
        finishType = 0;

        loadingDialog = new LoadingDialog(mActivity);

        // Runs after binding and dialog creation, so subclass setup can use bound views and
        // loadingDialog; setting isNot to a nonzero value here skips the portrait lock below.
        initBaseView();

        //横竖屏配置
        if (isNot == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }

        // Runs on every onCreate of every subclass; the results only produce toasts, and the
        // activity continues whether or not permissions are granted.
        XXPermissions.with(this)
                .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                .permission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // all is false when only some permissions were granted, which triggers the
                        // partial-grant toast; a full grant shows nothing.
                        if (!all) {
                            ToastUtils.showShort("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (!quick) {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Its simple name forms TAG.
     */
    protected abstract Class getThisClass();

    /**
     * The returned object is cast to BaseDataActivity and stored in mActivity.
     */
    protected abstract FragmentActivity setActivity();

    /**
     * The isShowing check makes repeated calls harmless, so a second call does not show a second
     * dialog.
     */
    protected void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog();
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭进度框
     */
    protected void dismissLoading() {
        // The null check covers a call made before showLoading has ever run.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * new ColorDrawable() has colour 0, so the dialog window background is fully transparent;
     * outside touches do not close it.
     */
    private LoadingDialog getLoadingDialog() {
        LoadingDialog alertDialog = new LoadingDialog(this);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    protected abstract int setLayoutView();

    protected abstract void initBaseView();

    /**
     * Full-screen immersive mode that hides both the status and navigation bars while keeping the
     * layout stable; it has no effect below API 19.
     */
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT >= 19) {
            // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * The API level picks the path: 12 to 18 set hide-navigation and full-screen on the decor
     * view, and 19 and later write the immersive flag through the window's layout params.
     */
    protected void hideBottomUIMenu2() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            Window _window = getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE;
            _window.setAttributes(params);
        }
    }

    protected void setStatusBar() {
        // Called from onCreate before setContentView; subclasses can override it to use another
        // status-bar style.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setTranslucent(this,0);
    }

    /**
     * The files are sent under an empty form-field name together with params in a multipart POST;
     * the tag lets onDestroy cancel the request, and the reply reaches OnResultData through
     * initStringCallback.
     */
    public void OKGOToolPostFile(final String InterfaceName, String url, HttpParams params, List<File> fileList){
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", JSON.toJSONString(params));
        OkGo.<String>post(url)
                .tag(this)
                .addFileParams("", fileList)// 这里可以上传多个文件
                .params(params)
                .execute(initStringCallback(InterfaceName));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume, so App.mActivity holds the most recently resumed screen of this base
        // type.
        App.mActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending requests tagged with this activity by any of the OKGOTool helpers.
        OkGo.getInstance().cancelTag(this);
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token, so the method does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow((view.getWindowToken()), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard(Context context, List<View> viewList) {
        // A null list is ignored; every view's window token is passed, so views in one window
        // repeat the same hide call.
        if (viewList == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View v : viewList) {
            imm.hideSoftInputFromWindow((v.getWindowToken()), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Empty main-thread handler: MessageEvent posts reach it and are ignored unless a subclass
     * overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void XXX(MessageEvent messageEvent) {

    }

    /**
     * Form-encoded POST of params; the reply reaches OnResultData under InterfaceName.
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
     * json is sent as the raw request body; JSON.toJSONString on a String logs it quoted and
     * escaped, so {"a":1} is logged as "{\"a\":1}".
     */
    public void OKGOToolPost(final String InterfaceName, String url, String json) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", JSON.toJSONString(json));
        OkGo.<String>post(url)
                .tag(this)
                .upJson(json)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * A GET with no separate params; any query string is part of url, so the same url is logged
     * twice.
     */
    public void OKGOToolGet(final String InterfaceName, String url) {
        LogUtil.e(TAG + InterfaceName + "接口", url);
        LogUtil.e(TAG + InterfaceName + "请求", url);

        OkGo.<String>get(url)
                .tag(this)
                .execute(initStringCallback(InterfaceName));
    }

    /**
     * Only onSuccess is handled, so failed requests never reach OnResultData. A non-empty body is
     * logged and passed on, an empty or null body shows a toast, and an exception from a
     * subclass's OnResultData is caught and only logged.
     */
    public StringCallback initStringCallback(final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String res = response.body();
                    if (!TextUtils.isEmpty(res)) {
                        LogUtil.e(TAG + InterfaceName + "返回", res);
                        OnResultData(InterfaceName, res);
                    } else {
                        ToastUtils.showShort(mActivity, InterfaceName + "服务器数据为空");
                        LogUtil.e(TAG + InterfaceName + "服务器数据为空");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG + "报错捕获日志", Log.getStackTraceString(e));
                }
            }
        };
    }

    /**
     * Builds an explicit intent from mActivity to the given class.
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
     * 返回键：finishType 为1且当前页为任务栈根时需在2秒内再按一次才退出，否则直接关闭
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example with finishType 1 at task root: a first press at t=10000 with firstTime 0 gives
        // 10000 ≥ 2000, so a toast shows and firstTime becomes 10000; a press at 11500 gives 1500
        // < 2000 and finishes. Back always returns true, so super never handles it.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (finishType == 1) {
                if (mActivity.isTaskRoot()) {
                    if (secondTime - firstTime < 2000) {
                        finish();
                    } else {
                        ToastUtils.showShort(mActivity, "再按一次退出方舟");
                        firstTime = System.currentTimeMillis();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty by default; override it to parse res, using InterfaceName to tell which request it
     * answers.
     */
    public void OnResultData(final String InterfaceName, String res) {
    }

    public void closeKeyboard() {
        // peekDecorView returns null rather than creating a decor view, and flags 0 hide the
        // keyboard with no conditions.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //finishType 0直接退出， 1双击退出
    public int finishType = 0;
    //上次按返回键的时间
    private long firstTime = 0;

}
