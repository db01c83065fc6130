/*
 * Wraps one inflated item_sys_msg row. The constructor looks up the activity block, the order
 * block and their text views once, and both inflate and bind end in that constructor. setVariable
 * accepts only the sysMsg variable. The views are public final fields, so calling code can fill
 * them and switch which block is visible.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.SysMsgRecords;

/** Binding of item_sys_msg: a message; the adapter shows the activity part or the order part. */
public class ItemSysMsgBinding extends ViewDataBinding {
    public final LinearLayout llActive;
    public final TextView tvActiveTitle;
    public final TextView tvActiveContent;
    public final TextView tvActiveTime;
    public final LinearLayout llSystem;
    public final TextView tvOrder;
    public final TextView tvContent;
    public final TextView tvTime;

    public ItemSysMsgBinding(View root) {
        super(root);
        llActive = root.findViewById(R.id.ll_active);
        tvActiveTitle = root.findViewById(R.id.tv_active_title);
        tvActiveContent = root.findViewById(R.id.tv_active_content);
        tvActiveTime = root.findViewById(R.id.tv_active_time);
        llSystem = root.findViewById(R.id.ll_system);
        tvOrder = root.findViewById(R.id.tv_order);
        tvContent = root.findViewById(R.id.tv_content);
        tvTime = root.findViewById(R.id.tv_time);
    }

    public static ItemSysMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated unattached, and parent only supplies layout params. Attaching
        // happens afterwards through addView, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_sys_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSysMsgBinding bind(View root) {
        return new ItemSysMsgBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false, which tells the caller that this binding
        // does not own that variable.
        if (variableId != BR.sysMsg) {
            return false;
        }
        // A value of another type throws ClassCastException here, before any view is touched.
        SysMsgRecords v = (SysMsgRecords) value;
        if (v != null) {

        }
        return true;
    }
}
