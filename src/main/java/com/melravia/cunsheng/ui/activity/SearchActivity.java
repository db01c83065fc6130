/*
 * Runs one query across five tabs, one SearchListFragment per title in mTitles, shown in a
 * ViewPager under a SlidingTabLayout. Tapping search or a history entry hands the text to every
 * fragment's result(). When a MessageEvent "搜索完毕" arrives, its data is added to a search history
 * stored as JSON under "SearchHData" through SPUtil, and the history list is rebuilt from that
 * store. The history panel linSearchH starts hidden, appears when the search box is tapped, and
 * hides again after a pick or a save.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.MessageEvent;
import com.melravia.cunsheng.bean.SearchHDataBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.ui.adapter.FragmentTabAdapter;
import com.melravia.cunsheng.ui.adapter.SearchHAdapter;
import com.melravia.cunsheng.ui.fragment.SearchListFragment;
import com.melravia.cunsheng.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class SearchActivity extends BaseDataActivity {
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.ctab_layout)
    SlidingTabLayout ctabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R.id.ctab_layout2)
    CommonTabLayout ctabLayout2;
    @BindView(R.id.rv_search_h)
    RecyclerView rvSearchH;
    @BindView(R.id.lin_search_h)
    public LinearLayout linSearchH;
    /**
     * The order of this array sets the tab order, and each title is also passed to its fragment.
     */
    private String[] mTitles = {"商品比价", "拼多多", "唯品会", "淘宝", "京东"};
    /**
     * Filled by initTab(). The click handlers read it; this works because clicks only arrive after
     * initBaseView has finished.
     */
    ArrayList<SearchListFragment> list_fragment;
    SearchHAdapter searchHAdapter;


    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, SearchActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_search;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SearchActivity.class;
    }

    @Override
    protected void initBaseView() {
        // activity_search is shared with ui/search/SearchActivity: this screen's tabs and pages sit in a box hidden for that one.
        ((View) vp.getParent()).setVisibility(View.VISIBLE);
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tab gets the same query, so all five lists search together.
                for (int i = 0; i < list_fragment.size(); i++) {
                    list_fragment.get(i).result(etSearch.getText().toString());
                }
            }
        });
        // A span count of 2 with HORIZONTAL lays the history entries out in two rows that scroll
        // sideways.
        rvSearchH.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        UpDataSearchData();
        linSearchH.setVisibility(View.GONE);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linSearchH.setVisibility(View.VISIBLE);
            }
        });

        initTab();
    }

    /**
     * 获取搜索信息
     */
    public void UpDataSearchData() {

        // Uses the inherited gson. If nothing parses to an object, the method returns and no
        // adapter is set.
        SearchHDataBean saveData = gson.fromJson(SPUtil.getString("SearchHData"), SearchHDataBean.class);
        LogUtil.e("搜索历史存储", SPUtil.getString("SearchHData"));
        if (saveData == null) {
            return;
        }
        ArrayList<String> searchData = saveData.getSrachDataList();
        if (searchData != null) {
            searchHAdapter = new SearchHAdapter(searchData);
            rvSearchH.setAdapter(searchHAdapter);
        }
        // The listener captures searchData, so a pick hides the panel and sends the entry at that
        // position to every tab.
        searchHAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                linSearchH.setVisibility(View.GONE);
                for (int i = 0; i < list_fragment.size(); i++) {
                    list_fragment.get(i).result(searchData.get(position));
                }
            }
        });

    }

    /**
     * 保存搜索历史
     * @param data
     */
    private void SaveSearchData(String data) {
        // Reads the stored history, appends data unless an equal entry is already there, writes it
        // back and refreshes the list. Example: with ["a", "b"] stored, saving "b" returns before
        // writing, while saving "c" stores ["a", "b", "c"].
        SearchHDataBean saveData = gson.fromJson(SPUtil.getString("SearchHData"), SearchHDataBean.class);
        if (saveData == null) {
            saveData = new SearchHDataBean();
        }

        ArrayList<String> searchData = saveData.getSrachDataList();
        if (searchData == null) {
            searchData = new ArrayList<>();
            searchData.add(data);
        } else {
            // The match uses equals, so it is exact and case-sensitive; a duplicate leaves both
            // the storage and the panel untouched.
            for (int i = 0; i < searchData.size(); i++) {
                if (searchData.get(i).equals(data)) {
                    return;
                }
            }
            searchData.add(data);
        }
        // The updated list is wrapped in a new bean and serialized back under the same key.
        saveData = new SearchHDataBean();
        saveData.setSrachDataList(searchData);
        SPUtil.put("SearchHData", gson.toJson(saveData));
        linSearchH.setVisibility(View.GONE);
        // Rebuilding attaches a new adapter, so the entry just added shows up.
        UpDataSearchData();
    }

    private void initTab() {
        list_fragment = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            list_fragment.add(new SearchListFragment(mTitles[i],this));
        }
        vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), list_fragment, mTitles));
        // With five titles the limit is 4, so each page stays attached once it has been created
        // while swiping.
        vp.setOffscreenPageLimit(mTitles.length - 1);
        ctabLayout.setViewPager(vp, mTitles);
        vp.setCurrentItem(0);
    }

    @Override
    public void XXX(MessageEvent messageEvent) {
        super.XXX(messageEvent);
        // The base handler runs first. Only this message triggers a save, and the toString() of
        // its data becomes the stored entry.
        if ("搜索完毕".equals(messageEvent.getMessage())) {
            SaveSearchData(messageEvent.getData().toString());
        }
    }
}
