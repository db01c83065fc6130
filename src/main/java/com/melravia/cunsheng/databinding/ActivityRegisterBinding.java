/*
 * Binds the shared registration layout to a RegisterViewModel for phone and SMS code login. setVm
 * hides the password view, the invite view and the round code button, and shows the code text
 * view. It ties the phone and code inputs to the model through bindTextTwoWay and observes
 * registerCode into the code text view. Taps on that text go to getRegisterSmsCode, and taps on
 * the login view go to loginUser. setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.register.RegisterViewModel;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/** Binding of activity_register for the phone + SMS code login: phone and code are two-way, the code button shows the countdown text. The old registration screen shares the layout; its password, invite-code and code-button views are hidden here and this screen's code text is shown. */
public class ActivityRegisterBinding extends ViewDataBinding {
    public final MaterialEditText etPhoneNumber;
    public final MaterialEditText etVerifyCode;
    public final TextView tvGetCode;
    public final RoundButton btnGetVerifyCode;
    public final PasswordEditText inputPassword;
    public final MaterialEditText etVerifyYqm;
    public final TextView btLogin;

    public ActivityRegisterBinding(View root) {
        super(root);
        etPhoneNumber = root.findViewById(R.id.et_phone_number);
        etVerifyCode = root.findViewById(R.id.et_verify_code);
        tvGetCode = root.findViewById(R.id.tv_get_code);
        btnGetVerifyCode = root.findViewById(R.id.btn_get_verify_code);
        inputPassword = root.findViewById(R.id.input_password);
        etVerifyYqm = root.findViewById(R.id.et_verify_yqm);
        btLogin = root.findViewById(R.id.bt_login);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterBinding bind(View root) {
        return new ActivityRegisterBinding(root);
    }

    private RegisterViewModel mVm;

    public RegisterViewModel getVm() {
        return mVm;
    }

    public void setVm(RegisterViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            // These visibilities are set on each non-null bind, so the layout's own defaults for
            // these four views have no effect on this screen.
            btnGetVerifyCode.setVisibility(View.GONE);
            inputPassword.setVisibility(View.GONE);
            etVerifyYqm.setVisibility(View.GONE);
            tvGetCode.setVisibility(View.VISIBLE);
            bindTextTwoWay(etPhoneNumber, v.getPhone());
            bindTextTwoWay(etVerifyCode, v.getCode());
            // The code text view is both the label that shows registerCode and the tap target for
            // requesting a code.
            observe(v.getRegisterCode(), f -> tvGetCode.setText(text(f.get())));
            tvGetCode.setOnClickListener(view -> v.getRegisterSmsCode());
            // Both listeners call the v captured at bind time; a later non-null setVm replaces
            // them.
            btLogin.setOnClickListener(view -> v.loginUser());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects ids other than BR.vm; the cast throws for a value that is not a
        // RegisterViewModel.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((RegisterViewModel) value);
        return true;
    }
}
