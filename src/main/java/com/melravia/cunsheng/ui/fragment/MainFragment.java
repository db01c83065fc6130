/*
 * Builds the home screen: a banner, a vertical list of top sections (icon buttons and an A4M
 * block), and two tabs, "爆款" and "高佣", each holding a MainShopsFragment in a ViewPager.
 * initBaseView wires pull-to-refresh, builds the tabs and the top list, then starts three
 * independent requests. Refresh sends the same three requests again. Responses can arrive in any
 * order. The icon and A4M callbacks each fill their own slot in maintop and republish the whole
 * list. Load-more is switched off, so only refresh reloads.
 */
package com.melravia.cunsheng.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.bean.A4MBean;
import com.melravia.cunsheng.bean.BannerBean;
import com.melravia.cunsheng.bean.MainIconBean;
import com.melravia.cunsheng.bean.TabEntity;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.activity.MsgListActivity;
import com.melravia.cunsheng.ui.activity.SearchActivity;
import com.melravia.cunsheng.ui.activity.WebUrlActivity;
import com.melravia.cunsheng.ui.adapter.A4MAdapter;
import com.melravia.cunsheng.ui.adapter.FragmentTabAdapter;
import com.melravia.cunsheng.ui.adapter.ItemBtnAdapter;
import com.melravia.cunsheng.ui.adapter.MainTopAdapter;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class MainFragment extends BaseDataFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.ctab_layout)
    CommonTabLayout ctabLayout;
    @BindView(R.id.ctab_layout2)
    CommonTabLayout ctabLayout2;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.collapsingToolbar)
        CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.banner)
    Banner banner;
    A4MAdapter a4MAdapter;
    ItemBtnAdapter itemBtnAdapter;
    /**
     * The root view kept here is used by getBanner as the parent when inflating banner pages.
     */
    View view;

    private String[] mTitles = {"爆款", "高佣"};

    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * 1 while "爆款" is selected and 2 while "高佣" is selected; both the pager listener and the tab
     * listener keep it in step.
     */
    int listType = 1;

    @Override
    protected Class getThisClass() {
        return MainFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initBaseView(View view) {
        this.view = view;
        srlData.setOnRefreshLoadMoreListener(this);
        srlData.setEnableLoadMore(false);
        // initRvView must run before getDatas, because the callbacks use itemBtnAdapter,
        // mainTopAdapter and the two maintop slots it creates; maintop.set on an empty list would
        // throw IndexOutOfBoundsException.
        initTab();
        initRvView();
        getDatas();


        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(mActivity);
            }
        });

        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgListActivity.start(mActivity);
            }
        });
    }

    private void getDatas() {
        getBanner(view);
        getMainIcon(view);
        getA4M();
    }

    /**
     * mainTopAdapter is constructed over the empty mainItem and only shows the maintop sections
     * once a request succeeds and calls onDataNoChanger(maintop).
     */
    MainTopAdapter mainTopAdapter = null;
    ArrayList<BaseDataAdapter> mainItem = new ArrayList<>();
    ArrayList<BaseDataAdapter> maintop = new ArrayList<>();

    private void getMainIcon(View view) {
        RetrofitManager.getInstance().getWebApi().MainIcon(new HashMap<>()).enqueue(new BaseRetrofitCallback<MainIconBean>() {
            @Override
            public void onSuccess(Call<MainIconBean> call, MainIconBean response) {
                // The same ItemBtnAdapter gets the new icon data and stays in slot 0, and the
                // whole maintop is passed on so the A4M section keeps its place too.
                itemBtnAdapter.onDataNoChanger(response.getData());
                maintop.set(0, itemBtnAdapter);
                mainTopAdapter.onDataNoChanger(maintop);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void getA4M() {

        RetrofitManager.getInstance().getWebApi().A4M(new HashMap<>()).enqueue(new BaseRetrofitCallback<A4MBean>() {
            @Override
            public void onSuccess(Call<A4MBean> call, A4MBean response) {

                // The whole response becomes the single item of a new A4MAdapter, which replaces
                // whatever is in slot 1.
                ArrayList<A4MBean> list = new ArrayList<>();
                list.add(response);
                a4MAdapter = new A4MAdapter(list);
                maintop.set(1, a4MAdapter);
                mainTopAdapter.onDataNoChanger(maintop);
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }

    private void getBanner(View view) {
        RetrofitManager.getInstance().getWebApi().Banner(new HashMap<>()).enqueue(new BaseRetrofitCallback<BannerBean>() {
            @Override
            public void onSuccess(Call<BannerBean> call, BannerBean response) {
                ArrayList<String> imgList = new ArrayList<>();
                // Each URL is Config.ImgUrl plus the item's file id, in response order, so banner
                // position i matches response.getData().get(i) in the click handler.
                for (int i = 0; i < response.getData().size(); i++) {
                    imgList.add(Config.ImgUrl + response.getData().get(i).getIdFile());
                }
                // The banner moves to the next page every 3000 ms.
                banner.setLoopTime(3000);
                banner.setAdapter(new BannerAdapter<String, RecyclerView.ViewHolder>(imgList) {
                    @Override
                    public void onBindView(RecyclerView.ViewHolder holder, String path, int position, int size) {
                        ImageView imageView1 = holder.itemView.findViewById(R.id.img);
                        Glide.with(holder.itemView).load(path).into(imageView1);
                    }

                    @Override
                    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        // The fragment root is passed only for layout parameters; with
                        // attachToRoot false, the banner adds the page view itself.
                        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_card_banner_img, (ViewGroup) view,false);
                        return new RecyclerView.ViewHolder(v) { };
                    }
                }).setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Opens the URL of the item at the clicked position, with the page title
                        // "详情".
                        WebUrlActivity.start(mActivity,response.getData().get(position).getUrl(),"详情");
                    }
                }).start();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


    ArrayList<BaseDataFragment> list_fragment = new ArrayList<>();

    private void initTab() {
        for (int i = 0; i < mTitles.length; i++) {
            // One tab entity is added per title; the list is appended to, not cleared.
            mTabEntities.add(new TabEntity(mTitles[i],0,0));
        }
        ctabLayout.setTabData(mTabEntities);
        list_fragment = new ArrayList<>();
        for (int i = 0; i <mTitles.length; i++) {
            // Each page gets its 1-based position as its type: "爆款" gets 1 and "高佣" gets 2.
            list_fragment.add(new MainShopsFragment((i+1)));
        }
        vp.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), list_fragment, mTitles));
        // A limit of 1 keeps both pages alive when switching between them.
        vp.setOffscreenPageLimit(mTitles.length - 1);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight, and the tab listener below moves the
                // pager, so the two stay matched.
                listType = position + 1;
                ctabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ctabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                listType = position + 1;
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initRvView() {
        rvTop.setHasFixedSize(false);
        rvTop.setLayoutManager(new LinearLayoutManager(mActivity));
        // rvTop does not dispatch nested scroll events to its parents.
        rvTop.setNestedScrollingEnabled(false);
        //构造适配器

        itemBtnAdapter = new ItemBtnAdapter(new ArrayList<>());
        // This empty A4MAdapter holds slot 1 until getA4M succeeds and replaces it.
        a4MAdapter = new A4MAdapter(new ArrayList<>());
        maintop.add(itemBtnAdapter);
        maintop.add(a4MAdapter);
        mainTopAdapter = new MainTopAdapter(mainItem);
        rvTop.setAdapter(mainTopAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // All three requests are sent again; finishRefresh runs at once because the requests are
        // asynchronous.
        getDatas();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is disabled in initBaseView, so this only finishes the indicator without
        // loading anything.
        refreshLayout.finishLoadMore();
    }
}
