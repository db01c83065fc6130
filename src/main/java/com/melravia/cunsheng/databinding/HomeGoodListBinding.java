/*
 * Holds one home goods tab's swipe container and recycler view, plus its HomeGoodListViewModel.
 * setVm only stores the model: it calls no unbind and sets no observer or listener. Loading,
 * refreshing and filling the list therefore go through the public view fields from outside.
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
import com.melravia.cunsheng.ui.main.home.HomeGoodListViewModel;

/** Binding of fragment_layout_home_good_list: one home goods tab; the fragment fills the list itself. */
public class HomeGoodListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeHomeGoodList;
    public final RecyclerView rvHomeGoodList;
    private HomeGoodListViewModel mVm;

    /**
     * Both views are found once under root. An id absent from the layout leaves its field null.
     */
    public HomeGoodListBinding(View root) {
        super(root);
        swipeHomeGoodList = root.findViewById(R.id.swipe_home_good_list);
        rvHomeGoodList = root.findViewById(R.id.rv_home_good_list);
    }

    /**
     * The view is inflated with attach set to false and is added to parent only on request, so
     * parent must be non-null when attachToParent is true.
     */
    public static HomeGoodListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_home_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeGoodListBinding bind(View root) {
        return new HomeGoodListBinding(root);
    }

    public HomeGoodListViewModel getVm() {
        return mVm;
    }

    /**
     * The model is stored and nothing else happens, so the views do not change when it is set or
     * replaced.
     */
    public void setVm(HomeGoodListViewModel v) {
        mVm = v;
    }

    /**
     * Ids other than BR.vm are refused with false, and a matching value must be a
     * HomeGoodListViewModel or null.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((HomeGoodListViewModel) value);
        return true;
    }
}
