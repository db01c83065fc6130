/*
 * Binds the shared login layout to a LoginViewModel for phone and password login. setVm first sets
 * the views' visibility for this mode. It then ties the phone and password inputs to the model's
 * phone and pass fields through bindTextTwoWay, and observes showPassword to switch the password
 * field's transformation method. The login button and forgot-password text are sent to login and
 * forgetPass. The constructor resolves views by id, and setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.login.LoginViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/** Binding of activity_login for the phone + password login: phone and password are two-way, showPassword toggles the password mask. The old login screen shares the layout; its WeChat/Alipay icons and agreement links are hidden here and the back button (navigateBack) is shown. */
public class ActivityLoginBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final MaterialEditText etPhoneNumber;
    public final PasswordEditText etVerifyCode;
    public final Button btnLogin;
    public final XUIAlphaTextView tvForgetPassword;
    public final ImageView imgWx;
    public final ImageView imgZfb;
    public final XUIAlphaTextView tvUserProtocol;
    public final XUIAlphaTextView tvPrivacyProtocol;

    public ActivityLoginBinding(View root) {
        super(root);
        ivBack = root.findViewById(R.id.iv_back);
        etPhoneNumber = root.findViewById(R.id.et_phone_number);
        etVerifyCode = root.findViewById(R.id.et_verify_code);
        btnLogin = root.findViewById(R.id.btn_login);
        tvForgetPassword = root.findViewById(R.id.tv_forget_password);
        imgWx = root.findViewById(R.id.img_wx);
        imgZfb = root.findViewById(R.id.img_zfb);
        tvUserProtocol = root.findViewById(R.id.tv_user_protocol);
        tvPrivacyProtocol = root.findViewById(R.id.tv_privacy_protocol);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View root) {
        return new ActivityLoginBinding(root);
    }

    private LoginViewModel mVm;

    public LoginViewModel getVm() {
        return mVm;
    }

    public void setVm(LoginViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            // Visibility is set each time a non-null model is bound, so these five views end up in
            // their login-screen state whatever the layout declares.
            ivBack.setVisibility(View.VISIBLE);
            imgWx.setVisibility(View.GONE);
            imgZfb.setVisibility(View.GONE);
            tvUserProtocol.setVisibility(View.GONE);
            tvPrivacyProtocol.setVisibility(View.GONE);
            bindTextTwoWay(etPhoneNumber, v.getPhone());
            // etVerifyCode holds the password on this screen and is bound to the model's pass
            // field.
            bindTextTwoWay(etVerifyCode, v.getPass());
            // true selects HideReturnsTransformationMethod, which shows the characters, and false
            // selects PasswordTransformationMethod, which masks them; both are shared instances
            // from getInstance().
            observe(v.getShowPassword(), f -> etVerifyCode.setTransformationMethod(f.get()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
            // Both listeners call the v captured at bind time rather than reading mVm when tapped.
            btnLogin.setOnClickListener(view -> v.login());
            tvForgetPassword.setOnClickListener(view -> v.forgetPass());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is rejected; a null value clears the model through setVm.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((LoginViewModel) value);
        return true;
    }
}
