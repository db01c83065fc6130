/*
 * Collects feedback text plus an optional phone number and email, and sends them with the YJSend
 * request. initBaseView sets the title, makes the left frame close the screen and routes the
 * commit button to CommitData. CommitData refuses to send when the feedback box is empty; after a
 * successful send it shows the server's message and closes. onCreate binds the annotated fields
 * through ButterKnife after the base onCreate runs.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.KeepPriceBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.HashMap;

import retrofit2.Call;

public class FeedBackActivity extends BaseDataActivity {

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
    @BindView(R.id.et_content)
    MultiLineEditText etContent;
    @BindView(R.id.et_phone_number)
    MaterialEditText etPhoneNumber;
    @BindView(R.id.et_email)
    MaterialEditText etEmail;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, FeedBackActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return FeedBackActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("意见反馈");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommitData();
            }
        });
    }

    /**
     * The only check is that the feedback box has length zero: an empty box shows a prompt and
     * sends nothing, while text made only of spaces passes and is sent.
     */
    private void CommitData() {
        if (TextUtils.isEmpty(etContent.getEditText().getText().toString())) {
            ToastUtils.showShort(mActivity, "请输入反馈意见");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("feedback", "" + etContent.getEditText().getText().toString());
        // Phone and email are not validated, so blank fields are sent as empty strings.
        map.put("phone", "" + etPhoneNumber.getEditValue().toString());
        map.put("email", "" + etEmail.getEditValue().toString());
        RetrofitManager.getInstance().getWebApi().YJSend(map).enqueue(new BaseRetrofitCallback<KeepPriceBean>() {
            @Override
            public void onSuccess(Call<KeepPriceBean> call, KeepPriceBean response) {
                // Only a successful response closes the screen, after toasting the message the
                // server returned.
                ToastUtils.showShort(mActivity, response.getMsg());
                finish();
            }

            // Non-success and failure do nothing, so the form stays open with its text intact and
            // the user can press commit again.
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the views FeedBackActivity_ViewBinding looks
        // up in the window's decor view already exist.
        ButterKnife.bind(this);
    }
}
