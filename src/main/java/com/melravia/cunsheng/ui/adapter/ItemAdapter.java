/*
 * Labels each row of item_my_btn with its string and loads an order-status icon into img. The icon
 * is chosen by exact text match on four labels: 全部订单, 待结算, 已结算 and 已失效.
 */
package com.melravia.cunsheng.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ItemAdapter extends BaseDataAdapter<String, BaseViewHolder> {
    public ItemAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_btn, data);
    }

    @Override
    protected Class getThisClass() {
        return ItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // equals is called on item, so a null item throws here. A label that matches none of the
        // four loads no icon into img.
        if (item.equals("全部订单")) {
            Glide.with(getContext()).load(R.drawable.ic_order_all).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("待结算")) {
            Glide.with(getContext()).load(R.drawable.ic_order_sx).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("已结算")) {
            Glide.with(getContext()).load(R.drawable.ic_order_yz).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("已失效")) {
            Glide.with(getContext()).load(R.drawable.ic_order_zf).into((ImageView) helper.getView(R.id.img));
        }
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
