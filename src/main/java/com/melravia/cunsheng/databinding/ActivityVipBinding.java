/*
 * Holds the VIP screen's views and binds them to a VipViewModel. For a non-null model, setVm calls
 * unbind(), stores the model and observes the page title, action label, card number and date. It
 * also binds the activation-code box two-way to vipCode and hooks the scan icon to scanQrCode and
 * the action text to openVip. The two scroll views are found but not shown or hidden here.
 * setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.vip.VipViewModel;

/** Binding of activity_vip: title, action text, activation code (two-way) and the card number and date from VipViewModel. */
public class ActivityVipBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final NestedScrollView nslOpenVip;
    public final EditText etVipCode;
    public final ImageView ivScan;
    public final TextView tvAction;
    public final NestedScrollView nslVip;
    public final TextView tvVipId;
    public final TextView tvVipTime;

    public ActivityVipBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        nslOpenVip = root.findViewById(R.id.nsl_open_vip);
        etVipCode = root.findViewById(R.id.et_vip_code);
        ivScan = root.findViewById(R.id.iv_scan);
        tvAction = root.findViewById(R.id.tv_action);
        nslVip = root.findViewById(R.id.nsl_vip);
        tvVipId = root.findViewById(R.id.tv_vip_id);
        tvVipTime = root.findViewById(R.id.tv_vip_time);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters because inflation never attaches; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVipBinding bind(View root) {
        return new ActivityVipBinding(root);
    }

    /**
     * Set only through setVm; it stays null until then.
     */
    private VipViewModel mVm;

    public VipViewModel getVm() {
        return mVm;
    }

    public void setVm(VipViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            observe(v.getPageName(), f -> tvTitle.setText(text(f.get())));
            // tvAction carries both its text from action and a click to openVip, so the label and
            // its handler come from the same model.
            observe(v.getAction(), f -> tvAction.setText(text(f.get())));
            // openVip takes no argument, so the typed code reaches the model through this two-way
            // link on vipCode.
            bindTextTwoWay(etVipCode, v.getVipCode());
            observe(v.getVipId(), f -> tvVipId.setText(text(f.get())));
            observe(v.getVipTime(), f -> tvVipTime.setText(text(f.get())));
            ivScan.setOnClickListener(view -> v.scanQrCode());
            tvAction.setOnClickListener(view -> v.openVip());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((VipViewModel) value);
        return true;
    }
}
