/*
 * Builds the personal-center screen: a header with avatar, name, id, balance, points and profit, a
 * membership banner, and two grids of fixed menu labels. initBaseView fills the two label lists,
 * sets up the grids and attaches the click handlers. onResume refetches user info, balances and
 * VIP status each time the screen resumes. Each success callback writes straight into the bound
 * views; the error and failure callbacks are empty, so the views keep whatever they showed before.
 * Menu clicks are resolved by comparing label text, so the strings added to list1 and list2 must
 * match the ones tested in initEvetn.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataFragment;
import com.melravia.cunsheng.bean.IsVIPBean;
import com.melravia.cunsheng.bean.UserDataBean;
import com.melravia.cunsheng.bean.YueEDataBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.activity.AboutActivity;
import com.melravia.cunsheng.ui.activity.BankListActivity;
import com.melravia.cunsheng.ui.activity.FeedBackActivity;
import com.melravia.cunsheng.ui.activity.JFShoperActivity;
import com.melravia.cunsheng.ui.activity.MsgListActivity;
import com.melravia.cunsheng.ui.activity.MyKeepActivity;
import com.melravia.cunsheng.ui.activity.OpenVipActivity;
import com.melravia.cunsheng.ui.activity.OrderListActivity;
import com.melravia.cunsheng.ui.activity.SettingActivity;
import com.melravia.cunsheng.ui.activity.SysKFActivity;
import com.melravia.cunsheng.ui.activity.VipActivity;
import com.melravia.cunsheng.ui.activity.WebUrlActivity;
import com.melravia.cunsheng.ui.adapter.ItemAdapter;
import com.melravia.cunsheng.ui.adapter.ItemAdapter2;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class MyFragment extends BaseDataFragment {

    @BindView(R.id.i_setting)
    ImageView iSetting;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_shouyi)
    TextView tvShouyi;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.rv_data2)
    RecyclerView rvData2;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_bank)
    LinearLayout tvBank;
    @BindView(R.id.img_vip_type)
    ImageView imgVipType;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.rl_tg)
    RelativeLayout rlTg;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc)
    TextView tvDesc;


    /**
     * The click handlers read the tapped label from list1 or list2 by position, so these lists
     * must hold the same entries in the same order as the adapters were given.
     */
    ItemAdapter itemBtnAdapter1;
    ItemAdapter2 itemBtnAdapter2;
    List<String> list1 = new ArrayList<>();
    List<String> list2 = new ArrayList<>();


    @Override
    protected Class getThisClass() {
        return MyFragment.class;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_my;
    }

    /**
     * Runs each time the fragment resumes, so returning from a settings, order or VIP screen shows
     * fresh values; YueEData is also called from initBaseView.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        YueEData();
        getIsVip();
    }

    /**
     * Sends an empty parameter map.
     */
    private void getIsVip() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().VIPData(map)
                .enqueue(new BaseRetrofitCallback<IsVIPBean>() {
                    @Override
                    public void onSuccess(Call<IsVIPBean> call, IsVIPBean response) {

                        // Status values 0, 1 and 2 each pick their own badge image and greeting;
                        // any other value leaves the previous badge and text in place.
                        if (response.getData().getIsvip() == 0) {
                            imgVipType.setImageResource(R.mipmap.icon_vip_type0);
                            tvVipTitle.setText("注册会员 您好");
                        }
                        if (response.getData().getIsvip() == 1) {
                            imgVipType.setImageResource(R.mipmap.icon_vip_type1);
                            tvVipTitle.setText("尊享会员 您好");
                        }
                        if (response.getData().getIsvip() == 2) {
                            imgVipType.setImageResource(R.mipmap.icon_vip_type2);
                            tvVipTitle.setText("体验会员 您好");
                        }
                        // The listener is replaced after every successful status fetch and
                        // captures that response. For example, status 1 opens VipActivity with the
                        // premium label, and status 0 opens OpenVipActivity with "1". Until the
                        // first success, this code attaches no listener to the banner.
                        rlVip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (response.getData().getIsvip() == 0) {
                                    OpenVipActivity.start(mActivity, "1");
                                } else if (response.getData().getIsvip() == 1) {
                                    VipActivity.start(mActivity, "尊享会员");
                                } else if (response.getData().getIsvip() == 2) {
                                    VipActivity.start(mActivity, "体验会员");
                                }

                            }
                        });
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    protected void initBaseView(View view) {
        YueEData();
        // Four columns hold the four order labels in one row; three columns lay the six service
        // labels out in two rows.
        rvData.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvData2.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Position in this list maps to the OrderListActivity index used in initEvetn: position 0
        // gives 0, position 3 gives 3.
        list1.add("全部订单");
        list1.add("待结算");
        list1.add("已结算");
        list1.add("已失效");

        itemBtnAdapter1 = new ItemAdapter(list1);

        list2.add("我的收藏");
        list2.add("我要推广");
        list2.add("专属客服");
        list2.add("积分商城");
        list2.add("关于我们");
        list2.add("意见反馈");

        itemBtnAdapter2 = new ItemAdapter2(list2);

        rvData.setAdapter(itemBtnAdapter1);
        rvData2.setAdapter(itemBtnAdapter2);

        // Must run after both adapters are created, because it attaches item click listeners to
        // them.
        initEvetn();
    }

    private void YueEData() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().YueEData(map)
                .enqueue(new BaseRetrofitCallback<YueEDataBean>() {
                    @Override
                    public void onSuccess(Call<YueEDataBean> call, YueEDataBean response) {
                        LogUtil.e("余额返回", JSON.toJSONString(response));
                        // Each value is concatenated with "" to make a string and passed through
                        // clearStrToNum before it is shown.
                        tvYue.setText(StringUtils.clearStrToNum(response.getData().getBalance() + ""));
                        tvJifen.setText(StringUtils.clearStrToNum(response.getData().getIntegral() + ""));
                        tvShouyi.setText(StringUtils.clearStrToNum(response.getData().getProfit() + ""));
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance().getWebApi().UserInfo(map)
                .enqueue(new BaseRetrofitCallback<UserDataBean>() {
                    @Override
                    public void onSuccess(Call<UserDataBean> call, UserDataBean response) {
                        // Fall back to the account when no nickname is set
                        if (StringUtils.isEmpty(response.getData().getNickName())) {
                            SPUtil.put("user_name", response.getData().getAccount());
                        } else {
                            SPUtil.put("user_name", response.getData().getNickName());
                        }
                        tvIdCard.setText(response.getData().getId() + "");
                        tvName.setText(SPUtil.getString("user_name"));
                        // Loads the avatar cropped to a circle; if the load fails, the default
                        // head drawable is shown instead.
                        Glide.with(mActivity).load(response.getData().getHeadPortrait())
                                .error(R.drawable.ic_default_head)
                                .circleCrop().into(ivHead);
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    private void initEvetn() {

        // Both the avatar and the settings icon open SettingActivity.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.start(mActivity);
            }
        });
        ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the help page in WebUrlActivity with a help-center title.
                WebUrlActivity.start(mActivity, "https://h5.shop-app.example/#/statement", "帮助中心");
            }
        });
        iSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.start(mActivity);
            }
        });

        ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgListActivity.start(mActivity);
            }
        });

        tvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankListActivity.start(mActivity);
            }
        });

        // Matches on label text rather than raw position. Tapping position 1 reads "待结算" and opens
        // OrderListActivity with 1. The labels are unique, so at most one branch runs.
        itemBtnAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if ("全部订单".equals(list1.get(position))) {
                    OrderListActivity.start(mActivity, 0);
                }
                if ("待结算".equals(list1.get(position))) {
                    OrderListActivity.start(mActivity, 1);
                }
                if ("已结算".equals(list1.get(position))) {
                    OrderListActivity.start(mActivity, 2);
                }
                if ("已失效".equals(list1.get(position))) {
                    OrderListActivity.start(mActivity, 3);
                }
            }
        });

        itemBtnAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each service label opens its own screen; the promotion label opens the promotion
                // agreement page in WebUrlActivity instead of a native activity.
                if ("我的收藏".equals(list2.get(position))) {
                    MyKeepActivity.start(mActivity);
                }
                if ("我要推广".equals(list2.get(position))) {
                    WebUrlActivity.start(mActivity, "https://h5.shop-app.example/#/promotionagreement", "我要推广");
                }
                if ("专属客服".equals(list2.get(position))) {
                    SysKFActivity.start(mActivity);
                }
                if ("积分商城".equals(list2.get(position))) {
                    JFShoperActivity.start(mActivity);
                }
                if ("关于我们".equals(list2.get(position))) {
                    AboutActivity.start(mActivity);
                }
                if ("意见反馈".equals(list2.get(position))) {
                    FeedBackActivity.start(mActivity);
                }
            }
        });
    }


}
