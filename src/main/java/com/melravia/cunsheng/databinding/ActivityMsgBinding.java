/*
 * Gives the message screen its two pairs of RecyclerView and SwipeRefreshLayout and the all-read
 * text view, all resolved by id in the constructor. setVm stores a MsgViewModel but registers no
 * observers or listeners, so the binding itself pushes no model values into the views. setVariable
 * routes BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.msg.MsgViewModel;

/** Binding of activity_msg: both lists and tabs are driven by MsgActivity; the view model is only held. */
public class ActivityMsgBinding extends ViewDataBinding {
    public final RecyclerView rvSystemMsg;
    public final RecyclerView rvActiveMsg;
    public final SwipeRefreshLayout swipeSystemMsg;
    public final SwipeRefreshLayout swipeActiveMsg;
    public final TextView tvAllRead;

    public ActivityMsgBinding(View root) {
        super(root);
        rvSystemMsg = root.findViewById(R.id.rv_system_msg);
        rvActiveMsg = root.findViewById(R.id.rv_active_msg);
        swipeSystemMsg = root.findViewById(R.id.swipe_system_msg);
        swipeActiveMsg = root.findViewById(R.id.swipe_active_msg);
        tvAllRead = root.findViewById(R.id.tv_all_read);
    }

    public static ActivityMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with addView after
     * inflation.
     */
    public static ActivityMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMsgBinding bind(View root) {
        return new ActivityMsgBinding(root);
    }

    private MsgViewModel mVm;

    public MsgViewModel getVm() {
        return mVm;
    }

    public void setVm(MsgViewModel v) {
        // unbind() still runs on every call, and the non-null branch is empty, so binding a model
        // only updates mVm.
        unbind();
        mVm = v;
        if (v != null) {

        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for ids other than BR.vm, so callers of setVariable can tell that the
        // variable was not taken.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((MsgViewModel) value);
        return true;
    }
}
