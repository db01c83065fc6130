/*
 * Holds one tab's goods grid: a SwipeRefreshLayout and a RecyclerView found by id once. inflate
 * and bind create the binding, and setVm, reached directly or through setVariable(BR.vm, ...),
 * calls unbind and stores a TabAndSearchPageViewModel. The stored ViewModel is then read back with
 * getVm.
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
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchPageViewModel;

/** Binding of fragment_layout_tab_and_search_goods: one tab's goods grid. */
public class TabAndSearchGoodsBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    private TabAndSearchPageViewModel mVm;

    public TabAndSearchGoodsBinding(View root) {
        super(root);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    public static TabAndSearchGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabAndSearchGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so parent provides layout params; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_layout_tab_and_search_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabAndSearchGoodsBinding bind(View root) {
        return new TabAndSearchGoodsBinding(root);
    }

    public TabAndSearchPageViewModel getVm() {
        return mVm;
    }

    public void setVm(TabAndSearchPageViewModel v) {
        // unbind() runs before the new page ViewModel is stored, including when it is null.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.vm is handled; other ids return false, and a value that is not a
        // TabAndSearchPageViewModel fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((TabAndSearchPageViewModel) value);
        return true;
    }
}
