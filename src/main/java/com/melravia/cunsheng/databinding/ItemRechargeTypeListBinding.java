/*
 * Shows one VIP kind from a RechargeVipInfo item: setVariable writes its name and sets the root's
 * selected state from the item's select flag.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.RechargeVipInfo;

/** Binding of item_recharge_type_list: a VIP kind; the chosen one is drawn selected. */
public class ItemRechargeTypeListBinding extends ViewDataBinding {
    public final TextView tvName;

    public ItemRechargeTypeListBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
    }

    /**
     * Parent supplies layout params during inflation. The root is attached here only on request,
     * and parent must be non-null for that.
     */
    public static ItemRechargeTypeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRechargeTypeListBinding bind(View root) {
        return new ItemRechargeTypeListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.rechargeType) {
            return false;
        }
        RechargeVipInfo v = (RechargeVipInfo) value;
        if (v != null) {
            tvName.setText(text(v.getName()));
            // Setting selected on the root marks the whole row, and a false flag clears what an
            // earlier item set.
            getRoot().setSelected(v.isSelect());
        }
        return true;
    }
}
