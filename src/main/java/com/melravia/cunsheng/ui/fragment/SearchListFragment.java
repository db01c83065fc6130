/*
 * Searches goods by keyword and shows the results in a two-column grid, ten per page, under a
 * three-tab sort bar. SearchActivity passes the keyword in through result(), which stores it in
 * searthStr and loads page 1. Pull-to-refresh, load-more and each tab tap then reuse that stored
 * keyword. num, sortOrder and pddSortType are shared by the tap handlers, the request builder and
 * the callbacks. The callbacks read num when the response arrives, not when the request was sent.
 * A successful search also posts an EventBus event that carries the keyword.
 */
package com.melravia.cunsheng.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.bean.MessageEvent;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.bean.TabEntity;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.activity.SearchActivity;
import com.melravia.cunsheng.ui.adapter.ShopListAdapter;
import com.melravia.cunsheng.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SearchListFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.ctab_layout2)
    CommonTabLayout ctabLayout2;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    /**
     * Tab titles. initBaseView compares them by text, and the first title is the one that gets no
     * sort icons.
     */
    private String[] mTitles2 = {"综合排序", "价格", "佣金"};
    ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();
    /**
     * Sent as "sort". Tab 1 flips it between 0 and 1 on every tap.
     */
    int sortOrder = 0;

    ArrayList<ShopListBean.DataBean> shopList = new ArrayList<>();
    /**
     * Sent as "pddSortType". Tab 0 sets it to 0, and tab 2 then moves it 0→1, 1→2, 2→1.
     */
    int pddSortType = 0;

    ShopListAdapter mAdapter;
    /**
     * Sent as "platformName". Nothing in this class changes it from its initial value.
     */
    private String platformName = "";

    int num = 1;
    int nums = 10;

    /**
     * Keyword used by every request. Only result() sets it, so until result() has run, refresh and
     * tab taps reach the empty-keyword toast instead of a request.
     */
    String searthStr = "";

    String mTitle;
    SearchActivity mActivity;
    /**
     * mTitle is only checked for emptiness, in onRefresh and onLoadMore, to decide whether to
     * search at all; the query itself uses searthStr. The SearchActivity given here is the context
     * for the grid, the empty view and the toasts.
     */
    public SearchListFragment(String search, SearchActivity mActivity) {
        this.mTitle = search;
        this.mActivity = mActivity;
    }

    @Override
    protected Class getThisClass() {
        return SearchListFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void initBaseView(View view) {
        rvData.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new ShopListAdapter(new ArrayList<>());
        mAdapter.setEmptyView(View.inflate(mActivity, R.layout.include_no_data, null));
        rvData.setAdapter(mAdapter);

        initTab2();
        srlData.setOnRefreshLoadMoreListener(this);
    }

    private void initTab2() {
        for (int i = 0; i < mTitles2.length; i++) {
            // Every title except the first gets the pair of switch icons. The first gets 0 for
            // both icons.
            if(!"综合排序".equals(mTitles2[i])){
                mTabEntities2.add(new TabEntity(mTitles2[i], R.mipmap.icon_qiehuan2, R.mipmap.icon_qiehuan1));
            }else {
                mTabEntities2.add(new TabEntity(mTitles2[i], 0, 0));
            }
        }
        ctabLayout2.setTabData(mTabEntities2);
        ctabLayout2.setOnTabSelectListener(new OnTabSelectListener() {
            // Each tap goes back to page 1 and searches. Tab 0 clears pddSortType but keeps
            // sortOrder, tab 1 flips sortOrder, and tab 2 sets pddSortType to 1, or to 2 when it
            // is already 1. Example: tapping tab 2 three times from 0 gives 1, 2, 1.
            @Override
            public void onTabSelect(int position) {
                num = 1;
                if (position == 0) {
                    pddSortType = 0;
                    SearchData(searthStr);
                }
                if (position == 1) {
                    if (sortOrder == 0) {
                        sortOrder = 1;
                    } else {
                        sortOrder = 0;
                    }
                    SearchData(searthStr);
                }
                if (position == 2) {
                    if (pddSortType == 1) {
                        pddSortType = 2;
                    } else {
                        pddSortType = 1;
                    }
                    SearchData(searthStr);
                }
                // Icons are redrawn after the request is queued, from the values just set above.
                setUiData2(position);
            }

            // Runs the same steps as onTabSelect, so tapping the tab already selected toggles its
            // sort again.
            @Override
            public void onTabReselect(int position) {
                num = 1;
                if (position == 0) {
                    pddSortType = 0;
                    SearchData(searthStr);
                }
                if (position == 1) {
                    if (sortOrder == 0) {
                        sortOrder = 1;
                    } else {
                        sortOrder = 0;
                    }
                    SearchData(searthStr);
                }
                if (position == 2) {
                    if (pddSortType == 1) {
                        pddSortType = 2;
                    } else {
                        pddSortType = 1;
                    }
                    SearchData(searthStr);
                }
                setUiData2(position);
            }
        });
    }

    /**
     * Only the tapped tab's icons change, and tab 0 keeps none. Tab 1's icons follow sortOrder;
     * tab 2's follow pddSortType.
     */
    private void setUiData2(int position) {
        // For tab 1, the pddSortType icon pair is set first and then replaced by the sortOrder
        // pair, so only sortOrder decides its icons: 0 puts icon_qiehuan1 first and 1 puts
        // icon_qiehuan2 first. For tab 2, pddSortType 1 puts icon_qiehuan1 first and any other
        // value puts icon_qiehuan2 first.
        if (position != 0 && !TextUtils.isEmpty(pddSortType + "")) {
            if (pddSortType == 1) {
                mTabEntities2.set(position, new TabEntity(mTitles2[position], R.mipmap.icon_qiehuan1, R.mipmap.icon_qiehuan2)
                );
            } else {
                mTabEntities2.set(position, new TabEntity(mTitles2[position], R.mipmap.icon_qiehuan2, R.mipmap.icon_qiehuan1));
            }
            if (position == 1 && sortOrder == 0) {
                mTabEntities2.set(position, new TabEntity(mTitles2[position], R.mipmap.icon_qiehuan1, R.mipmap.icon_qiehuan2));
            } else if (position == 1) {
                mTabEntities2.set(position, new TabEntity(mTitles2[position], R.mipmap.icon_qiehuan2, R.mipmap.icon_qiehuan1));
            }
        }
        // The whole entry list is handed back to the tab layout and redrawn, so the replaced entry
        // shows.
        ctabLayout2.setTabData(mTabEntities2);
        ctabLayout2.notifyDataSetChanged();
    }

    /**
     * An empty keyword shows a toast and returns; a load-more page step is undone and the sort
     * values are left as they are.
     */
    private void SearchData(String searchStr) {
        if (TextUtils.isEmpty(searchStr)) {
            if (num > 1) {
                num--;
            }
            ToastUtils.showShort(mActivity, "请输入搜索名称");
            return;
        }
        // Page and sort values are read here, so the request carries the state at the moment it is
        // queued.
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", searchStr);
        map.put("page", num + "");
        map.put("pageSize", nums + "");
        map.put("pddSortType", pddSortType + "");
        map.put("sort", sortOrder + "");
        map.put("platformName", platformName + "");
        RetrofitManager.getInstance().getWebApi().SearchGoods(map)
                .enqueue(new BaseRetrofitCallback<ShopListBean>() {
                    @Override
                    public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
                        // The event carries the keyword that was sent. It comes from the captured
                        // parameter, not from searthStr.
                        EventBus.getDefault().post(new MessageEvent<>("搜索完毕",searchStr + ""));
                        showList(response);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        showErrorList();
                    }

                    @Override
                    public void onFailure() {
                        showErrorList();
                    }
                });
    }

    /**
     * Page 1 starts a new list and later pages append to the current one. In both cases the
     * adapter gets the whole list gathered so far.
     */
    private void showList(ShopListBean response) {
        if (num == 1) {
            shopList = new ArrayList<>();
            shopList.addAll(response.getData());
        } else {
            shopList.addAll(response.getData());
        }
        mAdapter.onDataNoChanger(shopList);

    }
    /**
     * On error, page 1 shows an empty list. Later pages keep the rows already loaded and step num back.
     */
    private void showErrorList() {
        if (num == 1) {
            shopList = new ArrayList<>();
        } else {
            num--;
            shopList.addAll(new ArrayList<>());
        }
        mAdapter.onDataNoChanger(shopList);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        num = 1;
        if (!TextUtils.isEmpty(mTitle)) {
            SearchData(searthStr);
        }
        // The refresh indicator closes right away, because the request only queues and its result
        // arrives later in the callbacks.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // num advances only when a search is attempted.
        if (!TextUtils.isEmpty(mTitle)) {
            // If searthStr is still empty, SearchData steps num back again, so the page number
            // ends where it began.
            num++;
            SearchData(searthStr);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Stores the keyword so refresh and tab taps reuse it, then searches from page 1 with the
     * current sort values.
     */
    public void result(String s) {
        searthStr = s;
        num = 1;
        SearchData(s);
    }
}
