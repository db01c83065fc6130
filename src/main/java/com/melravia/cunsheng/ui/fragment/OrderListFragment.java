package com.melravia.cunsheng.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.bean.OrderListBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.OrderListAdapter;
import com.melravia.cunsheng.util.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Paged order list for one status filter. It loads in pages of nums (10), with num as the 1-based
 * page, and fetches again from page 1 every time the fragment resumes.
 */
public class OrderListFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;

    OrderListAdapter mAdapter;
    List<OrderListBean.DataBean.RecordsBean>  orderList = new ArrayList<>();

    /**
     * Order status filter; status 0 is sent as an empty value (no filter).
     */
    String code;
    /**
     * A num of 0 becomes an empty code, so "orderStatus" is sent empty. Any other value is sent as
     * its decimal text, e.g. 3 becomes "3".
     */
    public OrderListFragment(int num){
        if(num == 0){
            code = "";
        }else {
            code = num + "";
        }
    }
    int num = 1;
    int nums = 10;

    @Override
    protected Class getThisClass() {
        return OrderListFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initBaseView(View view) {
        srlData.setOnRefreshLoadMoreListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new OrderListAdapter(new ArrayList<>());
        mAdapter.setEmptyView(View.inflate(mActivity,R.layout.include_no_data,null));
        rvData.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        num = 1;
        getListData();
    }

    private void getListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit",nums + "");
        map.put("page",num + "");
        map.put("orderStatus",code + "");
        map.put("","");
        RetrofitManager.getInstance().getWebApi().OrderList(map).enqueue(new BaseRetrofitCallback<OrderListBean>() {
            @Override
            public void onSuccess(Call<OrderListBean> call, OrderListBean response) {
                LogUtil.e("订单列表长度",orderList.size() + "");
                // Page 1 replaces orderList with the server's records list itself. Later pages
                // append to whatever list is held.
                if(num == 1){
                    orderList = new ArrayList<>();
                    orderList = response.getData().getRecords();
                }else {
                    orderList.addAll(response.getData().getRecords());
                }
                LogUtil.e("订单列表长度0",orderList.size() + "");
                mAdapter.onDataNoChanger(orderList);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                LogUtil.e("订单列表长度1",orderList.size() + "");
                showErrorList();
            }

            @Override
            public void onFailure() {
                LogUtil.e("订单列表长度2",orderList.size() + "");
                showErrorList();
            }
        });
    }
    /**
     * On error, page 1 shows an empty list. Later pages keep the rows already loaded and step num
     * back, so the next load-more asks for the failed page again.
     */
    private void showErrorList() {
        if(num == 1){
            orderList = new ArrayList<>();
        }else {
            num--;
            orderList.addAll(new ArrayList<>());
        }
        mAdapter.onDataNoChanger(orderList);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        num = 1;
        getListData();
        // The spinner stops as soon as the request is queued, not when the response arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // num advances before the request, and steps back if the request fails.
        num ++;
        getListData();
        refreshLayout.finishLoadMore();
    }
}
