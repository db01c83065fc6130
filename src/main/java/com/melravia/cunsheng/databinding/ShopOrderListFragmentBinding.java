/*
 * Holds the views of one mall-order status page: a SwipeRefreshLayout and a RecyclerView, both
 * found by id in the constructor. The binding keeps a ShopOrderListPageViewModel reference but
 * wires nothing from it. setVm and setVariable(BR.vm, ...) only store the reference that getVm
 * returns.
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
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListPageViewModel;

/** Binding of fragment_layout_shop_order_list: one status page of mall orders; the fragment fills the list. */
public class ShopOrderListFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeShopOrderList;
    public final RecyclerView rvShopOrderList;
    private ShopOrderListPageViewModel mVm;

    public ShopOrderListFragmentBinding(View root) {
        super(root);
        swipeShopOrderList = root.findViewById(R.id.swipe_shop_order_list);
        rvShopOrderList = root.findViewById(R.id.rv_shop_order_list);
    }

    public static ShopOrderListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShopOrderListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so parent only supplies layout params; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_layout_shop_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShopOrderListFragmentBinding bind(View root) {
        return new ShopOrderListFragmentBinding(root);
    }

    public ShopOrderListPageViewModel getVm() {
        return mVm;
    }

    public void setVm(ShopOrderListPageViewModel v) {
        // Only stores the reference. No unbind, observers or listeners are involved, so a second
        // call simply replaces what getVm returns.
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.vm is handled and returns true; other ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((ShopOrderListPageViewModel) value);
        return true;
    }
}
