/*
 * Exposes the views of one search-result page: two header containers with two images and a label,
 * a price block with its text and image, tvSearchBack, and a swipe-refresh container around a
 * recycler view. setVm calls unbind and stores the SearchListViewModel but registers nothing, so
 * every click and list update is wired by the owner through the public fields.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.search.SearchListViewModel;

/** Binding of fragment_layout_search_list: one platform page of the search results. */
public class FragmentLayoutSearchListBinding extends ViewDataBinding {
    /**
     * Headers are exposed as containers, and the images and texts inside them are separate fields,
     * so clicks and styling can be set on each part.
     */
    public final ConstraintLayout clSearchAll;
    public final ConstraintLayout clSearchPlat;
    public final ImageView ivSearchLayoutAll;
    public final ImageView ivSearchLayout;
    public final TextView tvSearchAll;
    /**
     * The price block is a LinearLayout holding its own text and image fields, which a caller
     * updates separately.
     */
    public final LinearLayout llSearchPrice;
    public final TextView tvSearchPrice;
    public final ImageView ivSearchPrice;
    public final TextView tvSearchBack;
    public final SwipeRefreshLayout swipeGoodList;
    public final RecyclerView rvGoodList;
    private SearchListViewModel mVm;

    public FragmentLayoutSearchListBinding(View root) {
        super(root);
        clSearchAll = root.findViewById(R.id.cl_search_all);
        clSearchPlat = root.findViewById(R.id.cl_search_plat);
        ivSearchLayoutAll = root.findViewById(R.id.iv_search_layout_all);
        ivSearchLayout = root.findViewById(R.id.iv_search_layout);
        tvSearchAll = root.findViewById(R.id.tv_search_all);
        llSearchPrice = root.findViewById(R.id.ll_search_price);
        tvSearchPrice = root.findViewById(R.id.tv_search_price);
        ivSearchPrice = root.findViewById(R.id.iv_search_price);
        tvSearchBack = root.findViewById(R.id.tv_search_back);
        swipeGoodList = root.findViewById(R.id.swipe_good_list);
        rvGoodList = root.findViewById(R.id.rv_good_list);
    }

    /**
     * The one-argument form inflates with no parent, so the root has no container layout params
     * until it is added somewhere.
     */
    public static FragmentLayoutSearchListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static FragmentLayoutSearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutSearchListBinding bind(View root) {
        return new FragmentLayoutSearchListBinding(root);
    }

    public SearchListViewModel getVm() {
        return mVm;
    }

    public void setVm(SearchListViewModel v) {
        // unbind runs before mVm changes, as in the bindings that observe fields. With null the
        // method stops once mVm is cleared.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. The cast throws ClassCastException for a value that is not a
        // SearchListViewModel.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((SearchListViewModel) value);
        return true;
    }
}
