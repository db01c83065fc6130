/*
 * Connects the login choice screen to a LoginForViewModel. Each of the four clickable text views
 * forwards to one ViewModel method, and setVariable routes the vm variable to setVm. No observable
 * state flows from the ViewModel into the views. The agreement checkbox is only exposed as a
 * public field.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.loginfor.LoginForViewModel;

/** Binding of activity_login_for: the login choices and agreement links call LoginForViewModel. */
public class LoginForBinding extends ViewDataBinding {
    public final CheckBox cbLogin;
    public final TextView tvWechatLogin;
    public final TextView tvPhoneLogin;
    public final TextView tvUserService;
    public final TextView tvUserPrivacy;

    public LoginForBinding(View root) {
        super(root);
        cbLogin = root.findViewById(R.id.cb_login);
        tvWechatLogin = root.findViewById(R.id.tv_wechat_login);
        tvPhoneLogin = root.findViewById(R.id.tv_phone_login);
        tvUserService = root.findViewById(R.id.tv_user_service);
        tvUserPrivacy = root.findViewById(R.id.tv_user_privacy);
    }

    public static LoginForBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for use as a whole screen.
        return inflate(inflater, null, false);
    }

    public static LoginForBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_for, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginForBinding bind(View root) {
        return new LoginForBinding(root);
    }

    /**
     * Holds the value last given to setVm; it is null until then and after setVm(null).
     */
    private LoginForViewModel mVm;

    public LoginForViewModel getVm() {
        return mVm;
    }

    public void setVm(LoginForViewModel v) {
        // unbind() runs before v is stored, whether or not v is null. Only a non-null v gets
        // listeners.
        unbind();
        mVm = v;
        if (v != null) {
            // Each lambda captures v, so clicks call that instance even if mVm is later replaced.
            tvWechatLogin.setOnClickListener(view -> v.wechatLogin());
            tvPhoneLogin.setOnClickListener(view -> v.phoneLogin());
            tvUserService.setOnClickListener(view -> v.userService());
            tvUserPrivacy.setOnClickListener(view -> v.userPrivacy());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // A value of another type under BR.vm throws ClassCastException before setVm runs.
        setVm((LoginForViewModel) value);
        return true;
    }
}
