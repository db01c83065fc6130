/*
 * Shows six product tabs in a ViewPager with a sliding tab strip, each tab holding its own
 * JDShopListFragment. initBaseView wires the back button, sets the title and then calls initTab.
 * initTab builds one fragment per title and gives the fragments and titles to FragmentTabAdapter.
 * It then links the tab strip to the pager and selects the first tab.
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
import com.melravia.cunsheng.ui.fragment.JDShopListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class JDShopListActivity extends BaseDataActivity {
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
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;


    ArrayList<BaseDataFragment> list_fragment = new ArrayList<>();
    /**
     * Tab captions in display order. Their positions also decide the number each fragment receives
     * in initTab, so reordering them changes which fragment sits under which caption.
     */
    private final String[] mTitles = {
            "推荐", "9块9", "热销", "秒杀",
            "首发", "爆品"
    };

    public static void start(Context context) {
        Intent i = new Intent(context, JDShopListActivity.class);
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
        return JDShopListActivity.class;
    }

    @Override
    protected void initBaseView() {
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("京东");
        initTab();
    }

    private void initTab() {
        list_fragment = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Passes the 1-based tab position as a string: i = 0 gives "1" for the first title,
            // and i = 5 gives "6" for the last.
            list_fragment.add(new JDShopListFragment((i + 1) + ""));
        }
        vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), list_fragment, mTitles));
        // With six titles the limit is 5, so whichever page is shown, the other five stay within
        // range and keep their fragment views instead of being rebuilt on swipe.
        vp.setOffscreenPageLimit(mTitles.length - 1);
        // The tab strip is attached only after the pager has its adapter, since it builds its tabs
        // from the pager and the given titles.
        tabLayout.setViewPager(vp, mTitles);
        vp.setCurrentItem(0);
    }
}
