/*
 * Shows each message record in item_msg_list with its formatted update time, title and content.
 * Tapping the row opens MsgInfoActivity for that record.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.MsgListBean;
import com.melravia.cunsheng.ui.activity.MsgInfoActivity;
import com.melravia.cunsheng.util.ToMyTime;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MsgListAdapter extends BaseDataAdapter<MsgListBean.DataBean.RecordsBean, BaseViewHolder> {
    public MsgListAdapter(@Nullable List<MsgListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_msg_list, data);
    }

    @Override
    protected Class getThisClass() {
        return MsgListAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, MsgListBean.DataBean.RecordsBean item) {
        // The raw update time goes through ToMyTime.getTimeFormatText before display.
        helper.setText(R.id.tv_time, ToMyTime.getTimeFormatText(item.getUpdateTime()));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.getView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record captured at bind time, the same object whose fields are shown
                // in this row.
                MsgInfoActivity.start(getContext(), item);
            }
        });
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
