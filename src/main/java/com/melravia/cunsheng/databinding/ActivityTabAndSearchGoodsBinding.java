/*
 * Holds the views of a tabbed goods screen with a search bar and ties the search to a
 * TabAndSearchViewModel. setVm calls unbind(), stores the model, binds the search box two-way to
 * searchText and makes the search button call searchGoods. The top bar, title image, tab indicator
 * and pager are only looked up here, not bound. setVariable forwards BR.vm.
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
import androidx.viewpager.widget.ViewPager;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of activity_tab_and_search_goods: a tabbed platform channel with a search box; keyword two-way with searchText, the button calls searchGoods. */
public class ActivityTabAndSearchGoodsBinding extends ViewDataBinding {
    public final LinearLayout llTop;
    public final ImageView ivTitle;
    public final EditText etSearch;
    public final TextView tvSearchGoods;
    public final MagicIndicator magicGoodsCommon;
    public final ViewPager vpGoodsCommon;
    private TabAndSearchViewModel mVm;

    public ActivityTabAndSearchGoodsBinding(View root) {
        super(root);
        llTop = root.findViewById(R.id.ll_top);
        ivTitle = root.findViewById(R.id.iv_title);
        etSearch = root.findViewById(R.id.et_search);
        tvSearchGoods = root.findViewById(R.id.tv_search_goods);
        magicGoodsCommon = root.findViewById(R.id.magic_goods_common);
        vpGoodsCommon = root.findViewById(R.id.vp_goods_common);
    }

    public static ActivityTabAndSearchGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout parameters; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityTabAndSearchGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tab_and_search_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTabAndSearchGoodsBinding bind(View root) {
        return new ActivityTabAndSearchGoodsBinding(root);
    }

    public TabAndSearchViewModel getVm() {
        return mVm;
    }

    public void setVm(TabAndSearchViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // searchGoods takes no argument, so the keyword reaches the model through this two-way
        // link on searchText.
        bindTextTwoWay(etSearch, v.getSearchText());
        // Clicks go to v, the model passed to this call.
        tvSearchGoods.setOnClickListener(view -> v.searchGoods());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((TabAndSearchViewModel) value);
        return true;
    }
}
