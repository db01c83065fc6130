/*
 * Fills one withdrawal record row from a WithdrawLog set under the withdrawLog variable. It shows
 * payee, payment time, the amount with a yuan sign, and a state word derived from the order
 * status. The error icon field is resolved here but never changed by this class.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.WithdrawLog;

/** Binding of item_withdraw_log: a withdrawal: payee, time, amount and state; the error icon tells why a transfer failed. */
public class ItemWithdrawLogBinding extends ViewDataBinding {
    public final TextView tvPayee;
    public final TextView tvTime;
    public final TextView tvMoney;
    public final TextView tvStatus;
    public final ImageView ivError;

    public ItemWithdrawLogBinding(View root) {
        super(root);
        tvPayee = root.findViewById(R.id.tv_payee);
        tvTime = root.findViewById(R.id.tv_time);
        tvMoney = root.findViewById(R.id.tv_money);
        tvStatus = root.findViewById(R.id.tv_status);
        ivError = root.findViewById(R.id.iv_error);
    }

    public static ItemWithdrawLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the optional addView afterwards requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_withdraw_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawLogBinding bind(View root) {
        return new ItemWithdrawLogBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.withdrawLog) {
            return false;
        }
        // A value of another type throws ClassCastException; a null value leaves all four texts
        // unchanged.
        WithdrawLog v = (WithdrawLog) value;
        if (v != null) {
            tvPayee.setText(text(v.getPayeeName()));
            tvTime.setText(text(v.getPayTime()));
            tvMoney.setText(text("¥" + text(v.getMoney())));
            // Status 0 gives "审核中" (under review) and 1 gives "已到账" (received). Every other value,
            // for example 2 or -1, falls through to "提现失败" (withdrawal failed).
            tvStatus.setText(text(v.getOrderStatus() == 0 ? "审核中" : v.getOrderStatus() == 1 ? "已到账" : "提现失败"));
        }
        return true;
    }
}
