/*
 * Fills a rebate order row from a RecordsInfo item: setVariable loads the goods thumbnail through
 * Glide and writes the goods name, platform, order number, pay time, order amount and estimated
 * commission. The same RecordsInfo type also feeds the recharge order row, which uses a different
 * subset of its fields.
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
import com.melravia.cunsheng.data.model.RecordsInfo;

/** Binding of item_order_buy: a rebate order: goods, platform, order number, time, amount and commission. */
public class ItemOrderBuyBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final TextView tvName;
    public final TextView tvPlatform;
    public final TextView tvOrderSn;
    public final TextView tvTime;
    public final TextView tvAmount;
    public final TextView tvCommission;

    public ItemOrderBuyBinding(View root) {
        super(root);
        ivPic = root.findViewById(R.id.iv_pic);
        tvName = root.findViewById(R.id.tv_name);
        tvPlatform = root.findViewById(R.id.tv_platform);
        tvOrderSn = root.findViewById(R.id.tv_order_sn);
        tvTime = root.findViewById(R.id.tv_time);
        tvAmount = root.findViewById(R.id.tv_amount);
        tvCommission = root.findViewById(R.id.tv_commission);
    }

    /**
     * Parent lends layout params to the inflated root. Attaching is done by hand only when
     * attachToParent is true and needs a non-null parent.
     */
    public static ItemOrderBuyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBuyBinding bind(View root) {
        return new ItemOrderBuyBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.record) {
            return false;
        }
        RecordsInfo v = (RecordsInfo) value;
        if (v != null) {
            Glide.with(ivPic).load(v.getGoodsThumbnailUrl()).into(ivPic);
            tvName.setText(text(v.getGoodsName()));
            tvPlatform.setText(text(v.getPlatformName()));
            // Fixed Chinese prefixes label the order number and the commission, and amounts get
            // the currency sign. An amount of 59 reads ¥59, and a promotion amount of 3.5 reads
            // 预估收益 ¥3.5.
            tvOrderSn.setText(text("订单号：" + text(v.getOrderSn())));
            tvTime.setText(text(v.getOrderPayTime()));
            tvAmount.setText(text("¥" + text(v.getOrderAmount())));
            tvCommission.setText(text("预估收益 ¥" + text(v.getPromotionAmount())));
        }
        return true;
    }
}
