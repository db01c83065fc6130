/*
 * Holds the two views of one mall tag tab: a SwipeRefreshLayout and its RecyclerView, looked up
 * once in the constructor. inflate and bind create instances, while setVm and setVariable(BR.vm,
 * ...) only keep a ShoppingGoodListViewModel for getVm. Nothing on screen is bound to that
 * ViewModel here.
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
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListViewModel;

/** Binding of fragment_layout_shopping_good_list: one mall tag tab; the fragment fills the list itself. */
public class ShoppingGoodListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeShoppingGoodList;
    public final RecyclerView rvShoppingGoodList;
    private ShoppingGoodListViewModel mVm;

    public ShoppingGoodListBinding(View root) {
        super(root);
        swipeShoppingGoodList = root.findViewById(R.id.swipe_shopping_good_list);
        rvShoppingGoodList = root.findViewById(R.id.rv_shopping_good_list);
    }

    public static ShoppingGoodListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the view is added with addView
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_layout_shopping_good_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShoppingGoodListBinding bind(View root) {
        // bind wraps an existing view, whose ids must match this layout, or the two fields stay
        // null.
        return new ShoppingGoodListBinding(root);
    }

    public ShoppingGoodListViewModel getVm() {
        return mVm;
    }

    public void setVm(ShoppingGoodListViewModel v) {
        // Plain assignment: no unbind, no observation, and the previous reference is simply
        // replaced.
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id but BR.vm; for BR.vm the value is cast, so a different type
        // throws ClassCastException.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((ShoppingGoodListViewModel) value);
        return true;
    }
}
