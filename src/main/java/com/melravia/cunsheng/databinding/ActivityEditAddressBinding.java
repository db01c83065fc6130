/*
 * Binds the address edit form to an EditAddressViewModel. setVm observes the title and region into
 * text views and the delete flag into the delete view's visibility. It ties the receiver, phone
 * and detail address edit texts to the model's fields through bindTextTwoWay. It also routes taps
 * on the region row, default row, delete and save to setArea, setDef, showDelAddress and
 * enterClick. The constructor only resolves views by id, and setVariable hands BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.settings.address.edit.EditAddressViewModel;

/** Binding of activity_edit_address: title, receiver, phone, region, detail address and the delete row from EditAddressViewModel. */
public class ActivityEditAddressBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final EditText etPeople;
    public final EditText etPhone;
    public final LinearLayout llRegion;
    public final TextView tvRegion;
    public final EditText etAddress;
    public final LinearLayout llDef;
    public final TextView tvDelete;
    public final TextView tvSave;

    public ActivityEditAddressBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        etPeople = root.findViewById(R.id.et_people);
        etPhone = root.findViewById(R.id.et_phone);
        llRegion = root.findViewById(R.id.ll_region);
        tvRegion = root.findViewById(R.id.tv_region);
        etAddress = root.findViewById(R.id.et_address);
        llDef = root.findViewById(R.id.ll_def);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvSave = root.findViewById(R.id.tv_save);
    }

    public static ActivityEditAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditAddressBinding bind(View root) {
        return new ActivityEditAddressBinding(root);
    }

    private EditAddressViewModel mVm;

    public EditAddressViewModel getVm() {
        return mVm;
    }

    public void setVm(EditAddressViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            observe(v.getTitle(), f -> tvTitle.setText(text(f.get())));
            // The three editable inputs go through bindTextTwoWay with their model fields, while
            // the title and region are only observed from the model into text views.
            bindTextTwoWay(etPeople, v.getPeople());
            bindTextTwoWay(etPhone, v.getPhone());
            observe(v.getRegion(), f -> tvRegion.setText(text(f.get())));
            bindTextTwoWay(etAddress, v.getAddress());
            // true shows the delete view and false sets it to GONE, so the hidden view also gives
            // up its space in the layout.
            observe(v.getShowDelete(), f -> tvDelete.setVisibility(f.get() ? View.VISIBLE : View.GONE));
            // The click listeners capture v itself rather than reading mVm, so each one keeps
            // calling the model that was current when it was set.
            llRegion.setOnClickListener(view -> v.setArea());
            llDef.setOnClickListener(view -> v.setDef());
            tvDelete.setOnClickListener(view -> v.showDelAddress());
            tvSave.setOnClickListener(view -> v.enterClick());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((EditAddressViewModel) value);
        return true;
    }
}
