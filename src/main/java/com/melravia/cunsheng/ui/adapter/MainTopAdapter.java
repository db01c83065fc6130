/*
 * Outer list in which each row hosts a nested RecyclerView showing a child BaseDataAdapter. The
 * layout of the inner list depends on the row's position.
 */
package com.melravia.cunsheng.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MainTopAdapter extends BaseDataAdapter<BaseDataAdapter, BaseViewHolder> {
    public MainTopAdapter(@Nullable List<BaseDataAdapter> data) {
        super(R.layout.item_main_data, data);
    }

    @Override
    protected Class getThisClass() {
        return MainTopAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, BaseDataAdapter item) {
        RecyclerView rv_data = (RecyclerView) helper.getView(R.id.rv_data);
        // The layout manager is replaced on every bind. Position 0 gets a five-column grid and
        // position 2 a two-column grid. Any other position, such as 1 or 3, gets a vertical
        // LinearLayoutManager.
        if (helper.getAdapterPosition() == 0) {
            rv_data.setLayoutManager(new GridLayoutManager(getContext(), 5));
        } else if (helper.getAdapterPosition() == 2) {
            rv_data.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        }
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
