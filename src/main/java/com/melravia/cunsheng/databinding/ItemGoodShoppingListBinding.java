/*
 * Holds the views of one mall goods card and fills them from a ShoppingGoodsList item. A caller
 * gets an instance through inflate, which creates the row, or through bind, which wraps an
 * existing row. The item is then passed through setVariable, which loads the picture with Glide
 * and writes the brief and both prices.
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
import com.melravia.cunsheng.data.model.ShoppingGoodsList;

/** Binding of item_good_shopping_list: a mall goods card: picture, name (filled by the adapter), brief, price and old price. */
public class ItemGoodShoppingListBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final TextView tvGoodsName;
    public final TextView tvBrief;
    public final TextView tvPrice;
    public final TextView tvOldPrice;

    public ItemGoodShoppingListBinding(View root) {
        super(root);
        ivPic = root.findViewById(R.id.iv_pic);
        tvGoodsName = root.findViewById(R.id.tv_goods_name);
        tvBrief = root.findViewById(R.id.tv_brief);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOldPrice = root.findViewById(R.id.tv_old_price);
    }

    /**
     * Inflates against parent without attaching, so the root gets its layout params from parent,
     * then adds the root only when asked. Parent must be non-null when attachToParent is true.
     */
    public static ItemGoodShoppingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_good_shopping_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodShoppingListBinding bind(View root) {
        return new ItemGoodShoppingListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false. A null item leaves the views as they were
        // but still counts as handled.
        if (variableId != BR.shoppingGoods) {
            return false;
        }
        ShoppingGoodsList v = (ShoppingGoodsList) value;
        if (v != null) {
            Glide.with(ivPic).load(v.getPic()).into(ivPic);
            tvBrief.setText(text(v.getBrief()));
            tvPrice.setText(text("¥" + text(v.getPrice())));
            tvOldPrice.setText(text("¥" + v.getOriPrice()));
        }
        return true;
    }
}
