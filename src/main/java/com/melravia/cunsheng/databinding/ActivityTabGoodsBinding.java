/*
 * Holds a tabbed goods screen's title, tab indicator and pager, along with a TabViewModel. setVm
 * calls unbind() and stores the model but binds nothing, so the title and pages are filled by code
 * outside this class. setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.goodlist.tab.TabViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of activity_tab_goods: a tabbed channel: title, tab indicator and pages. */
public class ActivityTabGoodsBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final MagicIndicator magicGoodsCommon;
    public final ViewPager vpGoodsCommon;
    private TabViewModel mVm;

    public ActivityTabGoodsBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        magicGoodsCommon = root.findViewById(R.id.magic_goods_common);
        vpGoodsCommon = root.findViewById(R.id.vp_goods_common);
    }

    public static ActivityTabGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only gives layout parameters; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityTabGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tab_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTabGoodsBinding bind(View root) {
        return new ActivityTabGoodsBinding(root);
    }

    public TabViewModel getVm() {
        return mVm;
    }

    /**
     * Even with a non-null model nothing follows the null check, so the call's whole effect is
     * unbind() and the stored reference.
     */
    public void setVm(TabViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((TabViewModel) value);
        return true;
    }
}
