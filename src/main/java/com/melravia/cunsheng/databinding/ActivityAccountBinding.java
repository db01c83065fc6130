/*
 * Finds the seven views of activity_account once, in the constructor, and exposes them as public
 * final fields. The inflate and bind methods are the ways to build an instance. No view model
 * variable exists, so callers work with the fields directly.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.R;

/** Binding of activity_account. AccountActivity sets the layout itself and only declares a field of this type. */
public class ActivityAccountBinding extends ViewDataBinding {
    public final TextView tvPhone;
    public final LinearLayout llDeleteAccount;
    public final RelativeLayout rlDeleteAccountDetails;
    public final TextView tvTitle;
    public final AppCompatButton btnAccess;
    public final CheckBox cbAccessBox;
    public final LinearLayout llLoading;

    public ActivityAccountBinding(View root) {
        super(root);
        // findViewById returns null for an id that the inflated layout lacks, so each field is
        // only as present as the layout makes it.
        tvPhone = root.findViewById(R.id.tv_phone);
        llDeleteAccount = root.findViewById(R.id.ll_delete_account);
        rlDeleteAccountDetails = root.findViewById(R.id.rl_delete_account_details);
        tvTitle = root.findViewById(R.id.tv_title);
        btnAccess = root.findViewById(R.id.btn_access);
        cbAccessBox = root.findViewById(R.id.cb_access_box);
        llLoading = root.findViewById(R.id.ll_loading);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards only when asked, so bind
        // receives the layout's own root view.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountBinding bind(View root) {
        return new ActivityAccountBinding(root);
    }
}
