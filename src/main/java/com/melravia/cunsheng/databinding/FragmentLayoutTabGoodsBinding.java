/*
 * Wraps one inflated goods-tab layout: its swipe-refresh container, its recycler view and the
 * tab's view model. inflate builds the view tree and bind wraps an existing one. setVariable sends
 * the generated vm id to setVm, which calls unbind and then stores the model. The two view fields
 * are public, so the list and the refresh state are driven by whoever holds the binding.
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
import com.melravia.cunsheng.ui.goodlist.tab.TabPageViewModel;

/** Binding of fragment_layout_tab_goods: one tab's goods grid. */
public class FragmentLayoutTabGoodsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    private TabPageViewModel mVm;

    /**
     * Both views are looked up once. findViewById gives null for an id not present under root, so
     * these fields are only as good as the layout's ids.
     */
    public FragmentLayoutTabGoodsBinding(View root) {
        super(root);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    /**
     * Inflates with no parent, so the root stays unattached and gets no layout params from a
     * parent.
     */
    public static FragmentLayoutTabGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params. When
     * attachToParent is true the root is added by hand, so parent must then be non-null or addView
     * throws.
     */
    public static FragmentLayoutTabGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_tab_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutTabGoodsBinding bind(View root) {
        return new FragmentLayoutTabGoodsBinding(root);
    }

    public TabPageViewModel getVm() {
        return mVm;
    }

    /**
     * unbind is called first, even for null, and mVm is then replaced. A null model returns early.
     */
    public void setVm(TabPageViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }

    }

    /**
     * Only BR.vm is accepted, and other ids return false so the caller knows the variable was not
     * taken. The value must be a TabPageViewModel or null, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((TabPageViewModel) value);
        return true;
    }
}
