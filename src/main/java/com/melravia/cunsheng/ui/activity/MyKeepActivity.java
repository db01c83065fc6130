/*
 * Shows the user's saved items as a list loaded from the server page by page. A manage mode lets
 * the user pick items and delete them in one request. Every resume reloads the list together with
 * a banner label. Each load replaces or extends the shared static keepList and then hands it to
 * the adapter, because the list object itself is swapped out on first-page loads. Selection is
 * stored on the items as isSelect 0 or 1, which both select-all and delete read.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.bean.KeepPriceBean;
import com.melravia.cunsheng.bean.ShopKeepListBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.MyCollectAdapter;
import com.melravia.cunsheng.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MyKeepActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {

    /**
     * This is static so other classes can read the current items. It is reassigned, not cleared,
     * on first-page loads and after deletion, so readers must re-read the field rather than keep a
     * reference.
     */
    public static ArrayList<ShopKeepListBean.DataBean.RecordsBean> keepList = new ArrayList<>();
    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, MyKeepActivity.class);
        mActivity.startActivity(i);
    }

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.tv_delect)
    TextView tvDelect;
    @BindView(R.id.lin_delect)
    LinearLayout linDelect;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;

    /**
     * Page number for the next request, starting at 1; page 1 replaces the list and any later page
     * is appended to it.
     */
    int num = 1;
    /**
     * Page size, sent as the limit parameter with every list request.
     */
    int nums = 10;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_keep_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return MyKeepActivity.class;
    }

    /**
     * Built once over the list instance present at setup; because keepList is reassigned later,
     * every update passes the current list back in through onDataNoChanger.
     */
    MyCollectAdapter mAdapter;

    @Override
    protected void initBaseView() {
        tvTitle.setText("我的收藏");

        // Pull-to-refresh and load-more are switched off, so loading is driven by onResume and by
        // deletion rather than by gestures.
        srlData.setEnableRefresh(false);
        srlData.setEnableLoadMore(false);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts each screen from an empty list, so items left in the static field by an earlier
        // instance are not shown before the first response.
        keepList = new ArrayList<>();

        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MyCollectAdapter(keepList);
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(mAdapter);


        // The button's own label is the mode flag: while it shows the first label, a tap switches
        // the label, tells the adapter true and reveals the delete bar; the next tap reverses all
        // three.
        tvMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("管理".equals(tvMake.getText().toString())) {
                    tvMake.setText("完成");
                    mAdapter.onDataNoChanger(keepList,true);
                    linDelect.setVisibility(View.VISIBLE);
                } else {
                    tvMake.setText("管理");
                    mAdapter.onDataNoChanger(keepList,false);
                    linDelect.setVisibility(View.GONE);
                }
            }
        });

        imgSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the list as fully selected unless some item has isSelect 0; a full
                // selection is cleared, anything else becomes fully selected. Flags 1, 0, 1 become
                // all 1 with the checked icon; on an empty list the flag stays true, so the clear
                // branch runs and the empty icon is set.
                boolean isAllSelect = true;
                for (int i = 0; i < keepList.size(); i++) {
                    if (keepList.get(i).getIsSelect() == 0) {
                        isAllSelect = false;
                    }
                }
                if (isAllSelect) {
                    for (int i = 0; i < keepList.size(); i++) {
                        keepList.get(i).setIsSelect(0);
                    }
                    imgSelectAll.setImageResource(R.mipmap.icon_select_null);
                } else {
                    for (int i = 0; i < keepList.size(); i++) {
                        keepList.get(i).setIsSelect(1);
                    }
                    imgSelectAll.setImageResource(R.mipmap.icon_select_y);
                }
                mAdapter.onDataNoChanger(keepList);
            }
        });

        tvDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops before any request when no item is flagged 1, so no delete is sent with an
                // empty id string.
                boolean isNoSelect = true;
                for (int i = 0; i < keepList.size(); i++) {
                    if (keepList.get(i).getIsSelect() == 1) {
                        isNoSelect = false;
                    }
                }
                if (isNoSelect) {
                    ToastUtils.showShort(mActivity, "请先选择要删除的商品");
                    return;
                }

                // Joins the ids of flagged items with commas in list order, so ids 5 and 9 give
                // 5,9; the empty check marks the first id, which gets no leading comma.
                String delectData = "";
                for (int i = 0; i < keepList.size(); i++) {
                    if (keepList.get(i).getIsSelect() == 1) {
                        if(TextUtils.isEmpty(delectData)){
                            delectData=""+keepList.get(i).getId();
                        }else{
                            delectData+=","+keepList.get(i).getId();
                        }
                    }
                }
                DelectKeep(delectData);
            }
        });

    }

    /**
     * Sends the joined ids under collIds. On success it drops the current list and reloads the
     * page num points at; a reply marked unsuccessful shows its message, and a transport failure
     * leaves the list as it was.
     */
    private void DelectKeep(String delectData) {
        HashMap<String, String> map = new HashMap<>();
        map.put("collIds", delectData);
        RetrofitManager.getInstance().getWebApi().DelectKeep(map)
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {
                        ToastUtils.showShort(mActivity, "删除成功");
                        keepList=new ArrayList<>();
                        getListData();
                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        getListData();
    }

    /**
     * Fires two independent requests: the banner label, then one page of items with limit nums and
     * page num. All three outcomes hand keepList back to the adapter, so it is refreshed even when
     * no new items arrive.
     */
    private void getListData() {
        getKeepPrice();
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "" + nums);
        map.put("page", "" + num);
        RetrofitManager.getInstance().getWebApi().KeepList(map)
                .enqueue(new BaseRetrofitCallback<ShopKeepListBean>() {
                    @Override
                    public void onSuccess(Call<ShopKeepListBean> call, ShopKeepListBean response) {
                        // Page 1 replaces the list so a reload does not duplicate items already
                        // shown; any other page appends its records after them.
                        if (num == 1) {
                            keepList = new ArrayList<>();
                            keepList.addAll(response.getData().getRecords());
                        } else {
                            keepList.addAll(response.getData().getRecords());
                        }
                        mAdapter.onDataNoChanger(keepList);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        mAdapter.onDataNoChanger(keepList);
                    }

                    @Override
                    public void onFailure() {
                        mAdapter.onDataNoChanger(keepList);
                    }
                });
    }


    /**
     * Requests the banner with no parameters; on success the label gets fixed text and the
     * response content is not read, and failures leave the label unchanged.
     */
    private void getKeepPrice() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().KeepPrice(map)
                .enqueue(new BaseRetrofitCallback<KeepPriceBean>() {
                    @Override
                    public void onSuccess(Call<KeepPriceBean> call, KeepPriceBean response) {
                        tvPrice.setText("收藏夹宝贝，现在下单" );
                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }
                });
    }

    /**
     * Restarts from page 1 and reloads; finishRefresh runs right away, before the queued request
     * answers, so the indicator stops while data may still be loading.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        num = 1;
        getListData();
        refreshLayout.finishRefresh();
    }

    /**
     * Moves to the next page, whose records are appended when they arrive; as with refresh, the
     * indicator closes without waiting for the response.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        num++;
        getListData();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
