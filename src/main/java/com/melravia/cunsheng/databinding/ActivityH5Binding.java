/*
 * Gives the web page screen its title view, progress bar and BridgeWebView, and puts H5ViewModel's
 * page name into the title through an observer registered in setVm. The progress bar and web view
 * are only looked up here and get no wiring from the binding. setVariable forwards BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.h5.H5ViewModel;

/** Binding of activity_h5: the title shows H5ViewModel.pageName. */
public class ActivityH5Binding extends ViewDataBinding {
    public final TextView tvTitle;
    public final ProgressBar progress;
    public final BridgeWebView webH5;

    public ActivityH5Binding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        progress = root.findViewById(R.id.progress);
        webH5 = root.findViewById(R.id.web_h5);
    }

    public static ActivityH5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityH5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityH5Binding bind(View root) {
        return new ActivityH5Binding(root);
    }

    private H5ViewModel mVm;

    public H5ViewModel getVm() {
        return mVm;
    }

    public void setVm(H5ViewModel v) {
        // unbind() comes before the model is stored; with null, the title gets no observer.
        unbind();
        mVm = v;
        if (v != null) {
            observe(v.getPageName(), f -> tvTitle.setText(text(f.get())));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.vm is accepted; other ids return false, so the caller can tell that the variable
        // is not part of this layout.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((H5ViewModel) value);
        return true;
    }
}
