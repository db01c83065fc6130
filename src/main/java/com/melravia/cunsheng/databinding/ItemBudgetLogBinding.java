/*
 * Shows one ledger row from a BudgetInfo passed under BR.budget: the entry name, the time, and a
 * signed amount taken from either the income or the expenditure field.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.BudgetInfo;

/** Binding of item_budget_log: a ledger entry: what, when and the amount. */
public class ItemBudgetLogBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvAmount;

    /**
     * The three views are found once under root, and a missing id leaves its field null.
     */
    public ItemBudgetLogBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        tvTime = root.findViewById(R.id.tv_time);
        tvAmount = root.findViewById(R.id.tv_amount);
    }

    public static ItemBudgetLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_budget_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBudgetLogBinding bind(View root) {
        return new ItemBudgetLogBinding(root);
    }

    /**
     * Ids other than BR.budget return false. A null value leaves the row's old text in place.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.budget) {
            return false;
        }
        BudgetInfo v = (BudgetInfo) value;
        if (v != null) {
            tvName.setText(text(v.getExpenditureName()));
            tvTime.setText(text(v.getCreateTime()));
            // Positive income shows "+" followed by the income, and anything else shows "-"
            // followed by the expenditure. Income 5 gives "+5". Income 0 with expenditure 3 gives
            // "-3". A negative income also takes the "-" branch and shows the expenditure.
            tvAmount.setText(text((v.getIncome() > 0 ? "+" + v.getIncome() : "-" + v.getExpenditure())));
        }
        return true;
    }
}
