/*
 * Shows a confirmation screen. It has a fixed header title and a second line of text taken from
 * the "title" extra. start is the only place shown that puts that extra, and initBaseView reads it
 * back when the screen is set up.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;

public class VipActivity extends BaseDataActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    /**
     * Puts the caller's text under the "title" key, which initBaseView reads to fill tvVipTitle.
     */
    public static void start(FragmentActivity mActivity, String title) {
        Intent i = new Intent(mActivity, VipActivity.class);
        i.putExtra("title", title);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_vip_start;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return VipActivity.class;
    }

    @Override
    protected void initBaseView() {
        // The header text is fixed; only tvVipTitle changes between launches.
        tvTitle.setText("开通成功");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExtras() is dereferenced directly, so the screen must be launched with an extras
        // bundle, as start does; a missing key gives null, which leaves the text view empty.
        tvVipTitle.setText(getIntent().getExtras().getString("title"));
    }
}
