/*
 * Holds the shopping search screen's views and ties them to a SearchShoppingViewModel. The
 * constructor looks up the four views once, and inflate and bind are the ways to build an
 * instance. setVm calls unbind(), stores the model, then binds the search box two-way to
 * searchText. It also observes isList, which switches between the list and grid refresh layouts
 * and swaps the layout-toggle icon. setVariable routes the BR.vm variable into setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingViewModel;

/** Binding of activity_search_shopping: the search box is two-way with searchText; isList picks the list or the grid. */
public class ActivitySearchShoppingBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivSearchLayout;
    public final SwipeRefreshLayout swipeGoodList;
    public final SwipeRefreshLayout swipeGoodGrid;
    private SearchShoppingViewModel mVm;

    public ActivitySearchShoppingBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.et_search);
        ivSearchLayout = root.findViewById(R.id.iv_search_layout);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        swipeGoodGrid = root.findViewById(R.id.swipe_good_grid);
    }

    public static ActivitySearchShoppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout parameters and the root is
     * added by hand afterwards; parent must be non-null whenever attachToParent is true.
     */
    public static ActivitySearchShoppingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchShoppingBinding bind(View root) {
        return new ActivitySearchShoppingBinding(root);
    }

    public SearchShoppingViewModel getVm() {
        return mVm;
    }

    public void setVm(SearchShoppingViewModel v) {
        // Runs before the model reference changes; a null model stops right after this call, so no
        // new bindings are made.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        bindTextTwoWay(etSearch, v.getSearchText());
        // One flag drives three views: when true the list refresh layout shows, the grid is gone
        // and the list icon is set; when false each of these is reversed.
        observe(v.isList(), f -> {
            swipeGoodList.setVisibility(f.get() ? View.VISIBLE : View.GONE);
            swipeGoodGrid.setVisibility(f.get() ? View.GONE : View.VISIBLE);
            ivSearchLayout.setImageResource(f.get() ? R.drawable.ic_search_layout_list : R.drawable.ic_search_layout_grid);
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false and nothing changes; a value of the wrong
        // type fails the cast below.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((SearchShoppingViewModel) value);
        return true;
    }
}
