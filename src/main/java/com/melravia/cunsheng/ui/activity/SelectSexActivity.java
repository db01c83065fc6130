/*
 * Lets the user pick one of two options: a tap on tv_1 sends code 1 and a tap on tv_2 sends code 2
 * through UpDataUserInfo, and the screen closes on success. Each tap stores the code in sexCode
 * and sends the request at once, with no separate confirm step.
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
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;

import retrofit2.Call;

public class SelectSexActivity extends BaseDataActivity {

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
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Sent as a string. The tapped option always sets it before UpDataUserIcon runs, so the
     * initial 1 is never sent on its own.
     */
    int sexCode=1;

    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, SelectSexActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_select_sex;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SelectSexActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("选择性别");
        // The left header box closes the screen without sending anything.
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCode=1;
                UpDataUserIcon();
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexCode=2;
                UpDataUserIcon();
            }
        });
    }
    private void UpDataUserIcon(){
        // Only the second argument is filled and the first and third go as null; sexCode + ""
        // turns 2 into "2".
        RetrofitManager.getInstance().getWebApi().UpDataUserInfo(null, sexCode + "", null)
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {
                        // The server's message is shown and the screen closes only on success; in
                        // the other outcomes it stays open for another tap.
                        ToastUtils.showShort(mActivity,response.getMsg());
                        finish();
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }
}
