/*
 * Shows the user's balance, points and profit in a header view above a list of profit records.
 * initBaseView starts the balance request, then inflates the header and attaches it to the
 * adapter. The record list stays empty until the user picks a start and end date in
 * SelectTimeDialog, which calls ShouYiListData with that range. Pull-to-refresh and load-more are
 * both disabled, so the date dialog is the only way the list changes. Every network callback runs
 * on the main thread, so the header views found after YueEData is called are assigned before any
 * response can fill them.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.ShouYiListBean;
import com.melravia.cunsheng.bean.YueEDataBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.BankListAdapter;
import com.melravia.cunsheng.ui.dialog.SelectTimeDialog;
import com.melravia.cunsheng.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class BankListActivity extends BaseDataActivity {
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
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;

    /**
     * Views inside the inflated head_bank header, looked up with findViewById because ButterKnife
     * binds only views of the activity layout.
     */
    TextView tvYueE;
    TextView tvShouyi;
    TextView tvJiFen;
    TextView tvChongzhi;

    BankListAdapter mAdapter;
    View v;

    /**
     * Page number and page size sent with each record query. Nothing here changes them, so every
     * query asks for page 1 with a limit of 10.
     */
    int num = 1;
    int nums = 10;

    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, BankListActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return BankListActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("收益");
        // With both gestures off, the list is filled only by the date dialog's callback.
        srlData.setEnableRefresh(false);
        srlData.setEnableLoadMore(false);

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        imgRight.setImageResource(R.mipmap.icon_select_time);
        flRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap. Its listener passes the chosen start and
                // end times straight into the record query.
                SelectTimeDialog dialog = new SelectTimeDialog(mActivity);
                dialog.setOnSelectDataListener(new SelectTimeDialog.OnSelectDataListener() {
                    @Override
                    public void SelectY(String startTime, String endTime) {
                        ShouYiListData(startTime, endTime);
                    }
                });
                dialog.show();
            }
        });

        // Called before the header views below are assigned. Retrofit delivers callbacks on the
        // main thread, which is still running this method, so onSuccess cannot touch tvYueE and
        // the others before they are set.
        YueEData();

        v = View.inflate(mActivity, R.layout.head_bank, null);
        tvYueE = (TextView) v.findViewById(R.id.tv_yue);
        tvShouyi = (TextView) v.findViewById(R.id.tv_shouyi);
        tvJiFen = (TextView) v.findViewById(R.id.tv_jifen);
        tvChongzhi = (TextView) v.findViewById(R.id.tv_chongzhi);

        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BankListAdapter(new ArrayList<>());
        // The header is attached before the adapter is set on the RecyclerView, so it is present
        // from the first layout.
        mAdapter.addHeaderView(v);
        rvData.setAdapter(mAdapter);

        tvChongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenVipActivity.start(mActivity, "2");
            }
        });
    }

    /**
     * Requests the account totals with an empty parameter map. On success each header label gets
     * its caption, a line break and the value. The value is turned into a string by concatenation
     * and then passed through StringUtils.clearStrToNum. Non-success and failure leave the labels
     * as the layout defined them.
     */
    private void YueEData() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().YueEData(map).enqueue(new BaseRetrofitCallback<YueEDataBean>() {
            @Override
            public void onSuccess(Call<YueEDataBean> call, YueEDataBean response) {
                tvYueE.setText("我的余额\n" + StringUtils.clearStrToNum(response.getData().getBalance() + ""));
                tvJiFen.setText("我的积分\n" + StringUtils.clearStrToNum(response.getData().getIntegral() + ""));
                tvShouyi.setText("我的收益\n" + StringUtils.clearStrToNum(response.getData().getProfit() + ""));
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


    /**
     * Queries profit records for the chosen date range, always using page num and limit nums. The
     * "" + prefix turns every value into a string, so a null time is sent as the text null.
     */
    private void ShouYiListData(String startTime, String endTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + num);
        map.put("limit", "" + nums);
        map.put("startDate", "" + startTime);
        map.put("endDate", "" + endTime);
        RetrofitManager.getInstance().getWebApi().ShouYiListData(map).enqueue(new BaseRetrofitCallback<ShouYiListBean>() {
            @Override
            public void onSuccess(Call<ShouYiListBean> call, ShouYiListBean response) {
                // The returned records are handed to the adapter. On non-success or failure
                // nothing happens, so the list keeps its previous contents.
                mAdapter.onDataNoChanger(response.getData().getRecords());
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }
}
