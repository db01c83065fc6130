/*
 * Runs a password reset in two steps. First, a phone number that passes the field's validation
 * requests an SMS code through CodeSms, and a 60-second countdown on the button starts. Then the
 * submit button checks the phone, code and password fields in order and sends them through
 * UpDataPWD. The screen closes only when that call succeeds. mCountDownHelper is created in
 * initBaseView and released in onDestroy.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.HashMap;

import retrofit2.Call;

public class UpDataPwdActivity extends BaseDataActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.et_phone_number)
    MaterialEditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    MaterialEditText etVerifyCode;
    @BindView(R.id.btn_get_verify_code)
    RoundButton btnGetVerifyCode;
    @BindView(R.id.input_password)
    PasswordEditText inputPassword;
    @BindView(R.id.bt_login)
    TextView btLogin;
    /**
     * Drives the countdown on the get-code button; it is created in initBaseView, so it can still
     * be null if the activity is destroyed before that runs.
     */
    private CountDownButtonHelper mCountDownHelper;

    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, UpDataPwdActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_updata_pwd;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return UpDataPwdActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("忘记密码");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Ties the countdown to the get-code button with a 60-second limit, so the button can't be
        // pressed again until the count ends.
        mCountDownHelper = new CountDownButtonHelper(btnGetVerifyCode, 60);
        initEvent();
    }

    private void initEvent() {
        btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate() applies the validators configured on the MaterialEditText, so a code
                // is requested only for input they accept.
                if (etPhoneNumber.validate()) {
                    getVerifyCode(etPhoneNumber.getEditValue());
                }
            }
        });
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toRegister();
            }
        });
    }

    /**
     * Checks phone, then code, then password, and stops at the first empty field with a matching
     * toast, so only one message shows per tap.
     */
    private void toRegister() {
        if (TextUtils.isEmpty(etPhoneNumber.getEditValue())) {
            ToastUtils.showShort(mActivity, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etVerifyCode.getEditValue())) {
            ToastUtils.showShort(mActivity, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(inputPassword.getText())) {
            ToastUtils.showShort(mActivity, "请输入密码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Appending an empty string turns each value into a plain String for the map; the checks
        // above have already ruled out empty values.
        map.put("account", etPhoneNumber.getEditValue() + "");
        map.put("code", etVerifyCode.getEditValue() + "");
        map.put("password", inputPassword.getText() + "");
        // The single password field fills both entries, so the request never carries two passwords
        // that differ.
        map.put("rePassword", inputPassword.getText() + "");
        RetrofitManager.getInstance().getWebApi().UpDataPWD(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {
                // Only a successful reply closes the screen; a non-success reply or a failed
                // request leaves it open with no message.
                finish();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void getVerifyCode(String editValue) {
        // The countdown starts before the request is sent, so the button stays locked for the full
        // count even if the SMS request fails.
        mCountDownHelper.start();
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumbers", editValue);
        // Sends a fixed signType value with the phone number.
        map.put("signType", "4");
        RetrofitManager.getInstance().getWebApi().CodeSms(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {

            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // Shows the server's reason when the code request comes back as not successful.
                ToastUtils.showShort(mActivity,msg);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the helper never having been created, then releases its timer so it stops
        // touching the button after destroy.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields through UpDataPwdActivity_ViewBinding once super.onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
