/*
 * Fills one item_bank row from a ShouYiListBean record: the expenditure name and amount, the
 * income after the 收入 label, the points after the 积分 label, and the creation time.
 */
package com.melravia.cunsheng.ui.adapter;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.ShouYiListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BankListAdapter extends BaseDataAdapter<ShouYiListBean.DataBean.RecordsBean, BaseViewHolder> {
    public BankListAdapter(@Nullable List<ShouYiListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected Class getThisClass() {
        return BankListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, ShouYiListBean.DataBean.RecordsBean item) {
        // Concatenating with "" turns each value into text. A null field shows as the text "null"
        // instead of throwing.
        helper.setText(R.id.tv_name, "" + item.getExpenditureName());
        helper.setText(R.id.tv_price, "" + item.getExpenditure());
        helper.setText(R.id.tv_1, "收入:" + item.getIncome());
        helper.setText(R.id.tv_2, "积分" + item.getIntegral());
        helper.setText(R.id.tv_time, item.getCreateTime() + "");
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
