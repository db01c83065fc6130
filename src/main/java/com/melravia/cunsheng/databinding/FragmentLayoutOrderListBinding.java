/*
 * Exposes the swipe-refresh container and recycler view of one order list page. setVm only stores
 * the OrderListPageViewModel, so loading, refreshing and filling the list are left to the owning
 * fragment through the two public fields.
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
import com.melravia.cunsheng.ui.order.OrderListPageViewModel;

/** Binding of fragment_layout_order_list: one settlement page of rebate orders; the fragment fills the list. */
public class FragmentLayoutOrderListBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeOrderList;
    public final RecyclerView rvOrderList;
    private OrderListPageViewModel mVm;

    public FragmentLayoutOrderListBinding(View root) {
        super(root);
        swipeOrderList = root.findViewById(R.id.swipe_order_list);
        rvOrderList = root.findViewById(R.id.rv_order_list);
    }

    /**
     * With no parent the root gets no container layout params and is not attached anywhere.
     */
    public static FragmentLayoutOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLayoutOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent only supplies layout params. With attachToParent true
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_layout_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutOrderListBinding bind(View root) {
        return new FragmentLayoutOrderListBinding(root);
    }

    public OrderListPageViewModel getVm() {
        return mVm;
    }

    /**
     * Stores the model with no unbind and no observers, so the views do not react to it.
     */
    public void setVm(OrderListPageViewModel v) {
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. A wrong type throws on the cast, and null clears mVm.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((OrderListPageViewModel) value);
        return true;
    }
}
