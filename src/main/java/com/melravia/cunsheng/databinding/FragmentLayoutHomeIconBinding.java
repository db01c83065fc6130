/*
 * Exposes the single recycler view of one home icon page. setVm only stores the HomeIconViewModel,
 * so the caller attaches the adapter and data through rvHomeIcon.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.home.HomeIconViewModel;

/** Binding of fragment_layout_home_icon: one page of the home icon grid; the fragment fills the grid itself. */
public class FragmentLayoutHomeIconBinding extends ViewDataBinding {
    public final RecyclerView rvHomeIcon;
    private HomeIconViewModel mVm;

    public FragmentLayoutHomeIconBinding(View root) {
        super(root);
        rvHomeIcon = root.findViewById(R.id.rv_home_icon);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it after an
     * unattached inflate.
     */
    public static FragmentLayoutHomeIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_home_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutHomeIconBinding bind(View root) {
        return new FragmentLayoutHomeIconBinding(root);
    }

    public HomeIconViewModel getVm() {
        return mVm;
    }

    /**
     * Plain store with no unbind and no observers, so changing the model changes nothing on screen
     * by itself.
     */
    public void setVm(HomeIconViewModel v) {
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. The cast throws for a value that is not a HomeIconViewModel.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((HomeIconViewModel) value);
        return true;
    }
}
