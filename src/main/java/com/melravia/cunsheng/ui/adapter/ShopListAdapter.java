/*
 * Binds ShopListBean goods into item_shop_list rows. Each row shows the image, name, market price,
 * platform badge, coupon value, commission and current price, and a tap on lin_item opens
 * ShopInfoActivity for that item. onDataNoChanger replaces the whole list and records a type
 * string in strType.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.ui.activity.ShopInfoActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseDataAdapter<ShopListBean.DataBean, BaseViewHolder> {

    /**
     * Holds the last type passed to onDataNoChanger.
     */
    String strType;

    public ShopListAdapter(@Nullable List<ShopListBean.DataBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected Class getThisClass() {
        return ShopListAdapter.class;
    }

    //数据填充
    @Override
    protected void convertData(BaseViewHolder helper, ShopListBean.DataBean item) {

        Glide.with(getContext()).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.img_shop));

        helper.setText(R.id.tv_shop, item.getGoodsName());

        // The market price, and below it the coupon value and commission, are shown as raw
        // concatenated values, while only tv_price is formatted to two decimals.
        helper.setText(R.id.tv_tb_price, "市场参考价￥" + item.getMarketPrice());

        // img_type is set only for these seven exact platform names. Any other name leaves it
        // empty.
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

        helper.setText(R.id.tv_quan, item.getDiscount() + "元券");

        helper.setText(R.id.tv_discount, "佣金￥" + item.getCommission());

        DecimalFormat dfa = new DecimalFormat("0.00");//格式化小数

        // The same string round trip as elsewhere formats the current price, so 9.9 shows as
        // "￥9.90". A null nowPrice makes parseDouble throw.
        helper.setText(R.id.tv_price, "￥" + new DecimalFormat("0.00").format(Double.parseDouble(item.getNowPrice() + "")).toString());

        helper.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener captures the item from this bind. Rebinding a recycled row installs
                // a new listener, so a tap always opens the item the row currently shows.
                ShopInfoActivity.start(getContext(),item);

            }
        });
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    /**
     * Stores type, then swaps in the new list. A null list is replaced by an empty ArrayList, so
     * the adapter never holds null data.
     */
    public void onDataNoChanger(@Nullable List<ShopListBean.DataBean> data,String type) {

        strType=type;

        setNewData(data == null ? new ArrayList<>() : data);

        notifyDataSetChanged();
    }


}
