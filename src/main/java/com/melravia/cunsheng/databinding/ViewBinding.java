/*
 * Connects the about layout to an AboutViewModel. The constructor finds seven views by id once,
 * and inflate and bind produce instances. setViewModel, reached directly or through setVariable
 * with BR.viewModel, hooks five labels to the ViewModel's observables and the agreement row's
 * click to navigationTo.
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
import com.melravia.cunsheng.ui.about.AboutViewModel;

/** Binding of activity_about: version, licence, website, e-mail and WeChat account from AboutViewModel; the agreement row opens the protocol page. */
public class ViewBinding extends ViewDataBinding {
    public final TextView tvCode;
    public final TextView tvVersionName;
    public final TextView tvAppAuth;
    public final TextView tvAppUrl;
    public final TextView tvAppEmail;
    public final TextView tvAppWx;
    public final LinearLayout linYs;

    public ViewBinding(View root) {
        super(root);
        tvCode = root.findViewById(R.id.tv_code);
        tvVersionName = root.findViewById(R.id.tv_version_name);
        tvAppAuth = root.findViewById(R.id.tv_app_auth);
        tvAppUrl = root.findViewById(R.id.tv_app_url);
        tvAppEmail = root.findViewById(R.id.tv_app_email);
        tvAppWx = root.findViewById(R.id.tv_app_wx);
        linYs = root.findViewById(R.id.lin_ys);
    }

    public static ViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so parent gives layout params only;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBinding bind(View root) {
        return new ViewBinding(root);
    }

    /**
     * Null until setViewModel or setVariable supplies one; its position below the static methods
     * makes no difference to Java.
     */
    private AboutViewModel mViewModel;

    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(AboutViewModel v) {
        // unbind() runs on each call, before the field changes and before the null check.
        unbind();
        mViewModel = v;
        if (v != null) {
            // For each label, observe gets the ViewModel field and a callback that reads it with
            // f.get() and sets text(...) of that value on the view.
            observe(v.getVersionName(), f -> tvVersionName.setText(text(f.get())));
            observe(v.getAppAuth(), f -> tvAppAuth.setText(text(f.get())));
            observe(v.getAppUrl(), f -> tvAppUrl.setText(text(f.get())));
            observe(v.getAppEmail(), f -> tvAppEmail.setText(text(f.get())));
            observe(v.getAppWx(), f -> tvAppWx.setText(text(f.get())));
            // The fixed string is passed unchanged to navigationTo on each click, on the ViewModel
            // captured as v in this call.
            linYs.setOnClickListener(view -> v.navigationTo("NAVIGATION_TO_PROTOCOL"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.viewModel is handled; other ids return false, a value of another type throws
        // ClassCastException, and null clears the ViewModel.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AboutViewModel) value);
        return true;
    }
}
