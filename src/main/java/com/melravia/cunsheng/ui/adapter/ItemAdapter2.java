/*
 * Labels each row of item_main_btn2 with its string and loads a menu icon into img. The icon is
 * chosen by exact text match on six labels, from 我的收藏 through 意见反馈.
 */
package com.melravia.cunsheng.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ItemAdapter2 extends BaseDataAdapter<String, BaseViewHolder> {
    public ItemAdapter2(@Nullable List<String> data) {
        super(R.layout.item_main_btn2, data);
    }

    @Override
    protected Class getThisClass() {
        return ItemAdapter2.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // The checks are independent ifs on exact text. A label outside the six, or differing only
        // in spacing, loads no icon, and a null item throws at equals.
        if (item.equals("我的收藏")) {
            Glide.with(getContext()).load(R.drawable.ic_mine_sc).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("我要推广")) {
            Glide.with(getContext()).load(R.drawable.ic_mine_tg).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("专属客服")) {
            Glide.with(getContext()).load(R.drawable.ic_mine_kf).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("积分商城")) {
            Glide.with(getContext()).load(R.drawable.ic_mine_sp).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("关于我们")) {
            Glide.with(getContext()).load(R.drawable.ic_mine_ab).into((ImageView) helper.getView(R.id.img));
        }
        if (item.equals("意见反馈")) {
            Glide.with(getContext()).load(R.drawable.ic_mine_yj).into((ImageView) helper.getView(R.id.img));
        }
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
