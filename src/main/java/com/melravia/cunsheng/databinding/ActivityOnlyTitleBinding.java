/*
 * Holds the title and a single SwipeRefreshLayout around a RecyclerView for a goods list screen,
 * all found by id in the constructor. setVm keeps an OnlyTitleViewModel reference but binds none
 * of its values, so the title and list get their content from outside this binding. setVariable
 * passes BR.vm to setVm.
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
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleViewModel;

/** Binding of activity_only_title: a single goods list under a title. */
public class ActivityOnlyTitleBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    /**
     * Holds the last model given to setVm, or null.
     */
    private OnlyTitleViewModel mVm;

    public ActivityOnlyTitleBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    public static ActivityOnlyTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated without attaching; the later addView needs parent to be non-null
     * when attachToParent is true.
     */
    public static ActivityOnlyTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_only_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnlyTitleBinding bind(View root) {
        return new ActivityOnlyTitleBinding(root);
    }

    public OnlyTitleViewModel getVm() {
        return mVm;
    }

    public void setVm(OnlyTitleViewModel v) {
        // unbind() runs even for null; both branches then end with no views wired.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((OnlyTitleViewModel) value);
        return true;
    }
}
