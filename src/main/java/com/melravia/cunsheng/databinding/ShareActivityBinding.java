/*
 * Shows one goods item for sharing. The constructor finds nine views by id, and setVm connects
 * five TextViews to ShareViewModel observables, strikes through the market price and sends the
 * three share buttons' clicks to the ViewModel. setVariable forwards BR.vm to setVm, so both
 * routes end in the same wiring, and getVm returns whatever was last passed in, null included.
 */
package com.melravia.cunsheng.databinding;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.shopdetail.share.ShareViewModel;

/** Binding of activity_share: sharing a rebate goods; texts from the ViewModel, the buttons call shareWx / sharePyq / shareLink. */
public class ShareActivityBinding extends ViewDataBinding {
    public final TextView tvShopName;
    public final TextView tvPlatformName;
    public final TextView tvPrice;
    public final TextView tvMarketPrice;
    public final TextView tvSales;
    /**
     * The image list is only looked up here; setVm gives it no adapter or data.
     */
    public final RecyclerView rvShopShareImage;
    public final TextView tvShareWx;
    public final TextView tvSharePyq;
    public final TextView tvShareLink;
    private ShareViewModel mVm;

    public ShareActivityBinding(View root) {
        super(root);
        tvShopName = root.findViewById(R.id.tv_shop_name);
        tvPlatformName = root.findViewById(R.id.tv_platform_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvMarketPrice = root.findViewById(R.id.tv_market_price);
        tvSales = root.findViewById(R.id.tv_sales);
        rvShopShareImage = root.findViewById(R.id.rv_shop_share_image);
        tvShareWx = root.findViewById(R.id.tv_share_wx);
        tvSharePyq = root.findViewById(R.id.tv_share_pyq);
        tvShareLink = root.findViewById(R.id.tv_share_link);
    }

    public static ShareActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so parent only lends layout params; with
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareActivityBinding bind(View root) {
        return new ShareActivityBinding(root);
    }

    public ShareViewModel getVm() {
        return mVm;
    }

    public void setVm(ShareViewModel v) {
        // unbind() runs first on every call, before mVm changes, even when the new value is null.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // setFlags replaces the Paint's whole flag set, so any flag set earlier is dropped and
        // only strike-through and anti-aliasing remain. This runs only when a non-null
        // ShareViewModel arrives, and repeating it gives the same result.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Every label follows one pattern: the callback reads the field with f.get(), passes it
        // through text(...), and sets the result on its own TextView.
        observe(v.getShopName(), f -> tvShopName.setText(text(f.get())));
        observe(v.getPlatformName(), f -> tvPlatformName.setText(text(f.get())));
        observe(v.getPrice(), f -> tvPrice.setText(text(f.get())));
        observe(v.getMarketPrice(), f -> tvMarketPrice.setText(text(f.get())));
        observe(v.getSales(), f -> tvSales.setText(text(f.get())));
        // Each button calls the matching share method on v, the ViewModel given in this call.
        tvShareWx.setOnClickListener(view -> v.shareWx());
        tvSharePyq.setOnClickListener(view -> v.sharePyq());
        tvShareLink.setOnClickListener(view -> v.shareLink());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.vm is accepted; other ids return false. A value of another type throws
        // ClassCastException at the cast, and null clears the stored ViewModel through setVm.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((ShareViewModel) value);
        return true;
    }
}
