/*
 * Shows saved goods from ShopKeepListBean records: image, name, prices, a platform badge, coupon
 * and commission. Tapping a row rebuilds the record as a ShopListBean.DataBean and opens
 * ShopInfoActivity. A select overlay toggles each record's isSelect flag in
 * MyKeepActivity.keepList and redraws the list. isShowSelect decides whether that overlay is
 * shown, and it is set through the two-argument onDataNoChanger before the rows refresh.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.ShopKeepListBean;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.ui.activity.MyKeepActivity;
import com.melravia.cunsheng.ui.activity.ShopInfoActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends BaseDataAdapter<ShopKeepListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Selection mode flag that every row reads at bind time. It is only changed by the
     * two-argument onDataNoChanger.
     */
    boolean isShowSelect;
    public MyCollectAdapter(@Nullable List<ShopKeepListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_keep, data);
    }

    @Override
    protected Class getThisClass() {
        return MyCollectAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, ShopKeepListBean.DataBean.RecordsBean item) {
        // Loads the thumbnail URL exactly as given, without the Config.ImgUrl prefix used by other
        // adapters.
        Glide.with(getContext()).load(item.getThumbnailUrl()).into((ImageView) helper.getView(R.id.img_shop));
        helper.setText(R.id.tv_shop, item.getGoodsName());
        helper.setText(R.id.tv_tb_price, "市场参考价￥" + item.getMarketPrice());
        // Unmatched platform names leave img_type empty.
        ((ImageView) helper.getView(R.id.img_type)).setImageDrawable(null);
        // Each platform check is a separate if on exact text, and null-safe because the literal is
        // on the left.
        if ("淘宝".equals(item.getPlatformName())) {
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
        // A null coupon discount shows as "null元券" through concatenation.
        helper.setText(R.id.tv_quan, item.getCouponDiscount() + "元券");
        helper.setText(R.id.tv_discount, "佣金￥" + item.getCommission());
        DecimalFormat df = new DecimalFormat("0.00");
        // nowPrice is turned into text, parsed as a double and formatted to two decimals, so 12.5
        // shows as ￥12.50. A null or non-numeric value throws NumberFormatException during
        // binding.
        helper.setText(R.id.tv_price, "￥" + new DecimalFormat("0.00").format(Double.parseDouble(item.getNowPrice() + "")).toString());
        // The copy carries discount and goodsId as strings and uses the thumbnail URL for both
        // imgUrl and thumbnailUrl.
        helper.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopListBean.DataBean data = new ShopListBean.DataBean();
                data.setCommission(item.getCommission());
                data.setDiscount(item.getCouponDiscount() + "");
                data.setGoodsId(item.getGoodsId() + "");
                data.setGoodsName(item.getGoodsName());
                data.setImgUrl(item.getThumbnailUrl());
                data.setMarketPrice(item.getMarketPrice());
                data.setSales(item.getSales());
                data.setNowPrice(item.getNowPrice());
                data.setPlatformName(item.getPlatformName());
                data.setThumbnailUrl(item.getThumbnailUrl());
                data.setSearchId(item.getSearchId());
                ShopInfoActivity.start(getContext(), data);
            }
        });
        // setGone with false shows the select frame, so the frame is visible only in selection
        // mode.
        if (isShowSelect) {
            helper.setGone(R.id.fl_select, false);
        } else {
            helper.setGone(R.id.fl_select, true);
        }
        // isSelect 0 means unselected, and any other value means selected.
        if (item.getIsSelect() == 0) {
            helper.setImageResource(R.id.img_select, R.mipmap.icon_select_null);
        } else {
            helper.setImageResource(R.id.img_select, R.mipmap.icon_select_y);
        }
        // The tap reads the state from item but writes to MyKeepActivity.keepList at the holder's
        // current position. That list and the adapter's rows must line up index for index.
        // notifyDataSetChanged then rebinds every row, so the icon updates from the changed
        // record.
        helper.getView(R.id.fl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsSelect() == 0) {
                    MyKeepActivity.keepList.get(helper.getAdapterPosition()).setIsSelect(1);
                } else {
                    MyKeepActivity.keepList.get(helper.getAdapterPosition()).setIsSelect(0);
                }
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    /**
     * The flag is stored before the refresh so that the rebound rows see the new selection mode.
     */
    public void onDataNoChanger(ArrayList<ShopKeepListBean.DataBean.RecordsBean> keepList, boolean isShowSelect) {
        this.isShowSelect = isShowSelect;
        onDataNoChanger(keepList);
    }
}
