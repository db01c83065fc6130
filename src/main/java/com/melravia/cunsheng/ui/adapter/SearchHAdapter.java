/*
 * Binds a plain list of strings into item_search_h rows, writing each string unchanged into
 * tv_name.
 */
package com.melravia.cunsheng.ui.adapter;

import androidx.annotation.Nullable;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchHAdapter extends BaseDataAdapter<String, BaseViewHolder> {

    public SearchHAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_h, data);

    }

    @Override
    protected Class getThisClass() {
        return SearchHAdapter.class;
    }

    //数据填充
    @Override
    protected void convertData(BaseViewHolder helper, String item) {

        // Only tv_name is touched, so the row shows the raw string with no formatting or click
        // handling.
        helper.setText(R.id.tv_name,item);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

}
