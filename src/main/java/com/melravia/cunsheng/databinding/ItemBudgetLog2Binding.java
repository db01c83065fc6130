/*
 * Shows one ledger row from a BudgetInfo passed under BR.budget: the entry name, the time, and an
 * amount column. The amount is the integral value, with a plus sign added when the entry has
 * positive income.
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

/** Binding of item_budget_log2: a ledger entry: what, when and the amount. */
public class ItemBudgetLog2Binding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvAmount;

    /**
     * The three views are found once under root.
     */
    public ItemBudgetLog2Binding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        tvTime = root.findViewById(R.id.tv_time);
        tvAmount = root.findViewById(R.id.tv_amount);
    }

    public static ItemBudgetLog2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_budget_log2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBudgetLog2Binding bind(View root) {
        return new ItemBudgetLog2Binding(root);
    }

    /**
     * Any id other than BR.budget is refused with false. A null BudgetInfo leaves the row
     * unchanged but still returns true.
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
            // The sign is chosen from getIncome(), but the number shown is getIntegral(). Income 5
            // with integral 20 gives "+20". Income 0, or below 0, with integral 20 gives "20" with
            // no sign added.
            tvAmount.setText(text((v.getIncome() > 0 ? "+" : "") + v.getIntegral()));
        }
        return true;
    }
}
