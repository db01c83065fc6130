/*
 * Hosts the app's home screen: three fragments stacked in one container and switched by show and
 * hide, a bottom bar of three tabs, and a navigation drawer whose header shows the user's name and
 * avatar. Setup wires the drawer header, adds the fragments and attaches the tab and drawer
 * listeners. It then schedules a privacy dialog and a Taobao login on delayed handler messages.
 * Each resume fetches user info and refreshes the drawer header. Tab clicks and drawer items both
 * end in selectedState, which keeps the highlighted icon and the visible fragment in step.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.bean.UserDataBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.fragment.GoodShopFragment;
import com.melravia.cunsheng.ui.fragment.MainFragment;
import com.melravia.cunsheng.ui.fragment.MyFragment;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.PrivacyUtils;
import com.melravia.cunsheng.util.StringUtils;
import com.melravia.cunsheng.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 主页
 */
public class MainActivity extends BaseDataActivity {
    @BindView(R.id.content_fl)
    FrameLayout contentFl;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navView;

    /**
     * Created once in initContent and kept for the activity's life; selectedState only shows or
     * hides these instances, so it needs initContent to have run first.
     */
    MainFragment mainFragment;
    GoodShopFragment shopFragment;
    MyFragment myFragment;

    //图片
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    //文字
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    //按钮
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    //View
    @BindView(R.id.lin_main_bottom)
    LinearLayout linMainBottom;

    //头像
    ImageView img_Acatar;
    //标题
    TextView tvAvatar;
    //签名
    TextView tvSign;

/***************初始化****************/
    public static void start(Context mContext,int code) {
        // Launches this activity from any context with no extras.
        Intent i = new Intent(mContext, MainActivity.class);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_main;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return MainActivity.class;
    }

