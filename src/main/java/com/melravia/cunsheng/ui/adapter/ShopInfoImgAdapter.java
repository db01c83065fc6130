/*
 * Treats each string in the list as an image address and has Glide load it into the img view of an
 * item_shop_img row. No text is set and no clicks are handled.
 */
package com.melravia.cunsheng.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopInfoImgAdapter extends BaseDataAdapter<String, BaseViewHolder> {

    public ShopInfoImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_shop_img, data);
    }

    @Override
    protected Class getThisClass() {
        return ShopInfoImgAdapter.class;
    }

    //数据填充
    @Override
    protected void convertData(BaseViewHolder helper, String item) {

        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.img));
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
