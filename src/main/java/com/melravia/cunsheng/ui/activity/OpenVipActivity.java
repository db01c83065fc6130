/*
 * Lets the user enter an activation code and send it with a mode string to the server, either to
 * open a membership or to top up, and closes once the server accepts. The mode comes from the
 * launch intent, picks the title and button text, and is sent unchanged with the code. A
 * membership status request is made during setup, but its callbacks are empty, so its reply does
 * not change the screen.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.bean.IsVIPBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;

public class OpenVipActivity extends BaseDataActivity {

    /**
     * Mode from the launch intent: only the exact string 1 gives membership wording; any other
     * value, null included, gives top-up wording.
     */
    String type;

    /**
     * Puts the mode under the key type, which initBaseView reads back from the extras.
     */
    public static void start(FragmentActivity mActivity, String type) {
        Intent i = new Intent(mActivity, OpenVipActivity.class);
        i.putExtra("type", type);
        mActivity.startActivity(i);
    }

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
    @BindView(R.id.et_input_vip_code)
    EditText etInputVipCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return OpenVipActivity.class;
    }

    @Override
    protected void initBaseView() {
        type = getIntent().getExtras().getString("type");
        if ("1".equals(type)) {
            tvTitle.setText("开通会员");
            tvCommit.setText("立即开通");
        } else {
            tvTitle.setText("充值");
            tvCommit.setText("充值");
        }

        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommitData();
            }
        });

        getIsVip();
    }

    private void getIsVip() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().VIPData(map)
                .enqueue(new BaseRetrofitCallback<IsVIPBean>() {
                    @Override
                    public void onSuccess(Call<IsVIPBean> call, IsVIPBean isVIPBean) {

                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }
                });
    }

    /**
     * Only an empty field is rejected; text made of spaces passes and is sent as typed, with the
     * mode, under the keys activation and type.
     */
    private void CommitData() {
        if (TextUtils.isEmpty(etInputVipCode.getText().toString())) {
            ToastUtils.showShort(mActivity, "请输入激活码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("activation", etInputVipCode.getText().toString());
        map.put("type", type);
        RetrofitManager.getInstance().getWebApi().SetVIPCode(map)
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    // Success shows a toast and closes the screen; both failure handlers are
                    // empty, so a rejected code leaves the screen open with no message.
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean baseBean) {
                        ToastUtils.showShort(mActivity, "操作成功");
                        finish();

                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }
                });
    }
}
