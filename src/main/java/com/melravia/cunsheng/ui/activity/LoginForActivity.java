/*
 * First step of login. The user enters a phone number, and the server is asked whether that
 * account is registered. A successful call opens the password login screen, and a reply the server
 * marks as not successful opens RegisterActivity with the number. This screen finishes on either
 * of those two outcomes. A failed request changes nothing and leaves the user on this screen.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;

public class LoginForActivity extends BaseDataActivity {
    /**
     * The caller must be a BaseDataActivity, which starts this screen as a new activity.
     */
    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, LoginForActivity.class);
        mActivity.startActivity(i);
    }
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.bt_go)
    ImageView btGo;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_for_login;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return LoginForActivity.class;
    }

    @Override
    protected void initBaseView() {
        btGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number stops here with a toast, and no request is sent.
                if(TextUtils.isEmpty(etPhoneNumber.getText().toString())){
                    ToastUtils.showShort(mActivity,"请输入手机号码");
                    return;
                }
                IsRegister(etPhoneNumber.getText().toString());
            }
        });
    }

    private void IsRegister(String phoneStr){
        HashMap<String,String> map = new HashMap<>();
        // The server receives the phone number under the form key "account".
        map.put("account",phoneStr);
        RetrofitManager.getInstance().getWebApi().IsRegister(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {
                LoginActivity.start(mActivity);
                finish();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // A not-successful reply is treated as "not registered", and the captured phone
                // number is passed on to the registration screen.
                RegisterActivity.start(mActivity,phoneStr);
                finish();
            }

            // Nothing happens on a transport failure, so the user can tap the button again to
            // retry.
            @Override
            public void onFailure() {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds etPhoneNumber and btGo from this activity's window; the views must be in place
        // before the click handler touches them.
        ButterKnife.bind(this);
    }
}
