/*
 * Binds the Alipay binding form, inflated from activity_bind_alipay, to a BindAlipayViewModel. For
 * a non-null model, setViewModel calls unbind(), stores the model and links the payee name,
 * account, phone and code boxes two-way. It shows getCode as the code button's label and points
 * that button at getSmsCode and the bind button at bindAli. Unlike the other bindings here, the
 * variable is BR.viewModel and the accessors are getViewModel and setViewModel.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.bindalipay.BindAlipayViewModel;

/** Binding of activity_bind_alipay: name, account, phone and code are two-way; the code button shows the countdown text. */
public class BindAlipayBinding extends ViewDataBinding {
    public final EditText etPayeeName;
    public final EditText etPayee;
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final TextView tvBind;

    public BindAlipayBinding(View root) {
        super(root);
        etPayeeName = root.findViewById(R.id.et_payee_name);
        etPayee = root.findViewById(R.id.et_payee);
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        tvGetCode = root.findViewById(R.id.tv_get_code);
        tvBind = root.findViewById(R.id.tv_bind);
    }

    public static BindAlipayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout parameters; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static BindAlipayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BindAlipayBinding bind(View root) {
        return new BindAlipayBinding(root);
    }

    private BindAlipayViewModel mViewModel;

    public BindAlipayViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(BindAlipayViewModel v) {
        unbind();
        mViewModel = v;
        if (v != null) {
            bindTextTwoWay(etPayeeName, v.getPayeeName());
            bindTextTwoWay(etPayee, v.getPayee());
            bindTextTwoWay(etPhone, v.getPhone());
            bindTextTwoWay(etCode, v.getCode());
            // The code button's text is driven by the getCode field, while its click calls
            // getSmsCode.
            observe(v.getGetCode(), f -> tvGetCode.setText(text(f.get())));
            tvGetCode.setOnClickListener(view -> v.getSmsCode());
            // bindAli takes no arguments; the four typed values reach the model through the
            // two-way links above.
            tvBind.setOnClickListener(view -> v.bindAli());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel is accepted here; BR.vm, used by the other bindings, returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((BindAlipayViewModel) value);
        return true;
    }
}
