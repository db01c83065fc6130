/*
 * Shows a static about screen. Its layout id, host activity and class come from the three
 * overrides for BaseDataActivity, and initBaseView then sets the fixed title and wires two taps.
 * The left header frame closes the screen, and the privacy row opens a web page through
 * WebUrlActivity.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;

public class AboutActivity extends BaseDataActivity {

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
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.lin_ys)
    LinearLayout linYs;

    /**
     * Launches this screen from any FragmentActivity with a plain intent, so no extras are passed
     * and initBaseView needs none.
     */
    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, AboutActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_about;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return AboutActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("关于我们");
        // The left header frame acts as the back button: it only finishes this activity, returning
        // to whatever launched it.
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands WebUrlActivity a fixed page address and the title it should show for the
                // privacy agreement.
                WebUrlActivity.start(mActivity, "https://h5.app.example/#/userprivacy","隐私协议");
            }
        });

    }


}
