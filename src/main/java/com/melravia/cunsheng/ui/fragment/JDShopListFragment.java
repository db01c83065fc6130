/*
 * Shows one product category, chosen by the eliteType passed to the constructor, as a two-column
 * grid, fetching it in pages of ten from the JDTreamList call. Pull-to-refresh resets to page 1
 * and reloads, and load-more requests the next page. The page number num is shared by the
 * listeners and the response callback. The callback reads num when the response arrives, not when
 * the request was sent: if a refresh sets num to 1 while page 3 is pending, page 3 then replaces
 * the list.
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

public class JDShopListFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    ShopListAdapter mAdapter;
    /**
     * 1-based page number of the most recent request; nums is the page size sent with every
     * request.
     */
    int num = 1;
    int nums = 10;
    String shopType;
    ArrayList<ShopListBean.DataBean> shopList = new ArrayList<>();
    /**
     * The value is sent unchanged as the eliteType request parameter.
     */
    public JDShopListFragment(String shopType) {
        this.shopType = shopType;
    }

    @Override
    protected Class getThisClass() {
        return JDShopListFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initBaseView(View view) {
        srlData.setOnRefreshLoadMoreListener(this);
        rvData.setLayoutManager((new GridLayoutManager(mActivity, 2)));
        mAdapter = new ShopListAdapter(new ArrayList<>());
        // The inflated no-data layout is shown while the adapter has no items, including before
        // the first page arrives.
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(mAdapter);
        getListData();
    }

    private void getListData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("eliteType",shopType);
        map.put("page",num+"");
        map.put("pageSize",nums+"");
        RetrofitManager.getInstance().getWebApi().JDTreamList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
                // Page 1 replaces the contents of shopList with the response. Later pages
                // append to shopList and show the whole accumulated list.
                if(num == 1){
                    shopList.clear();
                    if (response.getData() != null) {
                        shopList.addAll(response.getData());
                    }
                    mAdapter.onDataNoChanger(shopList);
                }else{
                    shopList.addAll(response.getData());
                    mAdapter.onDataNoChanger(shopList);
                }
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                // Only the message is shown here; num is left unchanged, unlike in onFailure.
                ToastUtils.showShort(msg);
            }

            // Network failures show nothing and leave the list as it was; a failed later page
            // steps the page number back so it is requested again.
            @Override
            public void onFailure() {
                if(num > 1){
                    num--;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // If pages 1 to 3 are loaded, num is 3; setting it to 1 makes the next success clear the
        // list instead of appending.
        num = 1;
        getListData();
        // enqueue returns before the response, so the refresh indicator stops before the new data
        // is shown.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request and is stepped back if the network request fails.
        num++;
        getListData();
        refreshLayout.finishLoadMore();
    }
}
