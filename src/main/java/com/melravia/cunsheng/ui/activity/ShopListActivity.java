/*
 * Shows a two-column grid of products for the shop label passed in the "iconName" extra, fetching
 * pages from one of several list endpoints chosen by that label. initBaseView reads the label,
 * wires the back button and the refresh/load-more listener, installs an empty adapter with a
 * no-data view, then requests the first page. Each fetch method sends a page number and size,
 * hands successful data to showList and routes both failure callbacks to showErrorList, which then
 * push shopList into the adapter. The page counter num is shared state: refresh resets it to 1,
 * load-more raises it, and the two show methods read it to decide whether to replace or extend the
 * list.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.ShopListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ShopListActivity extends BaseDataActivity implements OnRefreshLoadMoreListener {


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
    ShopListAdapter mAdapter;

    /**
     * Page number sent as "page" on every request; while it is 1 the next response replaces the
     * list instead of extending it.
     */
    int num = 1;
    /**
     * Page size, sent as "limit" or as "pageSize" depending on which endpoint the label picks.
     */
    int nums = 10;
    /**
     * Items shown so far; showList and showErrorList swap in a fresh list whenever num is 1.
     */
    List<ShopListBean.DataBean> shopList = new ArrayList<>();
    /**
     * Label from the intent; it becomes the title and chooses the endpoint in getListData.
     */
    String iconName;

    /**
     * Stores the label under the "iconName" key that initBaseView reads back.
     */
    public static void start(Context context, String iconName) {
        Intent i = new Intent(context, ShopListActivity.class);
        i.putExtra("iconName", iconName);
        context.startActivity(i);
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
        return ShopListActivity.class;
    }

    @Override
    protected void initBaseView() {
        // Expects the activity to be opened through start, so the extras bundle carries the label.
        iconName = getIntent().getExtras().getString("iconName");
        tvTitle.setText(iconName);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        srlData.setOnRefreshLoadMoreListener(this);

        rvData.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new ShopListAdapter(new ArrayList<>());
        // The no-data layout is handed to the adapter as its empty view, shown while the list has
        // no items.
        View emptyView = View.inflate(mActivity, R.layout.include_no_data, null);
        mAdapter.setEmptyView(emptyView);
        rvData.setAdapter(mAdapter);
        // First load runs with num still at 1, so its result replaces the empty list.
        getListData();
    }


    /**
     * Picks the endpoint by exact match on the label; "天猫" and "淘宝" share the same request, and a
     * label matching none of the seven sends nothing, so the list stays as it was.
     */
    private void getListData() {
        if ("考拉".equals(iconName)) {
            getKLListData();
        }
        if ("当当".equals(iconName)) {
            getDDListData();
        }
        if ("京东".equals(iconName)) {
            getJDListData();
        }
        if ("拼多多".equals(iconName)) {
            getPDDThemeList();
        }
        if ("唯品会".equals(iconName)) {
            getWPHThemeList();
        }

        if ("天猫".equals(iconName)) {
            getTaoBaoList();

        }
        if ("淘宝".equals(iconName)) {
            getTaoBaoList();
        }
    }

    /**
     * Sends the page as "page" and the size as "limit".
     */
    private void getTaoBaoList() {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("limit", nums + "");
        RetrofitManager.getInstance().getWebApi().TBThemeList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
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

    private void getDDListData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("limit", nums + "");
        RetrofitManager.getInstance().getWebApi().DDThemeList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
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
     * Unlike the "limit" endpoints, this one takes the size as "pageSize".
     */
    private void getWPHThemeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("pageSize", nums + "");
        RetrofitManager.getInstance().getWebApi().WPHThemeList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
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

    private void getPDDThemeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("pageSize", nums + "");
        RetrofitManager.getInstance().getWebApi().PDDThemeList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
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
     * Sends "page" and "pageSize" plus a fixed "eliteType" of "1".
     */
    private void getJDListData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("pageSize", nums + "");
        map.put("eliteType", "1");
        RetrofitManager.getInstance().getWebApi().JDThemeList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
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

    private void getKLListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", num + "");
        map.put("limit", nums + "");
        RetrofitManager.getInstance().getWebApi().KLThemeList(map).enqueue(new BaseRetrofitCallback<ShopListBean>() {
            @Override
            public void onSuccess(Call<ShopListBean> call, ShopListBean response) {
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
     * Page 1 starts a fresh list from the response; any later page is appended, so page 1 then
     * page 2 of 10 items each leaves 20 items in the adapter.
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
     * A failed first page clears the list so the empty view shows. A failed later page keeps the
     * items already loaded and steps num back.
     */
    private void showErrorList() {
        if (num == 1) {
            shopList = new ArrayList<>();
        } else {
            // Stepping back means the next load-more asks for the same page again: a failed page 3
            // sets num to 2, and the following onLoadMore raises it back to 3.
            num--;
            shopList.addAll(new ArrayList<>());
        }
        mAdapter.onDataNoChanger(shopList);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        num = 1;
        getListData();
        // enqueue returns at once, so the spinner stops before the response arrives; the data
        // lands later through showList or showErrorList.
        refreshLayout.finishRefresh();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number grows by 1 per load-more for every label.
        num++;
        // As with refresh, finishLoadMore runs before the request completes.
        getListData();
        refreshLayout.finishLoadMore();

    }
}
