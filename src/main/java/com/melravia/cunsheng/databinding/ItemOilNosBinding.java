/*
 * Shows one pump gun from a GunNos item: setVariable writes the gun number with the 号 suffix and
 * mirrors the item's select flag onto the root view.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.GunNos;

/** Binding of item_oil_nos: a pump gun; the chosen one is drawn selected. */
public class ItemOilNosBinding extends ViewDataBinding {
    public final TextView tvName;

    public ItemOilNosBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
    }

    /**
     * Parent gives the root its layout params. The root is attached only when attachToParent is
     * true, which requires a non-null parent.
     */
    public static ItemOilNosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_oil_nos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOilNosBinding bind(View root) {
        return new ItemOilNosBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.gunNos) {
            return false;
        }
        GunNos v = (GunNos) value;
        if (v != null) {
            // Gun number 5 becomes 5号. The root's selected state is set on every bind, so a reused
            // row drops the previous item's selection.
            tvName.setText(text(v.getGunNo() + "号"));
            getRoot().setSelected(v.getSelect());
        }
        return true;
    }
}
