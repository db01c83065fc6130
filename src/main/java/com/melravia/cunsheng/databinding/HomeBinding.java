/*
 * Ties the home screen's views to a HomeViewModel. setVm, reached directly or through setVariable
 * with BR.vm, first calls unbind and then subscribes the goods strip's visibility and title to the
 * model's horShow and horListTitle values. It then points each shortcut's click at one navigation
 * method of the model. A null model stops right after unbind, so click listeners set by an earlier
 * model stay on the views.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.home.HomeViewModel;

/** Binding of fragment_layout_home: the shortcuts call the view model; the goods strip follows horShow/horListTitle. */
public class HomeBinding extends ViewDataBinding {
    public final LinearLayout llHomeSearch;
    public final TextView tvHomeMsg;
    public final TextView tvHomeSign;
    public final TextView tvHomeJifen;
    public final TextView tvHomeSubsidy;
    public final TextView tvHomeQuanyi;
    public final TextView tvHomeInvite;
    public final LinearLayout llHomeHor;
    public final TextView tvHomeHorTitle;
    private HomeViewModel mVm;

    /**
     * Each view is looked up once under root. An id missing from the layout leaves its field null,
     * and setVm would then throw when it sets a listener on it.
     */
    public HomeBinding(View root) {
        super(root);
        llHomeSearch = root.findViewById(R.id.ll_home_search);
        tvHomeMsg = root.findViewById(R.id.tv_home_msg);
        tvHomeSign = root.findViewById(R.id.tv_home_sign);
        tvHomeJifen = root.findViewById(R.id.tv_home_jifen);
        tvHomeSubsidy = root.findViewById(R.id.tv_home_subsidy);
        tvHomeQuanyi = root.findViewById(R.id.tv_home_quanyi);
        tvHomeInvite = root.findViewById(R.id.tv_home_invite);
        llHomeHor = root.findViewById(R.id.ll_home_hor);
        tvHomeHorTitle = root.findViewById(R.id.tv_home_hor_title);
    }

    /**
     * The root is inflated unattached and added to parent only when attachToParent is true, so
     * parent may be null only when that flag is false.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeBinding bind(View root) {
        return new HomeBinding(root);
    }

    public HomeViewModel getVm() {
        return mVm;
    }

    /**
     * unbind runs before the new model is stored and before anything is observed or wired.
     */
    public void setVm(HomeViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // A true value shows the strip. A false value hides it with GONE, so it also gives up its
        // space in the layout.
        observe(v.getHorShow(), f -> llHomeHor.setVisibility(f.get() ? View.VISIBLE : View.GONE));
        // The title follows horListTitle, passed through text(...) before it is set.
        observe(v.getHorListTitle(), f -> tvHomeHorTitle.setText(text(f.get())));
        // Every listener captures v, the model passed to this call, not the mVm field. A click
        // therefore reaches the model that was current when setVm ran.
        llHomeSearch.setOnClickListener(view -> v.toSearchPage());
        tvHomeMsg.setOnClickListener(view -> v.toMsgPage());
        tvHomeSign.setOnClickListener(view -> v.toSign());
        tvHomeJifen.setOnClickListener(view -> v.toJiFen());
        tvHomeSubsidy.setOnClickListener(view -> v.toSubsidy());
        tvHomeQuanyi.setOnClickListener(view -> v.toQuanYi());
        tvHomeInvite.setOnClickListener(view -> v.toInvite());
    }

    /**
     * BR.vm is the only id handled, and any other id returns false. The value is cast to
     * HomeViewModel and handed to setVm.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((HomeViewModel) value);
        return true;
    }
}
