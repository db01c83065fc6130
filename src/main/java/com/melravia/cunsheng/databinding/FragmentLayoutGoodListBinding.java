/*
 * Holds the swipe-refresh container and the recycler view of a goods list layout for the owning
 * fragment to drive. setVm only stores the model and binds no field or listener, so refresh
 * behaviour and list contents come entirely from the caller through these two public fields.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.goods.GoodListViewModel;

/** Binding of fragment_layout_good_list: one JD goods tab; the fragment fills the list itself. */
public class FragmentLayoutGoodListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    private GoodListViewModel mVm;

    public FragmentLayoutGoodListBinding(View root) {
        super(root);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    /**
     * Only the three-argument inflate exists here. The parent supplies layout params, and it must
     * not be null when attachToParent is true because addView is called on it.
     */
    public static FragmentLayoutGoodListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutGoodListBinding bind(View root) {
        return new FragmentLayoutGoodListBinding(root);
    }

    public GoodListViewModel getVm() {
        return mVm;
    }

    /**
     * Stores the reference without calling unbind or registering anything, so getVm returns
     * exactly the last value set, null included.
     */
    public void setVm(GoodListViewModel v) {
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. The cast throws ClassCastException for a value that is not a
        // GoodListViewModel.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((GoodListViewModel) value);
        return true;
    }
}
