/*
 * Shows one fuel grade from an OilPriceList item: setVariable writes its name and copies the
 * item's select flag onto the root view's selected state.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.OilPriceList;

/** Binding of item_oil_no: a fuel grade; the chosen one is drawn selected. */
public class ItemOilNoBinding extends ViewDataBinding {
    public final TextView tvName;

    public ItemOilNoBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
    }

    /**
     * Inflated with parent for layout params and added to parent only when asked; parent must be
     * non-null in that case.
     */
    public static ItemOilNoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_oil_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOilNoBinding bind(View root) {
        return new ItemOilNoBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.oilPrice) {
            return false;
        }
        OilPriceList v = (OilPriceList) value;
        if (v != null) {
            tvName.setText(text(v.getOilName()));
            // Selection is set on the root rather than the label, so the whole row's state
            // changes. Binding again with the flag false clears it.
            getRoot().setSelected(v.isSelect());
        }
        return true;
    }
}
