/*
 * Holds the share text, the scrolling share area and the invite QR image of activity_bill, and
 * wires only the share text to a BillViewModel. The scroll view and the QR image are plain fields
 * for other code to use. setVariable accepts BR.vm alone and hands the value to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.invite.bill.BillViewModel;

/** Binding of activity_bill: "分享" calls BillViewModel.toShare. */
public class ActivityBillBinding extends ViewDataBinding {
    public final TextView tvShare;
    public final NestedScrollView slShare;
    /**
     * Nothing in this class writes to the QR image; it only looks the view up.
     */
    public final ImageView ivInviteQr;

    public ActivityBillBinding(View root) {
        super(root);
        tvShare = root.findViewById(R.id.tv_share);
        slShare = root.findViewById(R.id.sl_share);
        ivInviteQr = root.findViewById(R.id.iv_invite_qr);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillBinding bind(View root) {
        return new ActivityBillBinding(root);
    }

    private BillViewModel mVm;

    public BillViewModel getVm() {
        return mVm;
    }

    public void setVm(BillViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            // The listener captures the view model given to this call, and a later setVm with
            // another model replaces it.
            tvShare.setOnClickListener(view -> v.toShare());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false and leaves mVm unchanged.
        if (variableId != BR.vm) {
            return false;
        }
        // A value of another type throws here rather than being ignored.
        setVm((BillViewModel) value);
        return true;
    }
}
