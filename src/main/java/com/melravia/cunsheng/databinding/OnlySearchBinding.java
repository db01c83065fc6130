/*
 * Connects the single-platform goods search screen to an OnlySearchViewModel. setVm pairs the
 * search box with the ViewModel's search text and sends button clicks to searchGoods. The title
 * image, the swipe refresh and the goods list are only looked up here. Only the keyword and the
 * search click cross between the views and the ViewModel in this class.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchViewModel;

/** Binding of activity_only_search_goods: a platform's goods with a search box; keyword two-way with searchText, the button calls searchGoods. */
public class OnlySearchBinding extends ViewDataBinding {
    public final LinearLayout llTop;
    public final ImageView ivTitle;
    public final EditText etSearch;
    public final TextView tvSearchGoods;
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    /**
     * The ViewModel last passed to setVm; null before any call and after setVm(null).
     */
    private OnlySearchViewModel mVm;

    public OnlySearchBinding(View root) {
        super(root);
        llTop = root.findViewById(R.id.ll_top);
        ivTitle = root.findViewById(R.id.iv_title);
        etSearch = root.findViewById(R.id.et_search);
        tvSearchGoods = root.findViewById(R.id.tv_search_goods);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    public static OnlySearchBinding inflate(LayoutInflater inflater) {
        // Inflates without parent or attaching, for use as a screen's content view.
        return inflate(inflater, null, false);
    }

    public static OnlySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_only_search_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlySearchBinding bind(View root) {
        return new OnlySearchBinding(root);
    }

    public OnlySearchViewModel getVm() {
        return mVm;
    }

    public void setVm(OnlySearchViewModel v) {
        // unbind() runs first on every call, including a null one, which then returns after
        // clearing mVm.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // The edit text is paired with searchText instead of being observed one way, since the
        // user types into it.
        bindTextTwoWay(etSearch, v.getSearchText());
        // The lambda captures v, so the search goes to the ViewModel of this call rather than
        // reading mVm at click time.
        tvSearchGoods.setOnClickListener(view -> v.searchGoods());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // Another type under BR.vm throws ClassCastException before setVm runs.
        setVm((OnlySearchViewModel) value);
        return true;
    }
}
