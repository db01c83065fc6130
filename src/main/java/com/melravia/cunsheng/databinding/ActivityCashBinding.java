/*
 * Connects the withdrawal screen's views to a CashViewModel. The views are found once in the
 * constructor. setVm then subscribes four text and visibility updates to observable fields of the
 * view model and keeps the amount box and cashNum in step in both directions. It also routes six
 * clicks to methods of the view model. setVariable accepts only BR.vm and casts the value before
 * passing it to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.earnings.cash.CashViewModel;

/** Binding of activity_cash: the withdrawal form; amount two-way with cashNum, bind links shown while unbound. */
public class ActivityCashBinding extends ViewDataBinding {
    public final ConstraintLayout clAli;
    public final ConstraintLayout clWx;
    public final TextView tvBindAli;
    public final TextView tvBindWx;
    public final EditText etCash;
    public final TextView tvAllCash;
    public final TextView tvBalance;
    public final TextView tvCharges;
    public final TextView tvCashEnter;
    public final TextView tvDetail;
    public final TextView tvPayManager;
    /**
     * Null until setVm runs; getVm returns whatever was last set.
     */
    private CashViewModel mVm;

    public ActivityCashBinding(View root) {
        super(root);
        clAli = root.findViewById(R.id.cl_ali);
        clWx = root.findViewById(R.id.cl_wx);
        tvBindAli = root.findViewById(R.id.tv_bind_ali);
        tvBindWx = root.findViewById(R.id.tv_bind_wx);
        etCash = root.findViewById(R.id.et_cash);
        tvAllCash = root.findViewById(R.id.tv_all_cash);
        tvBalance = root.findViewById(R.id.tv_balance);
        tvCharges = root.findViewById(R.id.tv_charges);
        tvCashEnter = root.findViewById(R.id.tv_cash_enter);
        tvDetail = root.findViewById(R.id.tv_detail);
        tvPayManager = root.findViewById(R.id.tv_pay_manager);
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCashBinding bind(View root) {
        return new ActivityCashBinding(root);
    }

    public CashViewModel getVm() {
        return mVm;
    }

    public void setVm(CashViewModel v) {
        unbind();
        mVm = v;
        // A null view model returns before any observation or listener is set up.
        if (v == null) {
            return;
        }
        // Each callback reads the field's current value with f.get() and writes it into its view;
        // the charges line below works the same way.
        observe(v.getBalanceShow(), f -> tvBalance.setText(text(f.get())));
        observe(v.getCharges(), f -> tvCharges.setText(text(f.get())));
        // A bound account hides its bind link: true gives GONE and false gives VISIBLE, and WeChat
        // follows the same rule on the next line.
        observe(v.isBindAli(), f -> tvBindAli.setVisibility(f.get() ? View.GONE : View.VISIBLE));
        observe(v.isBindWx(), f -> tvBindWx.setVisibility(f.get() ? View.GONE : View.VISIBLE));
        // The amount box and cashNum are linked in both directions, so the typed amount is what
        // cashEnter and allCash work with on the view model.
        bindTextTwoWay(etCash, v.getCashNum());
        // The Alipay link calls getAliInfo, whereas the WeChat link calls bindWx directly.
        tvBindAli.setOnClickListener(view -> v.getAliInfo());
        tvBindWx.setOnClickListener(view -> v.bindWx());
        tvAllCash.setOnClickListener(view -> v.allCash());
        tvCashEnter.setOnClickListener(view -> v.cashEnter());
        tvDetail.setOnClickListener(view -> v.navigateToDetail());
        tvPayManager.setOnClickListener(view -> v.navigatePayManager());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // A value of another type throws ClassCastException before setVm runs.
        setVm((CashViewModel) value);
        return true;
    }
}
