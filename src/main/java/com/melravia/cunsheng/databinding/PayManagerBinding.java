/*
 * Connects the payout-account layout to a PayManagerViewModel. The constructor finds five views by
 * id once, and the static inflate and bind methods produce instances from a layout or an already
 * inflated view. setViewModel, reached directly or through setVariable with BR.viewModel, ties
 * three status labels to the ViewModel's observables and sends the two row clicks to it.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.earnings.manager.PayManagerViewModel;

/** Binding of activity_pay_manager: payout accounts; status labels from the ViewModel, rows call bindWx / bindAli. */
public class PayManagerBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor by findViewById on the root, so a layout
     * without the matching id leaves that field null.
     */
    public final LinearLayout llWx;
    public final LinearLayout llAli;
    public final TextView tvWxStatus;
    public final TextView tvAliStatus;
    public final TextView tvAliName;
    private PayManagerViewModel mViewModel;

    public PayManagerBinding(View root) {
        super(root);
        llWx = root.findViewById(R.id.ll_wx);
        llAli = root.findViewById(R.id.ll_ali);
        tvWxStatus = root.findViewById(R.id.tv_wx_status);
        tvAliStatus = root.findViewById(R.id.tv_ali_status);
        tvAliName = root.findViewById(R.id.tv_ali_name);
    }

    public static PayManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false even when attaching, so parent only supplies
        // layout params. The view is then added by hand, and attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_pay_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayManagerBinding bind(View root) {
        return new PayManagerBinding(root);
    }

    public PayManagerViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(PayManagerViewModel v) {
        // unbind() runs on every call, a null v included, before the new ViewModel replaces the
        // stored one.
        unbind();
        mViewModel = v;
        if (v == null) {
            return;
        }
        // observe gets the ViewModel field and a callback that reads its current value with
        // f.get(), converts it with text(...) and writes it into the matching label.
        observe(v.getWxStatus(), f -> tvWxStatus.setText(text(f.get())));
        observe(v.getAliStatus(), f -> tvAliStatus.setText(text(f.get())));
        observe(v.getAliName(), f -> tvAliName.setText(text(f.get())));
        // The listeners capture v, not the mViewModel field, so a click calls bindWx or bindAli on
        // the ViewModel passed in this call.
        llWx.setOnClickListener(view -> v.bindWx());
        llAli.setOnClickListener(view -> v.bindAli());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A value
        // that is not a PayManagerViewModel fails the cast with ClassCastException, while null
        // passes and goes on to clear the ViewModel.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PayManagerViewModel) value);
        return true;
    }
}
