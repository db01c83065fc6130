/*
 * Connects the coupon entry screen to a MeiTuanViewModel. setViewModel only installs click
 * listeners on the two entry views, and setVariable forwards the viewModel variable to it. No
 * ViewModel field is observed, so tvText is not updated by this class.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.meituan.MeiTuanViewModel;

/** Binding of activity_mei_tuan: Meituan coupon entries; the two buttons call takeOut / fresh. */
public class LayoutBinding2 extends ViewDataBinding {
    public final TextView tvTakeOut;
    public final TextView tvFresh;
    public final TextView tvText;
    private MeiTuanViewModel mViewModel;

    public LayoutBinding2(View root) {
        super(root);
        tvTakeOut = root.findViewById(R.id.tv_take_out);
        tvFresh = root.findViewById(R.id.tv_fresh);
        tvText = root.findViewById(R.id.tv_text);
    }

    public static LayoutBinding2 inflate(LayoutInflater inflater) {
        // No parent and no attaching, the usual form when the root becomes an activity's content
        // view.
        return inflate(inflater, null, false);
    }

    public static LayoutBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mei_tuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBinding2 bind(View root) {
        return new LayoutBinding2(root);
    }

    public MeiTuanViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(MeiTuanViewModel v) {
        // unbind() comes first on every call. With null, the method stops after clearing
        // mViewModel and installs no listeners.
        unbind();
        mViewModel = v;
        if (v == null) {
            return;
        }
        // Both lambdas capture v, so each click goes to the ViewModel from the call that installed
        // the listener.
        tvTakeOut.setOnClickListener(view -> v.takeOut());
        tvFresh.setOnClickListener(view -> v.fresh());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Another type under BR.viewModel throws ClassCastException before setViewModel runs.
        setViewModel((MeiTuanViewModel) value);
        return true;
    }
}
