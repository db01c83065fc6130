/*
 * Holds the views of one mall order row and, from a ShopOrderList item, writes the paid total and
 * decides which buttons show. Visibility comes from three fields: the refundable flag, the refund
 * state and the order status. Each button is set on every bind, so a reused row shows only what
 * the new order allows. The header, product pictures and count are exposed as fields but not
 * filled here.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.ShopOrderList;

/** Binding of item_shop_order_list: a mall order; the adapter fills the header and pictures, the binding the total and which actions the state allows. */
public class ItemShopOrderListBinding extends ViewDataBinding {
    public final TextView tvBrand;
    public final TextView tvTitle;
    public final TextView tvOrdernum;
    public final TextView tvDate;
    public final ImageView ivProduct1;
    public final ImageView ivProduct2;
    public final ImageView ivEms;
    public final TextView tvCount;
    public final TextView tvTotal;
    public final TextView tvRefund;
    public final TextView tvProcess;
    public final TextView tvCancelOrder;
    public final TextView tvPay;
    public final TextView tvRemindDelivery;
    public final TextView tvTrack;
    public final TextView tvConfirm;

    public ItemShopOrderListBinding(View root) {
        super(root);
        tvBrand = root.findViewById(R.id.tv_brand);
        tvTitle = root.findViewById(R.id.tv_title);
        tvOrdernum = root.findViewById(R.id.tv_ordernum);
        tvDate = root.findViewById(R.id.tv_date);
        ivProduct1 = root.findViewById(R.id.iv_product1);
        ivProduct2 = root.findViewById(R.id.iv_product2);
        ivEms = root.findViewById(R.id.iv_ems);
        tvCount = root.findViewById(R.id.tv_count);
        tvTotal = root.findViewById(R.id.tv_total);
        tvRefund = root.findViewById(R.id.tv_refund);
        tvProcess = root.findViewById(R.id.tv_process);
        tvCancelOrder = root.findViewById(R.id.tv_cancel_order);
        tvPay = root.findViewById(R.id.tv_pay);
        tvRemindDelivery = root.findViewById(R.id.tv_remind_delivery);
        tvTrack = root.findViewById(R.id.tv_track);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    /**
     * Inflates with parent for layout params and adds the root by hand only when asked, which
     * needs a non-null parent.
     */
    public static ItemShopOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shop_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemShopOrderListBinding bind(View root) {
        return new ItemShopOrderListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.shopOrder) {
            return false;
        }
        ShopOrderList v = (ShopOrderList) value;
        if (v != null) {
            // The total reads 实付 ¥ followed by the amount, so 88.5 shows as 实付 ¥88.5.
            tvTotal.setText(text("实付 ¥" + text(v.getActualTotal())));
            tvRefund.setVisibility(v.getRefundable() ? View.VISIBLE : View.GONE);
            // Any nonzero refund state shows the process button, whatever the order status.
            tvProcess.setVisibility(v.getRefundSts() != 0 ? View.VISIBLE : View.GONE);
            // Status decides the order actions: 1 shows cancel and pay, 2 shows remind delivery, 3
            // shows track and confirm, and any other value hides all four. For example, status 2
            // with refund state 0 and refundable false leaves only the remind button visible.
            tvCancelOrder.setVisibility(v.getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvPay.setVisibility(v.getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvRemindDelivery.setVisibility(v.getStatus() == 2 ? View.VISIBLE : View.GONE);
            tvTrack.setVisibility(v.getStatus() == 3 ? View.VISIBLE : View.GONE);
            tvConfirm.setVisibility(v.getStatus() == 3 ? View.VISIBLE : View.GONE);
        }
        return true;
    }
}
