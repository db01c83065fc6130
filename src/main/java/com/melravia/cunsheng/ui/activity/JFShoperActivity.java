/*
 * Shows the points mall screen: initBaseView only sets its title and makes the left header frame
 * close the activity. start launches it with a plain intent, so it reads no extras.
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

public class JFShoperActivity extends BaseDataActivity {
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;

    /**
     * Launches the screen from any FragmentActivity and passes nothing to it.
     */
    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, JFShoperActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_jf_shoper;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return JFShoperActivity.class;
    }

    @Override
    protected void initBaseView() {
        // Only the title and the back action are set; the right-hand header views are bound but
        // left as the layout defines them.
        tvTitle.setText("积分商城");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
