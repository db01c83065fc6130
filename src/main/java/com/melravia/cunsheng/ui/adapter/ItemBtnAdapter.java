/*
 * Binds each MainIconBean.DataBean as a round icon with its Chinese name. Tapping the row routes
 * by that name: 京东 opens JDShopListActivity, 天猫 opens TMShopListActivity, and any other name opens
 * ShopListActivity with the name passed along.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.MainIconBean;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.ui.activity.JDShopListActivity;
import com.melravia.cunsheng.ui.activity.ShopListActivity;
import com.melravia.cunsheng.ui.activity.TMShopListActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ItemBtnAdapter extends BaseDataAdapter<MainIconBean.DataBean, BaseViewHolder> {
    /**
     * The raw List parameter skips compile-time element checks. Elements that are not
     * MainIconBean.DataBean fail with ClassCastException only when bound.
     */
    public ItemBtnAdapter(@Nullable List data) {
        super(R.layout.item_main_btn, data);
    }

    @Override
    protected Class getThisClass() {
        return ItemBtnAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, MainIconBean.DataBean item) {
        // circleCrop makes Glide crop the loaded image to a circle before it is shown.
        Glide.with(getContext()).load(Config.ImgUrl + item.getIdFile()).circleCrop().into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_name, item.getIconNameZh());
        helper.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            // The literal is compared against the name, not the reverse. A null name therefore
            // falls through to ShopListActivity instead of throwing.
            @Override
            public void onClick(View v) {
                /**
                 * 跳转商品列表
                 */
                if ("京东".equals(item.getIconNameZh())) {
                    JDShopListActivity.start(getContext());
                }else if ("天猫".equals(item.getIconNameZh())) {
                    TMShopListActivity.start(getContext());
                } else {
                    ShopListActivity.start(getContext(), item.getIconNameZh());
                }
            }
        });
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
