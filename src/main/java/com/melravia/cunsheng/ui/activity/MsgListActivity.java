/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. Setup installs an
 * empty adapter with a no-data view, then calls getmd5, and only when that call succeeds is the
 * first page requested. Pages are tracked by num with a fixed size of nums. Refresh resets num to
 * 1, load-more advances it, and each response is handed to the adapter.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.MsgListBean;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.MsgListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 通知界面
 */
public class MsgListActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    MsgListAdapter mAdapter;


    /***************初始化****************/
    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, MsgListActivity.class);
        mActivity.startActivity(i);

    }
    @Override
    protected int setLayoutView() {
        return R.layout.activity_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return MsgListActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("系统消息");
        srlData.setOnRefreshLoadMoreListener(this);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //初始化列表
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MsgListAdapter(new ArrayList<>());
        // Until a page arrives, or if getmd5 never succeeds, the list shows this no-data layout.
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(mAdapter);

        getmd5(); //先获取md5


    }

    /**
     * Current page, starting at 1; changed by onRefresh, onLoadMore and a failed getMsgList.
     */
    int num = 1;
    /**
     * Page size sent as limit; it never changes.
     */
    int nums = 10;

    /**
     * 获取md5
     */
    private void getmd5() {
        HashMap<String, String> map = new HashMap<>();

        RetrofitManager.getInstance()
                .getWebApi()
                .getmd5(map)
                .enqueue(new BaseRetrofitCallback<ShopListBean>() {
                    @Override
                    public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
                        // The response body is ignored; success only gates the first page load,
                        // and a rejected or failed call leaves the list empty with no retry.
                        getMsgList();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }


    //获取消息列表
    private void getMsgList() {
        HashMap<String, String> map = new HashMap<>();
        // Both numbers are sent as strings; for example, page 2 with limit 10 after one load-more.
        map.put("page", num + "");
        map.put("limit", nums + "");
        RetrofitManager.getInstance()
                .getWebApi()
                .getMsgList(map)
                .enqueue(new BaseRetrofitCallback<MsgListBean>() {
                    @Override
                    public void onSuccess(Call<MsgListBean> call, MsgListBean response) {
                        // Each page's records go to the adapter through onDataNoChanger, whichever
                        // of refresh or load-more asked for them.
                        mAdapter.onDataNoChanger(response.getData().getRecords());

                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // A server rejection hands the adapter an empty list; num is left as it
                        // was.
                        mAdapter.onDataNoChanger(new ArrayList<>());
                    }

                    @Override
                    public void onFailure() {
                        // A network failure undoes a load-more step, but the guard keeps num at
                        // least 1: a failed page 3 returns num to 2, while a failed page 1 stays
                        // 1.
                        if (num > 1) {
                            num--;
                        }
                    }
                });
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1, however far load-more has gone.
        num = 1;
        getMsgList();
        // The indicator is closed right away, while the enqueued request is still pending.
        refreshLayout.finishRefresh();
    }

    //上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request and steps back if that request fails.
        num++;
        getMsgList();
        // As with refresh, the loading indicator closes as soon as the request is queued.
        refreshLayout.finishLoadMore();
    }
}