    @Override
    protected void initBaseView() {
        // initHeader must run before any getUserInfo response arrives, since that callback writes
        // to the header views it looks up; initContent must run before any tab or drawer click,
        // since selectedState uses the fragments it creates.
        initHeader();//加载菜单数据
        initContent();//加载首页
        initEvent();//加载ui按钮
        initListeners();
        // The privacy dialog is scheduled only while no agreement value is stored; agreeing stores
        // one, so later launches skip it. The handler is bound to the thread running this method
        // and fires after 2000 ms.
        if (TextUtils.isEmpty(SPUtil.getString("IsAgreePrivacy")))
            new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        PrivacyUtils.showPrivacyDialog(mActivity, (dialog, which) -> {
                            dialog.dismiss();
                            SPUtil.put("IsAgreePrivacy", "同意");
                        }).show();
                    }
                }
            }.sendEmptyMessageDelayed(1, 2000);

        // The Taobao login is scheduled on every launch, 3000 ms in, one second after the privacy
        // dialog would appear, whether or not the user has agreed yet.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    TaobaoWarrant();
                }
            }
        }.sendEmptyMessageDelayed(1, 3000);
    }

    //执行淘宝授权
    private void TaobaoWarrant() {
        // On success the Taobao user id is saved locally and then sent to the server by
        // BangDingTaoBao; on failure the code and message are only logged and no retry is made.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int resultCode, String userId, String userNick) {    //登录成功
                LogUtil.e("淘宝客初始化", "登录成功:" + resultCode + ";" + userId + ";" + userNick);
                SPUtil.put("TAOBAOUserID", userId);
                BangDingTaoBao(userId);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.e("淘宝客初始化", "登录失败:" + code + ";" + msg);
            }
        });
    }

    //绑定淘宝
    private void BangDingTaoBao(String data) {
        // The server receives the Taobao user id under the key obj; only success gives feedback,
        // as a short toast, while a server rejection or a network failure stays silent.
        HashMap<String, String> map = new HashMap<>();
        map.put("obj", data);
        RetrofitManager.getInstance()
                .getWebApi()
                .BangDingTaoBao(map)
                .enqueue(new BaseRetrofitCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Call<BaseBean> call, BaseBean response) {
                        ToastUtils.showShort(mActivity, "绑定淘宝成功");
                    }

                    @Override
                    public void onDataIsNotSuccessful(String msg) {
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }

    //获取用户信息
    @Override
    protected void onResume() {
        // User info is refetched on every resume, so the drawer header is refreshed each time the
        // user returns to this screen.
        super.onResume();
        getUserInfo();
    }

    private void getUserInfo() {
        // The request carries no parameters; an empty map is sent.
        HashMap<String, String> map = new HashMap<>();
        RetrofitManager.getInstance()
                .getWebApi()
                .UserInfo(map)
                .enqueue(new BaseRetrofitCallback<UserDataBean>() {
                    @Override
                    public void onSuccess(Call<UserDataBean> call, UserDataBean response) {
                        // The display name falls back to the account when the nickname is empty;
                        // it is stored under user_name first and the header text is read back from
                        // storage, so the stored value and the header always match.
                        if (StringUtils.isEmpty(response.getData().getNickName())) {
                            SPUtil.put("user_name", response.getData().getAccount());
                        } else {
                            SPUtil.put("user_name", response.getData().getNickName());
                        }
                        tvAvatar.setText(SPUtil.getString("user_name"));
                        // If the portrait fails to load, ic_default_head is shown instead;
                        // circleCrop crops the image to a circle.
                        Glide.with(mActivity)
                                .load(response.getData().getHeadPortrait())
                                .error(R.drawable.ic_default_head)
                                .circleCrop()
                                .into(img_Acatar);
                        // The avatar becomes clickable only after a successful fetch; each later
                        // success replaces the listener with an identical one.
                        img_Acatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SettingActivity.start(mActivity);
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

    /***************按钮设置****************/
    private void initEvent() {
        // Tabs are numbered 1, 2 and 3 for lin1, lin2 and lin3, the same numbers onClickTitle uses
        // for drawer titles.
        lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedState(1);
            }
        });
        lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedState(2);
            }
        });
        lin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedState(3);
            }
        });
    }

    /***************首页数据加载****************/
    private void initContent() {
        mainFragment = new MainFragment();
        shopFragment = new GoodShopFragment();
        myFragment = new MyFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // All three fragments live in content_fl at once; hiding instead of replacing keeps each
        // fragment's views and state when switching tabs.
        fragmentTransaction.add(R.id.content_fl, mainFragment);
        fragmentTransaction.add(R.id.content_fl, shopFragment);
        fragmentTransaction.add(R.id.content_fl, myFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Only the first tab is visible at start, and img1 is marked selected below to match it.
        fragmentTransaction.show(mainFragment);
        fragmentTransaction.hide(shopFragment);
        fragmentTransaction.hide(myFragment);
        fragmentTransaction.commit();
        img1.setSelected(true);
    }


    /***************菜单数据加载****************/
    private void initHeader() {
        // Passing null turns off the drawer's icon tint, so menu icons draw in their own colors.
        navView.setItemIconTintList(null);
        // The header views are looked up once here and cached in fields that getUserInfo later
        // fills.
        View headerLayout = navView.getHeaderView(0);
        headerLayout.findViewById(R.id.nav_header);
        img_Acatar = headerLayout.findViewById(R.id.iv_avatar);
        tvAvatar = headerLayout.findViewById(R.id.tv_avatar);
        tvSign = headerLayout.findViewById(R.id.tv_sign);
        // The placeholder name and signature stay until a user-info response replaces the name;
        // the signature is not updated anywhere in this activity.
        tvAvatar.setTextColor(getResources().getColor(R.color.wirte));
        tvAvatar.setText(R.string.app_name);
        tvSign.setText("这个家伙很懒，什么也没有留下～～");
    }

    /***************侧拉栏点击事件****************/
    protected void initListeners() {
        navView.setNavigationItemSelectedListener(menuItem -> {
            // 处理点击事件
            if (menuItem.isCheckable()) {
                // Checkable items close the drawer and are routed by title; the listener then
                // returns false from handleNavigationItemSelected, so the item does not stay
                // highlighted.
                drawerLayout.closeDrawers();
                return MainActivity.this.handleNavigationItemSelected(menuItem);
            }
            // Non-checkable items leave the drawer open; about and settings are matched by id, and
            // every other item by its title text.
            switch (menuItem.getItemId()) {
                case R.id.nav_about:
                    AboutActivity.start(mActivity);
                    break;
                case R.id.nav_settings:
                    SettingActivity.start(mActivity);
                    break;
                default:
                    MainActivity.this.onClickTitle(menuItem.getTitle().toString());
                    break;
            }
            return true;
        });
    }

    /**
     * 处理NavigationItem主体项选中事件
     *
     * @param menuItem 菜单项
     * @return 是否选中该类目
     */
    private boolean handleNavigationItemSelected(@NonNull MenuItem menuItem) {
        onClickTitle(menuItem.getTitle().toString());

        // Always false, so a checkable item never shows as the selected entry even after its tab
        // is switched.
        return false;
    }

    /**
     * Titles are matched exactly; the first chain switches tabs and the second opens screens, and
     * a title in neither does nothing. For example, 好物 calls selectedState(2), while 收藏 opens
     * MyKeepActivity.
     */
    void onClickTitle(String tilte) {
        if ("存省".equals(tilte)) {
            selectedState(1);
        } else if ("好物".equals(tilte)) {
            selectedState(2);
        } else if ("我的".equals(tilte)) {
            selectedState(3);
        }
        if ("搜索".equals(tilte)) {
            SearchActivity.start(mActivity);
        } else if ("通知".equals(tilte)) {
            MsgListActivity.start(mActivity);
        } else if ("收藏".equals(tilte)) {
            MyKeepActivity.start(mActivity);
        }

    }

    /***************跳转****************/
    void selectedState(int i) {
        LogUtil.e("首页跳转", i + "");

        // A transaction is begun on every call but committed only inside the branches for 1, 2 or
        // 3; any other value changes nothing but the log line.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Each branch sets exactly one icon selected and shows exactly one fragment; for example,
        // i = 2 selects img2 and shows shopFragment while hiding the other two.
        if (i == 1) {
            img1.setSelected(true);
            img2.setSelected(false);
            img3.setSelected(false);
            fragmentTransaction.show(mainFragment);
            fragmentTransaction.hide(shopFragment);
            fragmentTransaction.hide(myFragment);
            fragmentTransaction.commit();
        }

        if (i == 2) {
            img1.setSelected(false);
            img2.setSelected(true);
            img3.setSelected(false);
            fragmentTransaction.hide(mainFragment);
            fragmentTransaction.show(shopFragment);
            fragmentTransaction.hide(myFragment);
            fragmentTransaction.commit();
        }

        if (i == 3) {
            img1.setSelected(false);
            img2.setSelected(false);
            img3.setSelected(true);
            fragmentTransaction.hide(mainFragment);
            fragmentTransaction.hide(shopFragment);
            fragmentTransaction.show(myFragment);
            fragmentTransaction.commit();

        }
    }


}
