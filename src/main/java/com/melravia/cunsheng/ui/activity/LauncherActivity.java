/*
 * Splash screen that routes the user onward and asks for storage, phone-state and location
 * permissions. initBaseView posts a message due two seconds later and then calls toMainPage at
 * once. toMainPage opens the main page when a token is stored and the phone-entry login page
 * otherwise, finishing this activity in both cases. The handler's callback runs req when that
 * message arrives, and onDestroy removes every message still queued on the handler.
 */
package com.melravia.cunsheng.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.util.ToastUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class LauncherActivity extends BaseDataActivity {

    /**
     * Returning false hands the message on to the handler's own handleMessage, which does nothing
     * for a plain Handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_SPLASH) {
                req();
            }
            return false;
        }
    });
    /**
     * The what code that marks the delayed message as the splash timeout.
     */
    private final static int HANDLER_SPLASH = 1001;
    private final static String SHARE_IS_FIRST = "isNotFirst";

    @Override
    protected int setLayoutView() {
        return R.layout.activity_splash;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LauncherActivity.class;
    }

    @Override
    protected void initBaseView() {
        // 2000 ms delay; only a message whose what equals HANDLER_SPLASH triggers req.
        handler.sendEmptyMessageDelayed(HANDLER_SPLASH, 2000);
        toMainPage();
    }

    @Override
    public void OnResultData(String InterfaceName, String data) {

    }

    private void req() {
        XXPermissions.with(this)
                .constantRequest()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // isAll is false when only some of the three permissions were granted, so
                        // the user is told that part of the request failed.
                        if (!isAll) {
                            ToastUtils.showShort("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // A quick denial sends the user to the system permission settings with a
                        // toast saying access was refused permanently; any other denial only shows
                        // a failure toast.
                        if (quick) {
                            startSett();
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    private void toMainPage() {
        // TextUtils.isEmpty treats both null and "" as missing, so either value routes to the
        // login flow.
        if(!TextUtils.isEmpty(SPUtil.getString("token"))){
            MainActivity.start(mActivity, 1);
            finish();
        }else {
            LoginForActivity.start(mActivity);
            finish();
        }
    }


    private void startSett() {
        ToastUtils.showShort("被永久拒绝授权，请手动授予权限");
        //跳转权限设置页面
        XXPermissions.gotoPermissionSettings(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A null token removes all pending callbacks and messages, including the queued
        // HANDLER_SPLASH.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
