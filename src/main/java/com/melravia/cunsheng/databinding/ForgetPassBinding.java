/*
 * Wraps the password-reset layout: the constructor finds five views by id, and setViewModel ties
 * them to a ForgetPassViewModel. Phone, code and new password sync both ways. A boolean field
 * switches the password field between masked and plain text. The get-code view both shows the
 * model's bindCode text and starts the SMS code request, and the submit view calls updatePass.
 */
package com.melravia.cunsheng.databinding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.forgetpass.ForgetPassViewModel;

/** Binding of activity_forget_pass: phone, code and new password are two-way; the code button shows the countdown text. */
public class ForgetPassBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final EditText etPass;
    public final TextView tvSubmit;

    public ForgetPassBinding(View root) {
        super(root);
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        tvGetCode = root.findViewById(R.id.tv_get_code);
        etPass = root.findViewById(R.id.et_pass);
        tvSubmit = root.findViewById(R.id.tv_submit);
    }

    public static ForgetPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForgetPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ForgetPassBinding bind(View root) {
        return new ForgetPassBinding(root);
    }

    private ForgetPassViewModel mViewModel;

    public ForgetPassViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ForgetPassViewModel v) {
        // unbind runs before mViewModel changes and before new links are made. With null the
        // method stops there and binds nothing new.
        unbind();
        mViewModel = v;
        if (v != null) {
            bindTextTwoWay(etPhone, v.getPhone());
            bindTextTwoWay(etCode, v.getCode());
            bindTextTwoWay(etPass, v.getPass());
            // True selects HideReturnsTransformationMethod, which shows the password as typed;
            // false selects PasswordTransformationMethod, which masks it.
            observe(v.getShowPassword(), f -> etPass.setTransformationMethod(f.get()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()));
            // Whatever the get-code view says comes only from bindCode. This binding neither
            // disables the view nor limits clicks between requests.
            observe(v.getBindCode(), f -> tvGetCode.setText(text(f.get())));
            tvGetCode.setOnClickListener(view -> v.getForgetSmsCode());
            tvSubmit.setOnClickListener(view -> v.updatePass());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false so the caller can try elsewhere. The cast throws on a wrong type,
        // and null clears the model.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ForgetPassViewModel) value);
        return true;
    }
}
