/*
 * Holds the withdrawal record screen's title, description link, refresh layout and list, and ties
 * the first two to a WithdrawLogViewModel. setVm calls unbind(), stores the model, shows pageName
 * as the title and makes the description link call withdrawDesc. The refresh layout and list are
 * not bound here. setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.earnings.withdrawLog.WithdrawLogViewModel;

/** Binding of activity_withdraw_log: withdrawal records list; the title shows pageName, the link calls withdrawDesc. */
public class ActivityWithdrawLogBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvWithdrawDesc;
    public final SwipeRefreshLayout swipeWithdrawLog;
    public final RecyclerView rvWithdrawLog;
    private WithdrawLogViewModel mVm;

    public ActivityWithdrawLogBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvWithdrawDesc = root.findViewById(R.id.tv_withdraw_desc);
        swipeWithdrawLog = root.findViewById(R.id.swipe_withdraw_log);
        rvWithdrawLog = root.findViewById(R.id.rv_withdraw_log);
    }

    public static ActivityWithdrawLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only gives layout parameters; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityWithdrawLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_withdraw_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWithdrawLogBinding bind(View root) {
        return new ActivityWithdrawLogBinding(root);
    }

    public WithdrawLogViewModel getVm() {
        return mVm;
    }

    public void setVm(WithdrawLogViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // The title is taken from pageName through text().
        observe(v.getPageName(), f -> tvTitle.setText(text(f.get())));
        // Clicks call withdrawDesc on v, the model given to this call.
        tvWithdrawDesc.setOnClickListener(view -> v.withdrawDesc());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((WithdrawLogViewModel) value);
        return true;
    }
}
