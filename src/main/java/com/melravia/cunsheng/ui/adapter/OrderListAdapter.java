/*
 * Binds each order record into an item_order_list row. It loads the goods thumbnail with Glide and
 * fills in the goods name, platform name, amount, quantity, order id and pay time. It also chooses
 * a platform badge for img_type and a status label from orderStatus. The base adapter calls
 * convertData for each row it binds, and getThisClass hands this class back to it. The base's
 * OnResultData callback has an empty body here.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.OrderListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class OrderListAdapter extends BaseDataAdapter<OrderListBean.DataBean.RecordsBean, BaseViewHolder> {

    public OrderListAdapter(@Nullable List<OrderListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_order_list, data);

    }

    @Override
    protected Class getThisClass() {
        return OrderListAdapter.class;
    }

    //数据填充
    @Override
    protected void convertData(BaseViewHolder helper, OrderListBean.DataBean.RecordsBean item) {

        Glide.with(getContext()).load(item.getGoodsThumbnailUrl()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_type, item.getPlatformName());

        // img_type is set only for these seven exact platform names. Any other name, including
        // null, leaves img_type empty.
        ((ImageView) helper.getView(R.id.img_type)).setImageDrawable(null);
        if ("淘宝".equals(item.getPlatformName())){
            helper.setImageResource(R.id.img_type, R.mipmap.icon_tb);
        }

        if ("拼多多".equals(item.getPlatformName())) {
            helper.setImageResource(R.id.img_type, R.mipmap.icon_pdd);
        }

        if ("京东".equals(item.getPlatformName())) {
            helper.setImageResource(R.id.img_type, R.mipmap.icon_jd);
        }

        if ("唯品会".equals(item.getPlatformName())) {
            helper.setImageResource(R.id.img_type, R.mipmap.icon_wph);
        }

        if ("当当".equals(item.getPlatformName())) {
            helper.setImageResource(R.id.img_type, R.mipmap.icon_dd);
        }

        if ("考拉".equals(item.getPlatformName())) {
            helper.setImageResource(R.id.img_type, R.mipmap.icon_kaola);
        }

        if ("天猫".equals(item.getPlatformName())) {
            helper.setImageResource(R.id.img_type, R.mipmap.icon_tianmao);
        }

        // Status 1 or 2 hides the rv_xd block, and only status 3 shows it and gives tv_commit a
        // click listener. Any other status leaves tv_order_type and rv_xd as they were the last
        // time this recycled row was bound.
        if (item.getOrderStatus() == 1) {

            helper.setText(R.id.tv_order_type, "待结算订单");
            helper.setGone(R.id.rv_xd, true);

        }

        if (item.getOrderStatus() == 2) {

            helper.setText(R.id.tv_order_type, "已结算订单");
            helper.setGone(R.id.rv_xd, true);

        }

        if (item.getOrderStatus() == 3) {

            helper.setText(R.id.tv_order_type, "已失效订单");
            helper.setGone(R.id.rv_xd, false);
            helper.getView(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }

        DecimalFormat df = new DecimalFormat("0.00");//格式化小数

        // The amount is concatenated into a string, parsed back to a double and formatted with two
        // decimals, so 12.5 shows as "￥12.50". A null amount becomes "null", and parseDouble
        // throws NumberFormatException on it.
        helper.setText(R.id.tv_price, "￥" + new DecimalFormat("0.00").format(Double.parseDouble(item.getOrderAmount() + "")).toString());

        helper.setText(R.id.tv_shop_num, "数量:" + item.getGoodsQuantity());

        // Appending "" gives setText a String rather than an int resource id, and a null value
        // shows as the text "null".
        helper.setText(R.id.tv_order_id, item.getId() + "");

        helper.setText(R.id.tv_order_time, item.getOrderPayTime() + "");

        helper.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

}
