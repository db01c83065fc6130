/*
 * Shows a titled screen with two swipeable tabs, each page a TMShopListFragment. The overridden
 * hooks give BaseDataActivity the layout, the activity and the class. initBaseView wires the back
 * area, sets the header text and builds the tabs. It uses the @BindView fields directly, so they
 * must already be bound when it runs. The titles array drives how many fragments are made, the
 * pager's offscreen limit and the tab labels, so they always stay in step.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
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
import com.melravia.cunsheng.ui.adapter.FragmentTabAdapter;
import com.melravia.cunsheng.ui.fragment.TMShopListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class TMShopListActivity extends BaseDataActivity {
    /**
     * Tab labels; the length of this array sets the fragment count, the offscreen page limit and
     * the labels passed to the tab layout.
     */
    private final String[] mTitles = {
            "天猫爆款", "天猫补贴"
    };
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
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
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Opens the screen without extras, because the page contents depend only on the fixed tab
     * indices.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, TMShopListActivity.class);
        context.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_jd_shop_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return TMShopListActivity.class;
    }

    @Override
    protected void initBaseView() {
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("天猫");
        initTab();
    }

    /**
     * Replaced by initTab, so calling initTab again swaps in a fresh list rather than appending to
     * the old one.
     */
    ArrayList<BaseDataFragment> list_fragment = new ArrayList<>();

    private void initTab() {
        list_fragment = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets its tab position as a string, so the two pages receive "0" and
            // "1".
            list_fragment.add(new TMShopListFragment(i + ""));
        }
        vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), list_fragment, mTitles));//设置适配器
        // With two titles this is 1, so the page next to the visible one is kept alive and both
        // fragments stay loaded.
        vp.setOffscreenPageLimit(mTitles.length - 1);//设置缓存页面数量
        // Uses the same titles as the adapter so each tab label matches its page.
        tabLayout.setViewPager(vp, mTitles);//设置分页指示样式
        vp.setCurrentItem(0);

    }
}
