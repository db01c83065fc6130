/*
 * Phone-and-password login screen. initBaseView attaches click handlers to the bound views.
 * toLogin checks that both fields are non-empty, then sends them to the login endpoint. On success
 * it saves the returned token under "token", the key the launcher checks, opens the main page with
 * argument 1 and finishes. The forgot-password link opens UpDataPwdActivity, the two agreement
 * links open WebUrlActivity with a page address and a title, and the two third-party icons only
 * show a not-yet-available toast.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.LoginBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.HashMap;

import retrofit2.Call;

public class LoginActivity extends BaseDataActivity {
    public static void start(Context mContext) {
        Intent i = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(i);
    }
    /**
     * ButterKnife assigns these fields directly from the generated binding class, so they cannot
     * be private.
     */
    @BindView(R.id.et_phone_number)
    MaterialEditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    PasswordEditText etVerifyCode;
    @BindView(R.id.fl_verify_code)
    FrameLayout flVerifyCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_password)
    XUIAlphaTextView tvForgetPassword;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.img_zfb)
    ImageView imgZfb;
    @BindView(R.id.tv_user_protocol)
    XUIAlphaTextView tvUserProtocol;
    @BindView(R.id.tv_privacy_protocol)
    XUIAlphaTextView tvPrivacyProtocol;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_login;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LoginActivity.class;
    }

    @Override
    protected void initBaseView() {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toLogin();
            }
        });
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpDataPwdActivity.start(mActivity);
            }
        });
        imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("暂未接入");
            }
        });
        imgZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("暂未接入");
            }
        });
        tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUrlActivity.start(mActivity,"https://h5.app.example/#/userservice","用户协议");
            }
        });
        tvPrivacyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUrlActivity.start(mActivity,"https://h5.app.example/#/userprivacy","隐私协议");
            }
        });
    }
    private void toLogin(){
        // Only emptiness is checked; the phone number's format is left for the server to judge.
        if(TextUtils.isEmpty(etPhoneNumber.getText().toString())){
            ToastUtils.showShort(mActivity,"请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(etVerifyCode.getText().toString())){
            ToastUtils.showShort(mActivity,"请输入密码");
            return;
        }
        HashMap<String,String> map = new HashMap<>();

        // The phone number and password go as two separate arguments to Login; the request is
        // queued and its outcome arrives through the callback below.
        RetrofitManager.getInstance().getWebApi().Login(etPhoneNumber.getText().toString(),etVerifyCode.getText().toString()).enqueue(new BaseRetrofitCallback<LoginBean>() {
            @Override
            public void onSuccess(Call<LoginBean> call, LoginBean response) {
                // The token is read through getData(), so success handling depends on the response
                // carrying a data object.
                SPUtil.put("token",response.getData().getToken());
                MainActivity.start(mActivity,1);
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches this activity's window for each @BindView id, so it has to run after the
        // content view is set; until then the view fields stay null.
        ButterKnife.bind(this);
    }
}
