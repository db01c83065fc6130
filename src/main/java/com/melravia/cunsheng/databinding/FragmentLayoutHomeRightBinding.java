/*
 * Exposes the same set of view ids as the left home list: three header containers, their labels,
 * two images, and a swipe-refresh container around a recycler view, found in
 * fragment_layout_home_right. setVm only keeps the HomeRightViewModel. Sorting clicks, image
 * states and list data are wired by the owning fragment through the public fields.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.home.HomeRightViewModel;

/** Binding of fragment_layout_home_right: a sortable rebate list; the fragment handles the sort bar and fills the list itself. */
public class FragmentLayoutHomeRightBinding extends ViewDataBinding {
    /**
     * Each header is split into container, label and, for two headers, an image, so click handling
     * and styling can target them separately.
     */
    public final ConstraintLayout clAll;
    public final ConstraintLayout clCouponPrice;
    public final ConstraintLayout clBackPrice;
    public final TextView tvAll;
    public final TextView tvCouponPrice;
    public final TextView tvBackPrice;
    /**
     * There is no image for the all header, so code that styles headers in a loop must allow for
     * the missing one.
     */
    public final ImageView ivCouponPrice;
    public final ImageView ivBackPrice;
    /**
     * Looked up in this binding's own root, so the references stay separate from the same ids on
     * the left list.
     */
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    private HomeRightViewModel mVm;

    public FragmentLayoutHomeRightBinding(View root) {
        super(root);
        clAll = root.findViewById(R.id.cl_all);
        clCouponPrice = root.findViewById(R.id.cl_coupon_price);
        clBackPrice = root.findViewById(R.id.cl_back_price);
        tvAll = root.findViewById(R.id.tv_all);
        tvCouponPrice = root.findViewById(R.id.tv_coupon_price);
        tvBackPrice = root.findViewById(R.id.tv_back_price);
        ivCouponPrice = root.findViewById(R.id.iv_coupon_price);
        ivBackPrice = root.findViewById(R.id.iv_back_price);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    /**
     * attachToParent true needs a non-null parent because the root is added with addView after an
     * unattached inflate.
     */
    public static FragmentLayoutHomeRightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_home_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutHomeRightBinding bind(View root) {
        return new FragmentLayoutHomeRightBinding(root);
    }

    public HomeRightViewModel getVm() {
        return mVm;
    }

    /**
     * A bare store: nothing is unbound or observed, so a new model has no effect on the views
     * until the caller uses it.
     */
    public void setVm(HomeRightViewModel v) {
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. The cast throws for a wrong type, and null just clears mVm.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((HomeRightViewModel) value);
        return true;
    }
}
