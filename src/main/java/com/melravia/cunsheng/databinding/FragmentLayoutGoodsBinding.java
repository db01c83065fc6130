/*
 * Exposes the goods layout's search bar, video entry, tab indicator and pager, all found by id in
 * the constructor. setVm wires two clicks to the GoodsViewModel. The MagicIndicator and ViewPager
 * are only exposed, so the fragment must set them up and link them itself.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.goods.GoodsViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of fragment_layout_goods: search and the guide video call the view model; the fragment builds the tabs. */
public class FragmentLayoutGoodsBinding extends ViewDataBinding {
    public final LinearLayout llGoodsSearch;
    public final TextView tvGoodsVideo;
    public final MagicIndicator magicIndicator;
    public final ViewPager vpGoods;
    private GoodsViewModel mVm;

    public FragmentLayoutGoodsBinding(View root) {
        super(root);
        llGoodsSearch = root.findViewById(R.id.ll_goods_search);
        tvGoodsVideo = root.findViewById(R.id.tv_goods_video);
        magicIndicator = root.findViewById(R.id.magic_indicator);
        vpGoods = root.findViewById(R.id.vp_goods);
    }

    public static FragmentLayoutGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutGoodsBinding bind(View root) {
        return new FragmentLayoutGoodsBinding(root);
    }

    public GoodsViewModel getVm() {
        return mVm;
    }

    /**
     * No unbind happens here because only click listeners are set, and setOnClickListener replaces
     * any earlier one. A null model stores null and returns, leaving earlier listeners in place.
     */
    public void setVm(GoodsViewModel v) {
        mVm = v;
        if (v == null) {
            return;
        }
        // Each listener captures v, so clicks reach the model given in this call even if mVm
        // changes later without a new listener.
        llGoodsSearch.setOnClickListener(view -> v.toSearchPage());
        tvGoodsVideo.setOnClickListener(view -> v.navigationToVideoWeb());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. A value of the wrong type fails on the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((GoodsViewModel) value);
        return true;
    }
}
