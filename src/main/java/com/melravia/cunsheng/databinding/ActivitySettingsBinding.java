/*
 * Holds the settings screen's views and connects them to a SettingsViewModel. setVm calls
 * unbind(), keeps the model, then observes four fields: the avatar loaded through Glide, the
 * nickname, the cache size and the version name. It also hooks six click targets: four rows pass
 * fixed event strings to navigationTo, the version row calls apkUpdate and the logout text calls
 * logout. setVariable forwards only BR.vm.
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
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.settings.SettingsViewModel;

/** Binding of activity_settings: avatar, nickname, cache size and version from SettingsViewModel; the rows send their page names. */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final ConstraintLayout clInfo;
    public final ImageView ivHead;
    public final TextView tvNickName;
    public final ConstraintLayout clAddress;
    public final LinearLayout llAccount;
    public final LinearLayout llClearCache;
    public final TextView tvCacheSize;
    public final LinearLayout llVersion;
    public final TextView tvVersionName;
    public final TextView tvLogout;

    public ActivitySettingsBinding(View root) {
        super(root);
        clInfo = root.findViewById(R.id.cl_info);
        ivHead = root.findViewById(R.id.iv_head);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        clAddress = root.findViewById(R.id.cl_address);
        llAccount = root.findViewById(R.id.ll_account);
        llClearCache = root.findViewById(R.id.ll_clear_cache);
        tvCacheSize = root.findViewById(R.id.tv_cache_size);
        llVersion = root.findViewById(R.id.ll_version);
        tvVersionName = root.findViewById(R.id.tv_version_name);
        tvLogout = root.findViewById(R.id.tv_logout);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters because inflation never attaches; attaching is
     * done by addView, which needs a non-null parent.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View root) {
        return new ActivitySettingsBinding(root);
    }

    /**
     * Declared after the factories and set only by setVm; it stays null until then.
     */
    private SettingsViewModel mVm;

    public SettingsViewModel getVm() {
        return mVm;
    }

    public void setVm(SettingsViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            // Glide is keyed to ivHead, so each load is tied to that view's lifecycle, and every
            // new avatar value starts a fresh load into the same view.
            observe(v.getUserHead(), f -> Glide.with(ivHead).load(f.get()).into(ivHead));
            observe(v.getNickName(), f -> tvNickName.setText(text(f.get())));
            observe(v.getCacheSize(), f -> tvCacheSize.setText(text(f.get())));
            observe(v.getVersionName(), f -> tvVersionName.setText(text(f.get())));
            // The listeners capture v, not mVm, so each click goes to the model passed to the call
            // that set it.
            clInfo.setOnClickListener(view -> v.navigationTo("NAVIGATION_TO_PERSONAL"));
            clAddress.setOnClickListener(view -> v.navigationTo("NAVIGATION_TO_ADDRESS"));
            llAccount.setOnClickListener(view -> v.navigationTo("EVENT_ACCOUNT_SE"));
            // The four rows differ only in the string they pass to navigationTo.
            llClearCache.setOnClickListener(view -> v.navigationTo("EVENT_CLEAR_CACHE"));
            llVersion.setOnClickListener(view -> v.apkUpdate());
            tvLogout.setOnClickListener(view -> v.logout());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids other than BR.vm return false and change nothing.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((SettingsViewModel) value);
        return true;
    }
}
