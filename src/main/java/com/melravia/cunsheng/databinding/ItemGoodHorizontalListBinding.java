/*
 * Fills a horizontal goods card from a Goods passed under BR.goods. Glide loads the thumbnail, and
 * the name, platform, current price, market price and sales count are written as text. Both prices
 * carry a ¥ prefix and sales carry the 已售 prefix, and each value passes through text(...) before
 * setText. ItemGoodListBinding, ItemGoodSearchGridBinding and ItemGoodSearchListBinding apply the
 * same mapping to their own layouts.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.Goods;

/** Binding of item_good_horizontal_list: a goods card: picture, name, platform, price, list price and sales. */
public class ItemGoodHorizontalListBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final TextView tvName;
    public final TextView tvPlatform;
    public final TextView tvPrice;
    public final TextView tvMarketPrice;
    public final TextView tvSales;

    /**
     * Each of the six views is found once under root, and an id missing from the layout leaves its
     * field null.
     */
    public ItemGoodHorizontalListBinding(View root) {
        super(root);
        ivPic = root.findViewById(R.id.iv_pic);
        tvName = root.findViewById(R.id.tv_name);
        tvPlatform = root.findViewById(R.id.tv_platform);
        tvPrice = root.findViewById(R.id.tv_price);
        tvMarketPrice = root.findViewById(R.id.tv_market_price);
        tvSales = root.findViewById(R.id.tv_sales);
    }

    public static ItemGoodHorizontalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_good_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodHorizontalListBinding bind(View root) {
        return new ItemGoodHorizontalListBinding(root);
    }

    /**
     * Only BR.goods is handled, and other ids return false. A null Goods leaves every view as it
     * was.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.goods) {
            return false;
        }
        Goods v = (Goods) value;
        if (v != null) {
            // Glide cancels any earlier load on ivPic, so a reused card does not show the previous
            // goods' picture once this one arrives.
            Glide.with(ivPic).load(v.getThumbnailUrl()).into(ivPic);
            tvName.setText(text(v.getGoodsName()));
            tvPlatform.setText(text(v.getPlatformName()));
            // Each price is text(...) of the number with ¥ in front, wrapped in text(...) again.
            // If the inner results are "19.9" and "29.9", the two views read "¥19.9" and "¥29.9".
            tvPrice.setText(text("¥" + text(v.getNowPrice())));
            tvMarketPrice.setText(text("¥" + text(v.getMarketPrice())));
            // Sales get 已售 in front, so an inner text(...) result of "120" shows "已售120".
            tvSales.setText(text("已售" + text(v.getSales())));
        }
        return true;
    }
}
