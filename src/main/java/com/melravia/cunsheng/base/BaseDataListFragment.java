/*
 * Paged list screen built on a SmartRefreshLayout and a vertical RecyclerView. Pull-to-refresh
 * resets the paging counters and calls refresh; load-more adds 10 to nums and calls loadmore.
 */
package com.melravia.cunsheng.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 列表Fragment
 */

public abstract class BaseDataListFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {

    /**
     * Bound by the base onCreateView, so include_list_data must contain srl_data and rv_data.
     */
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    //第一页的数据
    public int num = 1;
    /**
     * num stays 1 while nums grows to 10, 20, 30 with each load-more, until a refresh resets both.
     */
    public int nums = 10;

    @Override
    protected int setLayoutView() {
        return R.layout.include_list_data;
    }

    @Override
    protected void initBaseView(View view) {
        srlData.setOnRefreshLoadMoreListener(this);

        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        rvData.setNestedScrollingEnabled(false);
        initBaseData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        num = 1;
        nums = 10;

        refresh();

        // Both finish calls run right after refresh returns, without waiting for any request it
        // started; the second one ends after 1000 ms.
        srlData.finishRefresh();

        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        nums = nums + 10;
        loadmore();
        refreshLayout.finishLoadMore(0);
    }


    public abstract void initBaseData();

    //刷新的数据
    public abstract void refresh();

    //加载更多
    public abstract void loadmore();
}
