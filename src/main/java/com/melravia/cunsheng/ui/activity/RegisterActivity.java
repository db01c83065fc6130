/*
 * Registers an account for a phone number that the caller passes in. The number arrives as the
 * "account" extra written by start(). It is shown read-only and is the only value sent when a
 * verification code is requested. A successful code request starts a countdown on the code button.
 * Tapping the submit view sends the phone, password, code and yqm field to Register; on success
 * the returned token is stored and the main screen opens.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.melravia.cunsheng.bean.LoginBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.HashMap;

import retrofit2.Call;

public class RegisterActivity extends BaseDataActivity {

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
    @BindView(R.id.et_verify_yqm)
    MaterialEditText etVerifyYqm;
    @BindView(R.id.bt_login)
    TextView btLogin;
    /**
     * Drives the countdown on btnGetVerifyCode. It is created in initBaseView, started only after
     * SendCode succeeds, and released in onDestroy.
     */
    private CountDownButtonHelper mCountDownHelper;

    /**
     * Open the screen through this method, because initBaseView reads the "account" extra from the
     * intent's extras.
     */
    public static void start(BaseDataActivity mActivity,String phoneStr) {
        Intent i = new Intent(mActivity, RegisterActivity.class);
        i.putExtra("account",phoneStr);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_register;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return RegisterActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("注册");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The count of 60 is bound to btnGetVerifyCode, but nothing runs until start() is called.
        mCountDownHelper = new CountDownButtonHelper(btnGetVerifyCode, 60);
        // The field keeps the number the caller passed, so the code request and registration both
        // use it unchanged.
        etPhoneNumber.setEnabled(false);
        etPhoneNumber.setText(getIntent().getExtras().getString("account"));
        initEvent();
    }

    private void initEvent() {
        btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate() runs the field's configured checks; if they fail, no request is sent
                // and the countdown does not start.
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

    private void toRegister() {
        // Each value is joined with "" to turn the Editable or edit value into a String for the
        // call. BaseRetrofitCallback handles the response asynchronously.
        RetrofitManager.getInstance().getWebApi().Register(etPhoneNumber.getEditValue()+"",inputPassword.getText()+"",
                etVerifyCode.getEditValue()+"",etVerifyYqm.getEditValue()+"")
                .enqueue(new BaseRetrofitCallback<LoginBean>() {
                    @Override
                    public void onSuccess(Call<LoginBean> call, LoginBean response) {

                        // The token is saved under "token" before MainActivity opens; finish()
                        // then removes this screen so Back does not return to registration.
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

    /**
     * 获取验证码
     *
     * @param phoneNumber
     */
    private void getVerifyCode(String phoneNumber) {
        // The request body is a single-entry map keyed "account", holding the validated number.
        HashMap<String, String> map = new HashMap<>();
        map.put("account", phoneNumber);
        RetrofitManager.getInstance().getWebApi().SendCode(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {
                // The countdown starts only on a successful response, so after a failed request
                // the button has not begun counting.
                mCountDownHelper.start();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // Shows the server's message when the callback reports the response as
                // unsuccessful.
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
        // The null check covers destruction before initBaseView has created the helper; recycle()
        // releases it.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills every @BindView field through RegisterActivity_ViewBinding,
        // looking the views up in this activity's window.
        ButterKnife.bind(this);
    }
}
