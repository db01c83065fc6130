/*
 * Connects the gas station list screen to an OilViewModel. setVm subscribes the location text, the
 * sort tab text and the oil number text to three ViewModel fields. The tab containers, the swipe
 * refresh and the station list are only looked up. This class sets no listener or adapter on them,
 * and all of them stay reachable through public fields.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.oil.OilViewModel;

/** Binding of activity_oil: nearby gas stations; address, sort name and oil-number name from the ViewModel. */
public class OilBinding extends ViewDataBinding {
    public final TextView tvLocation;
    public final LinearLayout llTop;
    public final LinearLayout llType;
    public final TextView tvTab;
    public final ImageView ivTab;
    public final LinearLayout llYou;
    public final TextView tvYou;
    public final ImageView ivYou;
    public final SwipeRefreshLayout swipeOil;
    public final RecyclerView rvOil;
    /**
     * The ViewModel last passed to setVm; null before the first call and after setVm(null).
     */
    private OilViewModel mVm;

    public OilBinding(View root) {
        super(root);
        tvLocation = root.findViewById(R.id.tv_location);
        llTop = root.findViewById(R.id.ll_top);
        llType = root.findViewById(R.id.ll_type);
        tvTab = root.findViewById(R.id.tv_tab);
        ivTab = root.findViewById(R.id.iv_tab);
        llYou = root.findViewById(R.id.ll_you);
        tvYou = root.findViewById(R.id.tv_you);
        ivYou = root.findViewById(R.id.iv_you);
        swipeOil = root.findViewById(R.id.swipe_oil);
        rvOil = root.findViewById(R.id.rv_oil);
    }

    public static OilBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, as for a full-screen layout.
        return inflate(inflater, null, false);
    }

    public static OilBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OilBinding bind(View root) {
        return new OilBinding(root);
    }

    public OilViewModel getVm() {
        return mVm;
    }

    public void setVm(OilViewModel v) {
        // unbind() runs on every call. Calling setVm twice with different ViewModels goes through
        // it before the second set of observations is made.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // Each observer reads get() every time it runs, so the address follows the ViewModel's
        // current location name.
        observe(v.getLocationName(), f -> tvLocation.setText(text(f.get())));
        // The mapping is not by position: the sort name goes to tvTab, and the oil number name
        // goes to tvYou.
        observe(v.getTypeName(), f -> tvTab.setText(text(f.get())));
        observe(v.getOilNoName(), f -> tvYou.setText(text(f.get())));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // Another type under BR.vm throws ClassCastException; null reaches setVm and only clears
        // mVm.
        setVm((OilViewModel) value);
        return true;
    }
}
