/*
 * Shows one ranked list of goods, picked by the sortType in shopType, in a two-column grid loaded
 * ten rows per page. The first page is requested in initBaseView. Refresh sets num back to 1, and
 * load-more raises num before calling getListData. The callbacks read num at response time to
 * decide whether to start a new shopList or append to it.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.ShopListAdapter;
import com.melravia.cunsheng.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class TMShopListFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;

    /**
     * Receives the full shopList after each successful page and shows the no-data layout as its
     * empty view.
     */
    ShopListAdapter mAdapter;

    /**
     * Sent to the server as "sortType".
     */
    String shopType;
    public TMShopListFragment(String shopType) {
        this.shopType = shopType;
    }
    int num = 1;
    int nums = 10;
    /**
     * Holds every row loaded so far. A successful page 1 replaces it with a new list.
     */
    ArrayList<ShopListBean.DataBean> shopList = new ArrayList<>();

    @Override
    protected Class getThisClass() {
        return TMShopListFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_list;
    }
    @Override
    protected void initBaseView(View view) {
        srlData.setOnRefreshLoadMoreListener(this);
        rvData.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new ShopListAdapter(new ArrayList<>());
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(mAdapter);
        // Page 1 is loaded as soon as the grid is ready, with num at its starting value 1.
        getListData();
    }

    /**
     * Collects shopType, num and nums into the query map and queues the TMTreamList call. Rows
     * reach the list only through the callbacks.
     */
    private void getListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sortType", shopType);
        map.put("page", num + "");
        map.put("pageSize", nums + "");
        RetrofitManager.getInstance().getWebApi().TMTreamList(map)
                .enqueue(new BaseRetrofitCallback<ShopListBean>() {
                    @Override
                    public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
                        // Page 1 replaces the list, and null data yields an empty list. Later
                        // pages append the returned data when it is not null.
                        if(num == 1){
                            shopList = new ArrayList<>();
                            if (response.getData() != null) {
                                shopList.addAll(response.getData());
                            }
                            mAdapter.onDataNoChanger(shopList);
                        }else {
                            if (response.getData() != null) {
                                shopList.addAll(response.getData());
                            }
                            mAdapter.onDataNoChanger(shopList);
                        }
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // Only the server's message is shown. The list and num are left unchanged.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFailure() {
                        // A failed page 1 keeps num at 1, and a failed later page steps num back
                        // without touching the rows already shown.
                        if (num > 1) {
                            num--;
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        num = 1;
        getListData();
        // The refresh indicator is finished right away, since the response arrives later.
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // num advances before the request, and steps back if the request fails (network or HTTP error).
        num ++;
        getListData();
        // Load-more finishes its indicator at once as well, before the queued page returns.
        refreshLayout.finishLoadMore();
    }
}
