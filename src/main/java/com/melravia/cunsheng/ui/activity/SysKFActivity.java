/*
 * Shows a customer-service page that fetches one contact record and displays its QR image and a
 * copyable WeChat id. initBaseView sets the title and back button, then getSysUser requests page 1
 * with a limit of 1. On success the first record's QR url is loaded into imgEwm and its WeChat id
 * becomes the text of btFuzhi, whose tap copies that id to the clipboard and shows a toast.
 * Failure callbacks do nothing, so the page keeps its layout defaults.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.SysUserBean;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;

import retrofit2.Call;

public class SysKFActivity extends BaseDataActivity {


    @BindView(R.id.img_ewm)
    ImageView imgEwm;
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
    @BindView(R.id.bt_fuzhi)
    TextView btFuzhi;

    /**
     * Opens the page with no extras; the data is fetched after the view is set up.
     */
    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, SysKFActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_sys_kf;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SysKFActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("专属客服");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sent once per setup; nothing on the page retries it.
        getSysUser();
    }

    private void getSysUser() {
        HashMap<String, String> map = new HashMap<>();
        // Asks for a single record on the first page; only the record at index 0 is ever read.
        map.put("limit", "1");
        map.put("page", "1");
        RetrofitManager.getInstance().getWebApi().SysUser(map).enqueue(new BaseRetrofitCallback<SysUserBean>() {
            @Override
            public void onSuccess(Call<SysUserBean> call, SysUserBean response) {

                // With no records there is nothing to show. The image is loaded only when the first
                // record has a QR code, and is cached on disk in both original and resized form.
                if (response.getData().getRecords().isEmpty()) {
                    return;
                }
                if (response.getData().getRecords().get(0).getQrCode() != null) {
                    Glide.with(mActivity).load(response.getData().getRecords().get(0).getQrCode().trim()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgEwm);
                }

                // The WeChat id is shown even when the record has no QR code.
                btFuzhi.setText(response.getData().getRecords().get(0).getWechat());
                btFuzhi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // Appending an empty string turns a missing WeChat id into the text "null"
                        // rather than failing.
                        cm.setText(response.getData().getRecords().get(0).getWechat()+"");
                        ToastUtils.showShort(mActivity,"微信号已复制到剪切板，快去粘贴吧");

                    }
                });

            }

            // Both failure paths are ignored, leaving the image and button text as laid out.
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Binding looks ids up in the window's decor view, so it has to run after super.onCreate and
     * needs the layout in place by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       ButterKnife.bind(this);
    }
}
