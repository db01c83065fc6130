/*
 * Outer list in which each row hosts a nested RecyclerView. The row item is itself a
 * BaseDataAdapter, and it is attached to that inner list when the row binds.
 */
package com.melravia.cunsheng.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MainItemAdapter extends BaseDataAdapter<BaseDataAdapter, BaseViewHolder> {
    public MainItemAdapter(@Nullable List<BaseDataAdapter> data) {
        super(R.layout.item_main_data, data);
    }

    @Override
    protected Class getThisClass() {
        return MainItemAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, BaseDataAdapter item) {
        RecyclerView rv_data = (RecyclerView) helper.getView(R.id.rv_data);
        // Only the first row gets a two-column grid. Other rows get no layout manager from this
        // method.
        if (helper.getAdapterPosition() == 0) {
            rv_data.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // setHasFixedSize tells the inner list that content changes will not alter its own size.
        rv_data.setHasFixedSize(true);
        rv_data.setAdapter(item);
    }

    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }

    /**
     * Only delegates to the base class refresh.
     */
    @Override
    public void onDataNoChanger(@Nullable List<BaseDataAdapter> data) {
        super.onDataNoChanger(data);
    }
}
