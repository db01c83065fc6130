/*
 * Fills a recharge order row from a RecordsInfo item: setVariable writes the product name, the
 * account with its 充值账号 label in front, the pay time, and the amount with the currency sign. No
 * picture is loaded here.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.RecordsInfo;

/** Binding of item_order_recharge: a recharge order: product, account, time and amount. */
public class ItemOrderRechargeBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvAccount;
    public final TextView tvTime;
    public final TextView tvAmount;

    public ItemOrderRechargeBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        tvAccount = root.findViewById(R.id.tv_account);
        tvTime = root.findViewById(R.id.tv_time);
        tvAmount = root.findViewById(R.id.tv_amount);
    }

    /**
     * The root is inflated for parent's layout params and attached only when asked, which needs a
     * non-null parent.
     */
    public static ItemOrderRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderRechargeBinding bind(View root) {
        return new ItemOrderRechargeBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Shares the record variable id with the rebate order row, so either binding accepts the
        // same RecordsInfo. Other ids return false, and a null item changes nothing.
        if (variableId != BR.record) {
            return false;
        }
        RecordsInfo v = (RecordsInfo) value;
        if (v != null) {
            tvName.setText(text(v.getGoodsName()));
            tvAccount.setText(text("充值账号：" + text(v.getAccount())));
            tvTime.setText(text(v.getOrderPayTime()));
            tvAmount.setText(text("¥" + text(v.getOrderAmount())));
        }
        return true;
    }
}
