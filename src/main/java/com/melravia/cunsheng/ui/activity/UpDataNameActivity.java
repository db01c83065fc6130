/*
 * Lets the user edit their nickname. The right-hand header text acts as the submit button. When
 * the input is not empty, the text is sent through the UpDataUserInfo web call and the screen
 * closes after the server replies with success. The call passes null for the other two arguments,
 * so it sends only the name. An empty input shows a toast and sends no request.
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
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;

import retrofit2.Call;

public class UpDataNameActivity extends BaseDataActivity {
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
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * Starts the screen from another BaseDataActivity without extras; the field begins with
     * whatever the layout provides.
     */
    public static void start(BaseDataActivity mActivity) {
        Intent i = new Intent(mActivity, UpDataNameActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_updata_name;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return UpDataNameActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("修改昵称");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvRight.setText("完成");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces
                // still gets sent.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    UpDataUserIcon();
                } else {
                    ToastUtils.showShort("请输入要修改的昵称");
                }
            }
        });
    }

    /**
     * Sends the entered text as the first argument of UpDataUserInfo and null for the other two,
     * then handles the reply asynchronously.
     */
    private void UpDataUserIcon() {
        RetrofitManager.getInstance().getWebApi().UpDataUserInfo(etName.getText().toString(), null, null).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {
                // Shows the server's message before closing, so the user sees the confirmation
                // text that came back.
                ToastUtils.showShort(mActivity, response.getMsg());
                finish();
            }

            // A non-success reply or a failed request does nothing, so the screen stays open with
            // no message and the user can try again.
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }
}
