/*
 * Holds the tab indicator and pager of the shop order list screen, along with a
 * ShopOrderListViewModel. Unlike the other bindings, setVm only stores the model: it calls no
 * unbind() and binds no view, so the indicator and pager get their content from code outside this
 * class. setVariable accepts only BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of activity_shop_order_list: status tabs over the order pages; the activity fills both. */
public class ActivityShopOrderListBinding extends ViewDataBinding {
    public final MagicIndicator magicShopOrder;
    public final ViewPager vpShopOrder;
    private ShopOrderListViewModel mVm;

    public ActivityShopOrderListBinding(View root) {
        super(root);
        magicShopOrder = root.findViewById(R.id.magic_shop_order);
        vpShopOrder = root.findViewById(R.id.vp_shop_order);
    }

    public static ActivityShopOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters because inflation never attaches; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityShopOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopOrderListBinding bind(View root) {
        return new ActivityShopOrderListBinding(root);
    }

    public ShopOrderListViewModel getVm() {
        return mVm;
    }

    /**
     * Passing null just clears the stored model; no view changes.
     */
    public void setVm(ShopOrderListViewModel v) {
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false and leave the model as it was.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((ShopOrderListViewModel) value);
        return true;
    }
}
