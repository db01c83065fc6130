/*
 * Fills a VIP price row from a RechargeVipPriceInfo item: setVariable writes the name and both
 * prices with the currency sign and copies the item's select flag onto the root view.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.RechargeVipPriceInfo;

/** Binding of item_recharge_price_list: a VIP price: name, price and old price; the chosen one is drawn selected. */
public class ItemRechargePriceListBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvNowPrice;
    public final TextView tvOldPrice;

    public ItemRechargePriceListBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        tvNowPrice = root.findViewById(R.id.tv_now_price);
        tvOldPrice = root.findViewById(R.id.tv_old_price);
    }

    /**
     * Inflated with parent for layout params. The root is added to parent only when attachToParent
     * is true, and parent is then required.
     */
    public static ItemRechargePriceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_price_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRechargePriceListBinding bind(View root) {
        return new ItemRechargePriceListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.rechargePrice) {
            return false;
        }
        RechargeVipPriceInfo v = (RechargeVipPriceInfo) value;
        if (v != null) {
            tvName.setText(text(v.getName()));
            // Both prices get the same prefix, so a now price of 25 and an old price of 30 read
            // ¥25 and ¥30. Selection is set on every bind, so a reused row follows its new item.
            tvNowPrice.setText(text("¥" + text(v.getNowPrice())));
            tvOldPrice.setText(text("¥" + text(v.getOldPrice())));
            getRoot().setSelected(v.isSelect());
        }
        return true;
    }
}
