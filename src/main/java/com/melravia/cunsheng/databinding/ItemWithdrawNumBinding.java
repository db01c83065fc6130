/*
 * Shows one selectable withdrawal amount. Setting the withdrawNum variable writes the amount
 * followed by "元" and copies the item's select flag onto the root view.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.WithdrawNum;

/** Binding of item_withdraw_num: a withdrawal amount; the chosen one is drawn selected. */
public class ItemWithdrawNumBinding extends ViewDataBinding {
    public final TextView tvMoney;

    public ItemWithdrawNumBinding(View root) {
        super(root);
        tvMoney = root.findViewById(R.id.tv_money);
    }

    public static ItemWithdrawNumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_withdraw_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawNumBinding bind(View root) {
        return new ItemWithdrawNumBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.withdrawNum) {
            return false;
        }
        // Null leaves both the text and the selected state as they were, so a recycled row keeps
        // its old look.
        WithdrawNum v = (WithdrawNum) value;
        if (v != null) {
            tvMoney.setText(text(text(v.getMoney()) + "元"));
            // Selection is set on the root, and ViewGroup.setSelected passes it on to the
            // children. Selector backgrounds or text colours anywhere in the row then follow
            // isSelect.
            getRoot().setSelected(v.isSelect());
        }
        return true;
    }
}
