/*
 * Holds the search screen's views: the input with its search and delete controls, a scroll area
 * and a goods container, a FlowLayout, a RecyclerView, a Banner with an image beside it, and a
 * MagicIndicator over a ViewPager. The only link to the model is in setVm, which ties the search
 * input to SearchViewModel's searchText through bindTextTwoWay. Every other view is only looked up
 * here. setVariable routes BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.search.SearchViewModel;
import com.melravia.cunsheng.widget.FlowLayout;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of activity_search: the rebate goods search; the keyword is two-way with searchText. */
public class ActivitySearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final TextView tvSearch;
    public final ImageView ivSearchDelete;
    public final NestedScrollView llHistory;
    public final LinearLayout llGoods;
    public final ConstraintLayout clSearchHistory;
    public final TextView tvSearchDelete;
    public final FlowLayout flSearchHistory;
    public final RecyclerView rvSearchHot;
    public final Banner searchBanner;
    public final ImageView ivBannerEmpty;
    public final MagicIndicator magicGoodsSearch;
    public final ViewPager vpGoodsSearch;
    /**
     * Null until setVm receives a model.
     */
    private SearchViewModel mVm;

    /**
     * Views are resolved once by id; an id absent from the layout leaves its field null.
     */
    public ActivitySearchBinding(View root) {
        super(root);
        etSearch = root.findViewById(R.id.et_search);
        tvSearch = root.findViewById(R.id.tv_search);
        ivSearchDelete = root.findViewById(R.id.iv_search_delete);
        llHistory = root.findViewById(R.id.ll_history);
        llGoods = root.findViewById(R.id.ll_goods);
        clSearchHistory = root.findViewById(R.id.cl_search_history);
        tvSearchDelete = root.findViewById(R.id.tv_search_delete);
        flSearchHistory = root.findViewById(R.id.fl_search_history);
        rvSearchHot = root.findViewById(R.id.rv_search_hot);
        searchBanner = root.findViewById(R.id.search_banner);
        ivBannerEmpty = root.findViewById(R.id.iv_banner_empty);
        magicGoodsSearch = root.findViewById(R.id.magic_goods_search);
        vpGoodsSearch = root.findViewById(R.id.vp_goods_search);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent only on request; attachToParent true
     * with a null parent fails at addView.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View root) {
        return new ActivitySearchBinding(root);
    }

    public SearchViewModel getVm() {
        return mVm;
    }

    public void setVm(SearchViewModel v) {
        // unbind() comes before the new model is stored; null returns early and leaves the input
        // unbound.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // The search input is the only view tied to the model, through its searchText field; taps
        // on the search and delete views are not handled here.
        bindTextTwoWay(etSearch, v.getSearchText());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.vm is accepted; a value of a mismatched type throws on the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((SearchViewModel) value);
        return true;
    }
}
