/*
 * Holds the subsidy screen's title, refresh layout and list, and links the title to a
 * SubsidyViewModel. setVm calls unbind(), stores the model and observes the title; the refresh
 * layout and list are not bound here. setVariable routes BR.vm to setVm.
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
import com.melravia.cunsheng.ui.subsidy.SubsidyViewModel;

/** Binding of activity_subsidy: the subsidy goods list; the title follows the ViewModel's title. */
public class ActivitySubsidyBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final SwipeRefreshLayout swipeSubsidy;
    public final RecyclerView rvSubsidy;
    private SubsidyViewModel mVm;

    public ActivitySubsidyBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        swipeSubsidy = root.findViewById(R.id.swipe_subsidy);
        rvSubsidy = root.findViewById(R.id.rv_subsidy);
    }

    public static ActivitySubsidyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only gives layout parameters; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivitySubsidyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subsidy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySubsidyBinding bind(View root) {
        return new ActivitySubsidyBinding(root);
    }

    public SubsidyViewModel getVm() {
        return mVm;
    }

    public void setVm(SubsidyViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        observe(v.getTitle(), f -> {
            // A null title is skipped, so the text already shown stays instead of being cleared;
            // the other bindings route their values through text() instead.
            if (f.get() != null) {
                tvTitle.setText(f.get());
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((SubsidyViewModel) value);
        return true;
    }
}
