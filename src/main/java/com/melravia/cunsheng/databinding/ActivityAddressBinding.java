/*
 * Holds the two views of activity_address and connects the add-address text to an
 * AddressViewModel. setVm stores the view model and installs a click listener that calls
 * addAddress on it. setVariable routes BR.vm to setVm and returns false for any other id, which
 * tells the caller the variable was not taken.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.settings.address.AddressViewModel;

/** Binding of activity_address: the list is filled by AddressActivity; "新增地址" calls AddressViewModel.addAddress. */
public class ActivityAddressBinding extends ViewDataBinding {
    public final RecyclerView rvMyAddress;
    public final TextView tvAddAddress;

    public ActivityAddressBinding(View root) {
        super(root);
        rvMyAddress = root.findViewById(R.id.rv_my_address);
        tvAddAddress = root.findViewById(R.id.tv_add_address);
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and it is added to parent only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddressBinding bind(View root) {
        return new ActivityAddressBinding(root);
    }

    private AddressViewModel mVm;

    public AddressViewModel getVm() {
        return mVm;
    }

    public void setVm(AddressViewModel v) {
        unbind();
        mVm = v;
        // A null view model installs nothing, so any listener from an earlier call stays on the
        // view.
        if (v != null) {
            // The lambda captures v, so each click reaches the view model that was passed to this
            // call.
            tvAddAddress.setOnClickListener(view -> v.addAddress());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // The cast throws ClassCastException if the value for BR.vm is not an AddressViewModel.
        setVm((AddressViewModel) value);
        return true;
    }
}
