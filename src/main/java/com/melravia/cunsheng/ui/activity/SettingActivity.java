/*
 * Shows the signed-in user's profile (nickname, avatar, sex and id) on a settings screen, and lets
 * the user log out or upload a new avatar. onCreate binds the annotated view fields through
 * ButterKnife. onResume fetches the profile again each time the screen comes to the foreground,
 * including after SelectSexActivity or UpDataNameActivity. Tapping the user row opens a picture
 * picker with request code 111. onActivityResult shrinks the picked image, encodes it as Base64
 * and uploads it along with the nickname label text and sexCode. Those two values are the state
 * shared between the fetch and the upload.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.bean.UserDataBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.util.BaseTools;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.PictureSelectorUtils;
import com.melravia.cunsheng.util.StringUtils;
import com.melravia.cunsheng.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class SettingActivity extends BaseDataActivity {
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
    @BindView(R.id.tv_head)
    SuperTextView tvHead;
    @BindView(R.id.tv_sex)
    SuperTextView tvSex;
    @BindView(R.id.stv_login_out)
    SuperTextView stvLoginOut;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_nick_name)
    SuperTextView tvNickName;
    @BindView(R.id.lin_user)
    LinearLayout linUser;
    @BindView(R.id.tv_code_id)
    SuperTextView tvCodeId;
    @BindView(R.id.tv_clear)
    SuperTextView tvClear;

    /**
     * Launches the screen with no extras, using the caller as the context.
     */
    public static void start(FragmentActivity mActivity) {
        Intent i = new Intent(mActivity, SettingActivity.class);
        mActivity.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_setting;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return SettingActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText("设置");
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        stvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wipes everything stored through SPUtil, including the "user_name" key, before
                // opening the login screen.
                SPUtil.clear();
                LoginActivity.start(mActivity);
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort("清除缓存成功");
            }
        });
        linUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedImg();
            }
        });
    }

    ArrayList<File> annexFiles = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than once in onCreate makes changes made on other screens appear
        // when the user returns.
        getUserInfo();
    }

    private void getUserInfo() {
        // The profile request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().UserInfo(map).enqueue(new BaseRetrofitCallback<UserDataBean>() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(Call<UserDataBean> call, UserDataBean response) {
                // Falls back to the account when the nickname is empty. For example, nickName ""
                // with account "abc" stores and shows "abc". The label is read back from SPUtil,
                // so it always matches the stored "user_name".
                if (StringUtils.isEmpty(response.getData().getNickName())) {
                    SPUtil.put("user_name", response.getData().getAccount());
                } else {
                    SPUtil.put("user_name", response.getData().getNickName());
                }
                tvNickName.setRightString(SPUtil.getString("user_name"));
                Glide.with(mActivity).load(response.getData().getHeadPortrait()).error(R.drawable.ic_default_head).circleCrop().into(imgUser);
                LogUtil.e("性别", "" + response.getData().getSex());
                // Concatenating with "" compares the sex as text whatever type getSex returns. Any
                // value other than 1 or 2 leaves the label and sexCode as they were.
                if ("1".equals("" + response.getData().getSex())) {
                    tvSex.setRightString("男");
                    sexCode = 1;
                } else if ("2".equals("" + response.getData().getSex())) {
                    tvSex.setRightString("女");
                    sexCode = 2;
                }
                tvCodeId.setRightString("" + response.getData().getId());
                // The sex and nickname rows get their click listeners only after a successful
                // fetch, so they do nothing until the profile has loaded.
                tvSex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SelectSexActivity.start(mActivity);
                    }
                });
                tvNickName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpDataNameActivity.start(mActivity);
                    }
                });
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }
        });
    }

    /**
     * Opens the image picker with request code 111, which onActivityResult matches.
     */
    private void selectedImg() {
        List<LocalMedia> list = new ArrayList<>();
        if (list.size() > 0) {
            if (mPosition == 0) {
                PictureSelectorUtils.ofImage(this, 111);
            }

        } else {
            PictureSelectorUtils.ofImage(mActivity, 111);
        }
    }

    private String annexFilePath;
    private int mPosition = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs the picker result before the result code is checked, so a cancelled pick is logged
        // too.
        LogUtil.e("图片器选择 0", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 111 continues into 222, so both request codes are handled the same way.
                case 111:
                    resultData = data;
                    // falls through
                case 222:
                    LogUtil.e("图片器选择 1", JSON.toJSONString(PictureSelector.obtainMultipleResult(data)));
                    resultData = data;
                    // If the picker returns no items, file stays null when it is handed to Glide.
                    String file = null;
                    // keep the path of the last selected picture
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(resultData).size(); i++) {
                        file = PictureSelector.obtainMultipleResult(resultData).get(i).getRealPath();
                    }
                    // The image is scaled to 100 by 100 and cropped to a circle. That small
                    // bitmap, not the original file, is both displayed and encoded for upload.
                    Glide.with(mActivity).asBitmap().load(file).override(100, 100).circleCrop().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imgUser.setImageBitmap(resource);
                            String IconBase64 = BaseTools.bitmapToBase64(resource);
                            // An empty encoding shows a toast asking for another picture and skips
                            // the upload.
                            if (!StringUtils.isEmpty(IconBase64)) {
                                UpDataUserIcon(IconBase64);
                            } else {
                                ToastUtils.showShort(mActivity, "请重新选择图片");
                            }
                        }
                    });
                    break;
            }
        }
    }

    Intent resultData;

    private void UpDataUserIcon(String file) {
        // Every field is sent on each upload. The nickname comes from the label and the sex from
        // sexCode, so both must already hold the fetched values. Otherwise the default sexCode of
        // 1 is sent.
        RetrofitManager.getInstance().getWebApi().UpDataUserInfo(tvNickName.getRightString(), "" + sexCode, file).
                enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(mActivity, "头像上传失败");
                        // imgUser already shows the new picture, so on failure the profile is
                        // refetched to show the server's avatar again.
                        getUserInfo();
                    }

                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {
                        ToastUtils.showShort(mActivity, response.getMsg());
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                        // A response that is not successful also triggers a refetch, restoring the
                        // server's state on screen.
                        getUserInfo();
                    }
                });
    }

    /**
     * Starts at 1 and is changed only by getUserInfo, and only when the server reports 1 or 2.
     */
    int sexCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields. They stay null until this call.
        ButterKnife.bind(this);

    }
}
