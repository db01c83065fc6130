/*
 * Shows one saved address from an AddressData passed under BR.address: the receiver, the phone, a
 * default tag, and the region joined to the street address. The frame, the edit icon and the edit
 * bar with its default and delete actions are exposed as public fields. setVariable sets no
 * listener or visibility on those, so callers wire them up.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.AddressData;

/** Binding of item_address: an address: receiver, phone, default mark and address; the edit bar over it starts hidden. */
public class ItemAddressBinding extends ViewDataBinding {
    public final FrameLayout flLayout;
    public final TextView tvReceiver;
    public final TextView tvPhone;
    public final TextView tvDefault;
    public final TextView tvAddress;
    public final ImageView ivAddressUpdate;
    public final ConstraintLayout clAddressEdit;
    public final TextView tvAddressEditDef;
    public final TextView tvAddressEditDelete;

    /**
     * All nine views are looked up once under root. Ids missing from the layout leave their fields
     * null.
     */
    public ItemAddressBinding(View root) {
        super(root);
        flLayout = root.findViewById(R.id.flLayout);
        tvReceiver = root.findViewById(R.id.tv_receiver);
        tvPhone = root.findViewById(R.id.tv_phone);
        tvDefault = root.findViewById(R.id.tv_default);
        tvAddress = root.findViewById(R.id.tv_address);
        ivAddressUpdate = root.findViewById(R.id.iv_address_update);
        clAddressEdit = root.findViewById(R.id.cl_address_edit);
        tvAddressEditDef = root.findViewById(R.id.tv_address_edit_def);
        tvAddressEditDelete = root.findViewById(R.id.tv_address_edit_delete);
    }

    public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddressBinding bind(View root) {
        return new ItemAddressBinding(root);
    }

    /**
     * BR.address is the only accepted id, and other ids return false. A null address leaves the
     * row's previous values in place.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.address) {
            return false;
        }
        AddressData v = (AddressData) value;
        if (v != null) {
            tvReceiver.setText(text(v.getReceiver()));
            tvPhone.setText(text(v.getPhone()));
            // Only an isDefault() of exactly 1 shows the tag. Any other number hides it with GONE,
            // so 1 is visible while 0 and 2 are both gone.
            tvDefault.setVisibility(v.isDefault() == 1 ? View.VISIBLE : View.GONE);
            // Region and address each pass through text(...) and are joined with one space, and
            // the whole string goes through text(...) once more. For example, if those give "R"
            // and "12 Road", the view shows "R 12 Road".
            tvAddress.setText(text(text(v.getRegion()) + " " + text(v.getAddress())));
        }
        return true;
    }
}
