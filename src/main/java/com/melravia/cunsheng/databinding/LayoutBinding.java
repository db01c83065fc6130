/*
 * Connects the membership recharge screen to a VipRechargeViewModel. setVm subscribes each display
 * view to one observable field of the ViewModel and routes the confirm button to it. Values flow
 * from the ViewModel into the views through the observe callbacks. User input flows back only
 * through the account edit text and the click. The two RecyclerViews are looked up but not filled
 * by this class.
 */
package com.melravia.cunsheng.databinding;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.recharge.VipRechargeViewModel;

/** Binding of activity_vip_recharge: a membership recharge product; texts from the ViewModel, account two-way with rechargeAccountInput, the button calls showEnterDialog. */
public class LayoutBinding extends ViewDataBinding {
    public final ImageView ivRechargeIcon;
    public final TextView tvRechargeName;
    public final TextView tvRechargeAccountTitle;
    public final EditText etRechargeAccount;
    public final TextView tvRechargeAccountText;
    public final TextView tvRechargeTypeTitle;
    public final RecyclerView rvRechargeType;
    public final TextView tvRechargePriceTitle;
    public final RecyclerView rvRechargePrice;
    public final LinearLayout llCoupon;
    public final ImageView ivCoupon;
    public final TextView tvCouponName;
    public final TextView tvRechargeDescriptionTitle;
    public final TextView tvRechargeDescriptionText;
    public final TextView tvRechargeEnter;
    /**
     * The ViewModel last passed to setVm, or null before any call or after setVm(null); getVm
     * returns it as is.
     */
    private VipRechargeViewModel mVm;

    public LayoutBinding(View root) {
        super(root);
        ivRechargeIcon = root.findViewById(R.id.iv_recharge_icon);
        tvRechargeName = root.findViewById(R.id.tv_recharge_name);
        tvRechargeAccountTitle = root.findViewById(R.id.tv_recharge_account_title);
        etRechargeAccount = root.findViewById(R.id.et_recharge_account);
        tvRechargeAccountText = root.findViewById(R.id.tv_recharge_account_text);
        tvRechargeTypeTitle = root.findViewById(R.id.tv_recharge_type_title);
        rvRechargeType = root.findViewById(R.id.rv_recharge_type);
        tvRechargePriceTitle = root.findViewById(R.id.tv_recharge_price_title);
        rvRechargePrice = root.findViewById(R.id.rv_recharge_price);
        llCoupon = root.findViewById(R.id.ll_coupon);
        ivCoupon = root.findViewById(R.id.iv_coupon);
        tvCouponName = root.findViewById(R.id.tv_coupon_name);
        tvRechargeDescriptionTitle = root.findViewById(R.id.tv_recharge_description_title);
        tvRechargeDescriptionText = root.findViewById(R.id.tv_recharge_description_text);
        tvRechargeEnter = root.findViewById(R.id.tv_recharge_enter);
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        // For a whole screen: with no parent the root gets no parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBinding bind(View root) {
        return new LayoutBinding(root);
    }

    public VipRechargeViewModel getVm() {
        return mVm;
    }

    public void setVm(VipRechargeViewModel v) {
        // unbind() runs on every call before the new ViewModel is stored, including a null one.
        // Replacing or clearing the ViewModel therefore always passes through it first.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // Each observe lambda receives the field and reads its current value with get(). The view
        // shows whatever the field holds at the moment the callback runs.
        observe(v.getRechargeIcon(), f -> Glide.with(ivRechargeIcon).load(f.get()).into(ivRechargeIcon));
        observe(v.getRechargeName(), f -> tvRechargeName.setText(text(f.get())));
        observe(v.getRechargeAccountTitle(), f -> tvRechargeAccountTitle.setText(text(f.get())));
        // The account hint is driven by the ViewModel too, so the prompt in the empty edit text
        // can change with the product.
        observe(v.getRechargeAccountHint(), f -> etRechargeAccount.setHint(text(f.get())));
        observe(v.getRechargeAccountText(), f -> tvRechargeAccountText.setText(text(f.get())));
        observe(v.getRechargeTypeTitle(), f -> tvRechargeTypeTitle.setText(text(f.get())));
        observe(v.getRechargePriceTitle(), f -> tvRechargePriceTitle.setText(text(f.get())));
        observe(v.getRechargeDescriptionTitle(), f -> tvRechargeDescriptionTitle.setText(text(f.get())));
        // The description is parsed as HTML, so tags in it become styled spans in the text view
        // instead of literal characters.
        observe(v.getRechargeDescriptionText(), f -> tvRechargeDescriptionText.setText(Html.fromHtml(text(f.get()))));
        // True shows the coupon row; false uses GONE, which also frees the row's space in the
        // layout, unlike INVISIBLE.
        observe(v.getShowCoupon(), f -> llCoupon.setVisibility(f.get() ? View.VISIBLE : View.GONE));
        observe(v.getCouponImg(), f -> Glide.with(ivCoupon).load(f.get()).into(ivCoupon));
        observe(v.getCouponName(), f -> tvCouponName.setText(text(f.get())));
        // The account box is paired with rechargeAccountInput instead of being observed one way,
        // because it is the only view here whose content the user edits.
        bindTextTwoWay(etRechargeAccount, v.getRechargeAccountInput());
        // The lambda captures the v of this call, not mVm, so a click reaches the ViewModel that
        // was current when the listener was installed.
        tvRechargeEnter.setOnClickListener(view -> v.showEnterDialog());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // A value that is not a VipRechargeViewModel throws ClassCastException here. Null is
        // passed on and clears mVm in setVm.
        setVm((VipRechargeViewModel) value);
        return true;
    }
}
