/*
 * Holds the views of one template-goods row and fills picture, brief and price from a
 * ShoppingGoodsList when the templateGoods variable is set. inflate creates the row and hands it
 * to bind, which only constructs the binding. The constructor resolves every view once, so
 * setVariable reuses the same fields on each rebind of a recycled row.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.ShoppingGoodsList;

/** Binding of item_template_id_list: a template goods: picture, name (filled by the adapter), brief, price and the buy button. */
public class ItemTemplateIdListBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final TextView tvGoodsName;
    public final TextView tvBrief;
    public final TextView tvPrice;
    public final Button btnGoDetail;

    public ItemTemplateIdListBinding(View root) {
        super(root);
        ivPic = root.findViewById(R.id.iv_pic);
        tvGoodsName = root.findViewById(R.id.tvGoodsName);
        tvBrief = root.findViewById(R.id.tv_brief);
        tvPrice = root.findViewById(R.id.tv_price);
        btnGoDetail = root.findViewById(R.id.btn_go_detail);
    }

    public static ItemTemplateIdListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only provides layout params. Attaching is a
        // separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_template_id_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTemplateIdListBinding bind(View root) {
        return new ItemTemplateIdListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.templateGoods) {
            return false;
        }
        // A value of another type throws ClassCastException here. Null is accepted and leaves
        // every view as it was.
        ShoppingGoodsList v = (ShoppingGoodsList) value;
        if (v != null) {
            // Glide ties the request to the image view, and into() replaces any earlier request on
            // that view. A recycled row therefore stops loading the previous item's picture once
            // this load starts.
            Glide.with(ivPic).load(v.getPic()).into(ivPic);
            tvBrief.setText(text(v.getBrief()));
            // The yuan sign is prefixed to text() of the price before the whole string goes
            // through text() again.
            tvPrice.setText(text("¥" + text(v.getPrice())));
        }
        return true;
    }
}
