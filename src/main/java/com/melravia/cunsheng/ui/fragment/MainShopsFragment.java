/*
 * Shows a two-column grid of shops fetched page by page from IndexShopList, with a three-tab bar
 * for choosing the sort order. initBaseView wires the load-more listener, builds the tabs and
 * requests page 1. Choosing a tab resets the page counter, sets sortField and sortOrder, reloads,
 * then redraws that tab's arrow icons through setUiData2. The page counter num and the sort fields
 * are shared by the tab listener, onLoadMore and getListData. Page 1 replaces the shown list,
 * later pages append to it, and a failed request steps the page counter back.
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
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.bean.TabEntity;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.ShopListAdapter;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MainShopsFragment extends BaseDataFragment
        implements OnRefreshLoadMoreListener {


    /**
     * Set only by the constructor; sent as sortType on every request, and the value 2 makes the
     * success handler also pass a label to the adapter.
     */
    int listType;
    public MainShopsFragment(int listType) {
        this.listType = listType;
    }

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.ctab_layout)
    CommonTabLayout ctabLayout;




    @Override
    protected Class getThisClass() {
        return MainShopsFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_tab_list;
    }

    @Override
    protected void initBaseView(View view) {
        srlData.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is turned off and onRefresh is empty, so only load-more drives paging.
        srlData.setEnableRefresh(false);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Starts empty; getListData later hands the adapter the full shopList through
        // onDataNoChanger.
        mAdapter = new ShopListAdapter(new ArrayList<>());
        rvData.setAdapter(mAdapter);

        // The tabs are built before the first request, which goes out with sortField "" and
        // sortOrder 0 because no tab listener has run yet.
        initTab2();
        getListData(listType);
    }

    /**
     * A title's index is its tab position in the listener and in setUiData2: 0 is the default
     * order, and 1 and 2 are the sortable columns.
     */
    private String[] mTitles2_1 = {"综合排序", "劵后价", "佣金"};
    ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();

    private void initTab2() {
        for (int i = 0; i < mTitles2_1.length; i++) {
            // The first title gets zero icons so it shows no direction arrow; the other two get
            // the switch icon pair.
            if(mTitles2_1[i].equals("综合排序")){
                mTabEntities2.add(new TabEntity(mTitles2_1[i], 0, 0));
            }else{
                mTabEntities2.add(new TabEntity(mTitles2_1[i],
                        R.mipmap.icon_qiehuan2, R.mipmap.icon_qiehuan1));
            }

        }
        ctabLayout.setTabData(mTabEntities2);

        ctabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab change restarts at page 1, so the success handler replaces the list
                // instead of appending to it.
                num=1;
                if (position == 0) {
                    // Only the field is cleared here; sortOrder keeps its last value and is still
                    // sent with the request.
                    sortField="";
                    getListData(listType);
                }
                if (position == 1) {
                    sortField="2";
                    // Toggles between 1 and 2; from the initial 0 the first toggle gives 1, so 0
                    // -> 1 -> 2 -> 1.
                    if (sortOrder == 1) {
                        sortOrder = 2;
                    } else {
                        sortOrder = 1;
                    }
                    getListData(listType);
                }
                if (position == 2) {
                    sortField="1";
                    if (sortOrder == 1) {
                        sortOrder = 2;
                    } else {
                        sortOrder = 1;
                    }
                    getListData(listType);
                }

                setUiData2(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting tab 0 only redraws the tabs. Reselecting tab 1 or 2 flips the
                // direction and reloads from page 1.
                if (position == 1) {
                    num=1;
                    sortField="2";
                    if (sortOrder == 1) {
                        sortOrder = 2;
                    } else {
                        sortOrder = 1;
                    }
                    getListData(listType);
                }
                if (position == 2) {
                    num=1;
                    sortField="1";
                    if (sortOrder == 1) {
                        sortOrder = 2;
                    } else {
                        sortOrder = 1;
                    }
                    getListData(listType);
                }
                setUiData2(position);
            }
        });
    }

    /**
     * When a sort field is active, rebuilds only the entity at position, ordering the icon pair by
     * sortOrder; for tab 0 sortField is empty, so the tabs are only re-set.
     */
    private void setUiData2(int position) {
        LogUtil.e("Tab选项长度",listType+":"+ctabLayout.getTabCount());
        if(!TextUtils.isEmpty(sortField)){
            if (sortOrder == 1) {
                    mTabEntities2.set(position, new TabEntity(mTitles2_1[position],
                            R.mipmap.icon_qiehuan1, R.mipmap.icon_qiehuan2));
            } else {
                    mTabEntities2.set(position, new TabEntity(mTitles2_1[position],
                            R.mipmap.icon_qiehuan2, R.mipmap.icon_qiehuan1));
            }
        }

        ctabLayout.setTabData(mTabEntities2);
        ctabLayout.notifyDataSetChanged();
    }

    /**
     * num is the 1-based page being requested; nums is the fixed page size of 10.
     */
    int num = 1;
    int nums = 10;
    ShopListAdapter mAdapter;
    ArrayList<ShopListBean.DataBean> shopList = new ArrayList<>();
    /**
     * "" means the default order, "2" is set by tab 1 and "1" by tab 2.
     */
    String sortField = "";
    int sortOrder = 0;
    private void getListData(int listType) {

        HashMap<String, String> map = new HashMap<>();
        map.put("sortType", listType+"");
        map.put("page", num + "");
        map.put("pageSize", nums + "");
        map.put("sortField", sortField + "");
        map.put("sortOrder", sortOrder + "");
        RetrofitManager.getInstance().getWebApi()
                .IndexShopList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {

                // For listType 2 the adapter also receives a label along with the list.
                if (listType==2) {

                        if (num == 1) {
                            // On page 1 a fresh list is created, so results from the earlier sort
                            // or page run are dropped.
                            shopList = new ArrayList<>();
                            shopList.addAll(response.getData());
                            mAdapter.onDataNoChanger(shopList,"高佣");
                        } else {
                            // Later pages append only when data is present; page 1 adds the
                            // response data without this check.
                            if (response.getData() != null) {
                                shopList.addAll(response.getData());
                            }
                            mAdapter.onDataNoChanger(shopList,"高佣");
                        }
                        mAdapter.onDataNoChanger(shopList);
                } else {
                    if (num == 1) {
                        shopList = new ArrayList<>();
                        shopList.addAll(response.getData());
                        mAdapter.onDataNoChanger(shopList);
                    } else {
                        if (response.getData() != null) {
                            shopList.addAll(response.getData());
                        }
                        mAdapter.onDataNoChanger(shopList);
                    }
                    mAdapter.onDataNoChanger(shopList);
                }

            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure() {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again; page 1 is never decremented.
                if (num > 1) {
                    num--;
                }
            }

        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; onFailure steps it back if the call fails.
        num++;
        getListData(listType);
        // Called right after the request is enqueued, not when the response arrives, so the
        // load-more indicator stops before the new items appear.
        refreshLayout.finishLoadMore();
    }
}
