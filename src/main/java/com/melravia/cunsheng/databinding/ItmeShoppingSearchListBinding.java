/*
 * Fills one list row of mall search results from a SearchModel set under the searchModel variable:
 * image, brand, current and original price, and sold count. Construction, inflate and bind work
 * exactly like the grid variant. setVariable writes the same fields in the same way, so the two
 * layouts differ only in their XML.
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
import com.melravia.cunsheng.data.model.SearchModel;

/** Binding of itme_shopping_search_list: a mall search result: picture, name (the adapter adds the own-shop mark), brand, price, old price and sales. */
public class ItmeShoppingSearchListBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final TextView tvGoodsName;
    public final TextView tvBrand;
    public final TextView tvPrice;
    public final TextView tvOldPrice;
    public final TextView tvSold;

    public ItmeShoppingSearchListBinding(View root) {
        super(root);
        ivPic = root.findViewById(R.id.iv_pic);
        tvGoodsName = root.findViewById(R.id.tvGoodsName);
        tvBrand = root.findViewById(R.id.tv_brand);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOldPrice = root.findViewById(R.id.tv_old_price);
        tvSold = root.findViewById(R.id.tv_sold);
    }

    public static ItmeShoppingSearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is created without attaching; addView runs only when asked, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.itme_shopping_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItmeShoppingSearchListBinding bind(View root) {
        return new ItmeShoppingSearchListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.searchModel) {
            return false;
        }
        // A value of another type throws ClassCastException; null skips every update.
        SearchModel v = (SearchModel) value;
        if (v != null) {
            // Glide binds the load to ivPic, and a later load into the same view cancels this one,
            // so quick scrolling does not mix pictures.
            Glide.with(ivPic).load(v.getPic()).into(ivPic);
            tvBrand.setText(text(v.getBrandName()));
            tvPrice.setText(text("¥" + text(v.getPrice())));
            // For example, 35 sold builds "已售35" before text() is applied, while the old price
            // above skips text() on the value itself.
            tvOldPrice.setText(text("¥" + v.getOriPrice()));
            tvSold.setText(text("已售" + v.getSoldNum()));
        }
        return true;
    }
}
