/*
 * Binds the goods detail screen to a ShopDetailViewModel. The constructor finds eighteen views.
 * For a non-null model, setVm calls unbind(), stores the model and strikes through the market
 * price. It then observes the price, sales, platform, shop, discount and commission texts, the
 * three visibility flags and the share and buy labels, and sets the share and buy click handlers.
 * setVm does not touch the banner, image list, like, collect or authorization views. setVariable
 * passes BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailViewModel;
import com.youth.banner.Banner;

/** Binding of activity_shop_detail: a rebate goods; texts and coupon / rebate visibility from the ViewModel, share and buy call share / buyGoods. */
public class ActivityShopDetailBinding extends ViewDataBinding {
    public final Banner banner;
    public final TextView tvPrice;
    public final TextView tvMarketPrice;
    public final TextView tvSales;
    public final TextView tvPlatformName;
    public final TextView tvShopName;
    public final LinearLayout llCouponBack;
    public final TextView tvDiscount;
    public final TextView tvCommission;
    public final RecyclerView rvShopImg;
    public final LinearLayout llLike;
    public final ImageView ivCollect;
    public final LinearLayout llShare;
    public final TextView tvShareBack;
    public final LinearLayout llBuy;
    public final TextView tvBuyMit;
    public final LinearLayout llAuth;
    public final WebView authWeb;
    private ShopDetailViewModel mVm;

    public ActivityShopDetailBinding(View root) {
        super(root);
        banner = root.findViewById(R.id.banner);
        tvPrice = root.findViewById(R.id.tv_price);
        tvMarketPrice = root.findViewById(R.id.tv_market_price);
        tvSales = root.findViewById(R.id.tv_sales);
        tvPlatformName = root.findViewById(R.id.tv_platform_name);
        tvShopName = root.findViewById(R.id.tv_shop_name);
        llCouponBack = root.findViewById(R.id.ll_coupon_back);
        tvDiscount = root.findViewById(R.id.tv_discount);
        tvCommission = root.findViewById(R.id.tv_commission);
        rvShopImg = root.findViewById(R.id.rv_shop_img);
        llLike = root.findViewById(R.id.ll_like);
        ivCollect = root.findViewById(R.id.iv_collect);
        llShare = root.findViewById(R.id.ll_share);
        tvShareBack = root.findViewById(R.id.tv_share_back);
        llBuy = root.findViewById(R.id.ll_buy);
        tvBuyMit = root.findViewById(R.id.tv_buy_mit);
        llAuth = root.findViewById(R.id.ll_auth);
        authWeb = root.findViewById(R.id.auth_web);
    }

    public static ActivityShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout parameters; when attachToParent
     * is true, addView needs a non-null parent.
     */
    public static ActivityShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopDetailBinding bind(View root) {
        return new ActivityShopDetailBinding(root);
    }

    public ShopDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(ShopDetailViewModel v) {
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // setFlags replaces the whole flag set rather than adding to it, so anti-aliasing is set
        // again alongside the strike-through; this runs on every setVm call with a model.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        observe(v.getPrice(), f -> tvPrice.setText(text(f.get())));
        // Adds the yuan sign here: a value of 99.00 shows as ¥99.00, and null shows an empty
        // string instead of ¥null.
        observe(v.getMarketPrice(), f -> tvMarketPrice.setText(f.get() == null ? "" : "¥" + f.get()));
        observe(v.getSales(), f -> tvSales.setText(text(f.get())));
        observe(v.getPlatformName(), f -> tvPlatformName.setText(text(f.get())));
        observe(v.getShopName(), f -> tvShopName.setText(text(f.get())));
        observe(v.getDiscount(), f -> tvDiscount.setText(text(f.get())));
        observe(v.getCommission(), f -> tvCommission.setText(text(f.get())));
        // The discount and commission texts each have their own flag; true shows the text, and
        // false removes it from the layout.
        observe(v.getShowCoupon(), f -> tvDiscount.setVisibility(f.get() ? View.VISIBLE : View.GONE));
        observe(v.getShowBack(), f -> tvCommission.setVisibility(f.get() ? View.VISIBLE : View.GONE));
        // This flag is inverted compared with the two above: true hides the coupon and rebate row,
        // and false shows it.
        observe(v.getGoneView(), f -> llCouponBack.setVisibility(f.get() ? View.GONE : View.VISIBLE));
        observe(v.getShareBack(), f -> tvShareBack.setText(text(f.get())));
        observe(v.getBuyMit(), f -> tvBuyMit.setText(text(f.get())));
        // Clicks call v, the model passed to this call.
        llShare.setOnClickListener(view -> v.share());
        llBuy.setOnClickListener(view -> v.buyGoods());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids other than BR.vm return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((ShopDetailViewModel) value);
        return true;
    }
}
