/*
 * Binds ShopDPListBean records into item_shop_list rows, the same layout ShopListAdapter uses. The
 * image address is built from Config.ImgUrl plus the record's idFile, and tv_shop gets the
 * record's copywriting text.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.ShopDPListBean;
import com.melravia.cunsheng.data.Config;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopDPListAdapter extends BaseDataAdapter<ShopDPListBean.DataBean.RecordsBean, BaseViewHolder> {

    public ShopDPListAdapter(@Nullable List<ShopDPListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected Class getThisClass() {
        return ShopDPListAdapter.class;
    }

    //数据填充
    @Override
    protected void convertData(BaseViewHolder helper, ShopDPListBean.DataBean.RecordsBean item) {

        // The address is plain concatenation, so idFile must be the part that follows
        // Config.ImgUrl, and a null idFile appends "null".
        Glide.with(getContext()).load(Config.ImgUrl + item.getIdFile()).into((ImageView) helper.getView(R.id.img_shop));

        helper.setText(R.id.tv_shop, item.getCopywriting());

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
