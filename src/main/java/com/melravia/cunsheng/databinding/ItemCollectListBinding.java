/*
 * Shows one favourite goods row from a Goods passed under BR.goods. Glide loads the thumbnail, and
 * the name, platform name and price are set with a ¥ prefix on the price. The select check box and
 * the coupon text are public fields, but setVariable does not touch them. Their state comes from
 * the layout or from whoever holds the binding.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.Goods;

/** Binding of item_collect_list: a favourite goods: the select box (hidden until the list is edited), picture, name, coupon and price. */
public class ItemCollectListBinding extends ViewDataBinding {
    public final CheckBox rbSelect;
    public final ImageView ivPic;
    public final TextView tvName;
    public final TextView tvPlatform;
    public final TextView tvCoupon;
    public final TextView tvPrice;

    /**
     * All six views are found once under root, including the check box and coupon text that
     * setVariable leaves alone.
     */
    public ItemCollectListBinding(View root) {
        super(root);
        rbSelect = root.findViewById(R.id.rb_select);
        ivPic = root.findViewById(R.id.iv_pic);
        tvName = root.findViewById(R.id.tv_name);
        tvPlatform = root.findViewById(R.id.tv_platform);
        tvCoupon = root.findViewById(R.id.tv_coupon);
        tvPrice = root.findViewById(R.id.tv_price);
    }

    public static ItemCollectListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollectListBinding bind(View root) {
        return new ItemCollectListBinding(root);
    }

    /**
     * Only BR.goods is accepted. A null Goods keeps the previous picture and text, which shows up
     * on a recycled row.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.goods) {
            return false;
        }
        Goods v = (Goods) value;
        if (v != null) {
            // Glide.with(ivPic) ties the request to the view's lifecycle. into(ivPic) clears any
            // earlier request on the same view, so a late image for a previous item does not land
            // on a rebound row.
            Glide.with(ivPic).load(v.getThumbnailUrl()).into(ivPic);
            tvName.setText(text(v.getGoodsName()));
            tvPlatform.setText(text(v.getPlatformName()));
            // The price is ¥ followed by text(getNowPrice()), then passed through text(...) again.
            // If the inner call gives "9.9", the view shows "¥9.9".
            tvPrice.setText(text("¥" + text(v.getNowPrice())));
        }
        return true;
    }
}
