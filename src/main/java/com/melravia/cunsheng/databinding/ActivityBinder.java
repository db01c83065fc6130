/*
 * Binding class for activity_collect, named ActivityBinder. It finds the action text, list,
 * refresh layout, edit bar, select-all button and delete text once and exposes them as fields. Its
 * one variable is registered as BR.VM, in upper case, unlike the BR.vm used by the other bindings
 * here. A caller must therefore pass BR.VM for setVariable to accept the CollectViewModel.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.collect.CollectViewModel;

/** Binding of activity_collect: the list and the edit bar are driven by CollectActivity; the view model is only held. */
public class ActivityBinder extends ViewDataBinding {
    public final TextView actionText;
    public final RecyclerView rvCollect;
    public final SwipeRefreshLayout swipeCollect;
    public final LinearLayout layoutEdit;
    public final RadioButton rbSelectAll;
    public final TextView btnDel;

    public ActivityBinder(View root) {
        super(root);
        actionText = root.findViewById(R.id.action_text);
        rvCollect = root.findViewById(R.id.rv_collect);
        // The refresh layout and the list are separate fields, so refresh state and list content
        // are set independently.
        swipeCollect = root.findViewById(R.id.swipe_collect);
        layoutEdit = root.findViewById(R.id.layout_edit);
        rbSelectAll = root.findViewById(R.id.rb_select_all);
        btnDel = root.findViewById(R.id.btn_del);
    }

    public static ActivityBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only on request, so parent may be
        // null when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBinder bind(View root) {
        return new ActivityBinder(root);
    }

    /**
     * mVM is null until setVM or setVariable runs, and getVM returns it as it is.
     */
    private CollectViewModel mVM;

    public CollectViewModel getVM() {
        return mVM;
    }

    public void setVM(CollectViewModel v) {
        unbind();
        mVM = v;
        if (v != null) {

        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than BR.VM returns false and leaves mVM untouched.
        if (variableId != BR.VM) {
            return false;
        }
        // A value that is not a CollectViewModel throws ClassCastException here.
        setVM((CollectViewModel) value);
        return true;
    }
}
