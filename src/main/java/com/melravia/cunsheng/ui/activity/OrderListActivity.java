/*
 * Shows orders in four swipeable tabs, one OrderListFragment per tab built with its tab index, and
 * opens on the tab the caller chose. The tab strip and the pager listen to each other: picking a
 * tab moves the pager and swiping the pager highlights the tab, so both stay on the same index.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.bean.TabEntity;
import com.melravia.cunsheng.ui.adapter.FragmentTabAdapter;
import com.melravia.cunsheng.ui.fragment.OrderListFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class OrderListActivity extends BaseDataActivity {

    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.ctab_layout)
    CommonTabLayout ctabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * code is the tab index to open, 0 to 3 in the order of mTitles.
     */
    public static void start(FragmentActivity mActivity, int code) {
        Intent i = new Intent(mActivity, OrderListActivity.class);
        i.putExtra("code", code);
        mActivity.startActivity(i);
    }

    int code = 0;

    int num = 1;
    int nums = 10;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_order_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return OrderListActivity.class;
    }

    /**
     * Their count sets how many tabs and fragments are made and the pager's offscreen limit.
     */
    private String[] mTitles = {"全部订单", "待结算", "已结算", "已失效"};

    @Override
    protected void initBaseView() {
        code = getIntent().getExtras().getInt("code");

        tvTitle.setText("我的订单");

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initTab();
    }

    ArrayList<BaseDataFragment> list_fragment = new ArrayList<>();

    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    int listType = 1;

    private void initTab() {
        list_fragment = new ArrayList<>();
        // Entry i and fragment i share one index, so tab i in the strip maps to page i in the
        // pager.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            list_fragment.add(new OrderListFragment(i));
        }

        ctabLayout.setTabData(mTabEntities);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), list_fragment, mTitles);
        vp.setAdapter(tabAdapter);
        // A limit of length minus 1, here 3, keeps all four pages alive, so switching tabs does
        // not recreate a fragment.
        vp.setOffscreenPageLimit(mTitles.length - 1);

        ctabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ctabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Runs after the page listener is attached, so moving to code also highlights that tab;
        // for code 0 the pager is already on page 0 and no change occurs. ViewPager clamps an
        // out-of-range value to the first or last page.
        vp.setCurrentItem(code);
    }


}
