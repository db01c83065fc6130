/*
 * Shows seven product categories as swipeable pages, one ShopListFragment per title, in a
 * ViewPager linked to a SlidingTabLayout. The search box opens SearchActivity.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.ui.activity.SearchActivity;
import com.melravia.cunsheng.ui.adapter.FragmentTabAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class GoodShopFragment extends BaseDataFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    ArrayList<BaseDataFragment> list_fragment = new ArrayList<>();
    private final String[] mTitles = {
            "推荐", "超市", "美妆穿搭",
            "家具日用", "图书文具", "数码家电", "母婴玩具"
    };
    @Override
    protected Class getThisClass() {
        return GoodShopFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_good_shop;
    }

    @Override
    protected void initBaseView(View view) {
        initTab();
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(mActivity);
            }
        });
    }

    private void initTab() {
        // The list is rebuilt on each call, so calling initTab again does not add fragments to the
        // old list.
        list_fragment = new ArrayList<>();
        for (int i = 0; i <mTitles.length; i++) {
            // Each category id is the 1-based position as a string: "推荐" gets "1" and "母婴玩具" gets
            // "7".
            list_fragment.add(new ShopListFragment((i+1)+""));
        }
        vp.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), list_fragment, mTitles));
        // A limit of 6 keeps all seven pages alive, so switching tabs does not recreate their
        // fragments.
        vp.setOffscreenPageLimit(mTitles.length - 1);
        tabLayout.setViewPager(vp, mTitles);
        vp.setCurrentItem(0);

    }
}
