/*
 * Binds the profile page. The constructor resolves thirty-eight views by id, and setVm connects
 * them to a MineViewModel. Thirteen observers push model fields into views: the avatar is loaded
 * with Glide, the logged-in block and the login prompt are swapped, and a VIP badge is chosen.
 * Clicks are routed through navigate, which gives each listed view a listener that calls
 * navigationTo with one fixed event name, and several views can share a name. setVm does not touch
 * the swipe container, scroll view, banner or empty-banner image.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.main.mine.MineViewModel;
import com.youth.banner.Banner;

/**
 * Binding of fragment_layout_mine: the profile, VIP card and amounts follow the view model's
 * fields; every entry calls {@code vm.navigationTo} with its event name.
 */
public class FragmentLayoutMineBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeMine;
    public final NestedScrollView nsMine;
    public final LinearLayout llMineTitle;
    public final TextView title;
    public final TextView tvMineTitleSettings;
    public final ImageView ivMineHead;
    public final TextView tvMineLogin;
    public final LinearLayout llMineUser;
    public final TextView tvMineName;
    public final ImageView ivMineVip;
    public final TextView tvMineDiscounted;
    public final TextView tvMineSeeVip;
    public final TextView tvMineVipDesc;
    public final TextView tvMineAddDeposit;
    public final TextView tvMineBalance;
    public final TextView tvMineAddIntegral;
    public final TextView tvMineIntegral;
    public final LinearLayout llMineBalance;
    public final TextView tvResidue;
    public final LinearLayout llMineRevenue;
    public final TextView tvMineRevenue;
    public final LinearLayout llMineIntegral;
    public final TextView tvJifen;
    public final TextView tvCardAccount;
    public final Banner<?, ?> mineBanner;
    public final ImageView ivBannerEmpty;
    public final TextView tvMineMsg;
    public final TextView tvMineLike;
    public final TextView tvMineInvite;
    public final TextView tvMineDailyBonus;
    public final TextView tvMineJifen;
    public final TextView tvMineHelp;
    public final TextView tvMineService;
    public final TextView tvMineFeedback;
    public final TextView tvMineAbout;
    public final TextView tvMinePersonal;
    public final TextView tvMineSettings;
    public final TextView tvMineEarnings;
    private MineViewModel mVm;

    public FragmentLayoutMineBinding(View root) {
        super(root);
        swipeMine = root.findViewById(R.id.swipe_mine);
        nsMine = root.findViewById(R.id.ns_mine);
        llMineTitle = root.findViewById(R.id.ll_mine_title);
        title = root.findViewById(R.id.title);
        tvMineTitleSettings = root.findViewById(R.id.tv_mine_title_settings);
        ivMineHead = root.findViewById(R.id.iv_mine_head);
        tvMineLogin = root.findViewById(R.id.tv_mine_login);
        llMineUser = root.findViewById(R.id.ll_mine_user);
        tvMineName = root.findViewById(R.id.tv_mine_name);
        ivMineVip = root.findViewById(R.id.iv_mine_vip);
        tvMineDiscounted = root.findViewById(R.id.tv_mine_discounted);
        tvMineSeeVip = root.findViewById(R.id.tv_mine_see_vip);
        tvMineVipDesc = root.findViewById(R.id.tv_mine_vip_desc);
        tvMineAddDeposit = root.findViewById(R.id.tv_mine_add_deposit);
        tvMineBalance = root.findViewById(R.id.tv_mine_balance);
        tvMineAddIntegral = root.findViewById(R.id.tv_mine_add_integral);
        tvMineIntegral = root.findViewById(R.id.tv_mine_integral);
        llMineBalance = root.findViewById(R.id.ll_mine_balance);
        tvResidue = root.findViewById(R.id.tv_residue);
        llMineRevenue = root.findViewById(R.id.ll_mine_revenue);
        tvMineRevenue = root.findViewById(R.id.tv_mine_revenue);
        llMineIntegral = root.findViewById(R.id.ll_mine_integral);
        tvJifen = root.findViewById(R.id.tv_jifen);
        tvCardAccount = root.findViewById(R.id.tv_card_account);
        mineBanner = root.findViewById(R.id.mine_banner);
        ivBannerEmpty = root.findViewById(R.id.iv_banner_empty);
        tvMineMsg = root.findViewById(R.id.tv_mine_msg);
        tvMineLike = root.findViewById(R.id.tv_mine_like);
        tvMineInvite = root.findViewById(R.id.tv_mine_invite);
        tvMineDailyBonus = root.findViewById(R.id.tv_mine_daily_bonus);
        tvMineJifen = root.findViewById(R.id.tv_mine_jifen);
        tvMineHelp = root.findViewById(R.id.tv_mine_help);
        tvMineService = root.findViewById(R.id.tv_mine_service);
        tvMineFeedback = root.findViewById(R.id.tv_mine_feedback);
        tvMineAbout = root.findViewById(R.id.tv_mine_about);
        tvMinePersonal = root.findViewById(R.id.tv_mine_personal);
        tvMineSettings = root.findViewById(R.id.tv_mine_settings);
        tvMineEarnings = root.findViewById(R.id.tv_mine_earnings);
    }

    public static FragmentLayoutMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLayoutMineBinding bind(View root) {
        return new FragmentLayoutMineBinding(root);
    }

    public MineViewModel getVm() {
        return mVm;
    }

    public void setVm(MineViewModel v) {
        // unbind runs before the new observers are added. A null model returns right after mVm is
        // cleared, so nothing is registered, and listeners from an earlier call stay on their
        // views.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // The same drawable serves as placeholder and error, so the default head is shown both
        // while the URL loads and when loading fails.
        observe(v.getHeadUrl(), f -> Glide.with(ivMineHead).load(f.get())
                .placeholder(R.drawable.ic_default_head).error(R.drawable.ic_default_head).into(ivMineHead));
        // The two views are always opposite: true shows the user block and hides the login prompt,
        // and false does the reverse. GONE also removes the view from layout.
        observe(v.getShowMineUI(), f -> {
            llMineUser.setVisibility(f.get() ? View.VISIBLE : View.GONE);
            tvMineLogin.setVisibility(f.get() ? View.GONE : View.VISIBLE);
        });
        // One field feeds both the name in the user block and the title text.
        observe(v.getUserName(), f -> {
            tvMineName.setText(text(f.get()));
            title.setText(text(f.get()));
        });
        // The int from isVip goes through vipIcon before display; for example, 1 shows
        // icon_vip_type1.
        observe(v.isVip(), f -> ivMineVip.setImageResource(vipIcon(f.get())));
        observe(v.getDiscounted(), f -> tvMineDiscounted.setText(text(f.get())));
        observe(v.getAddDeposit(), f -> tvMineAddDeposit.setText(text(f.get())));
        observe(v.getAddIntegral(), f -> tvMineAddIntegral.setText(text(f.get())));
        observe(v.getBalance(), f -> tvMineBalance.setText(text(f.get())));
        observe(v.getIntegral(), f -> tvMineIntegral.setText(text(f.get())));
        // The residue fields go to tvResidue and tvJifen. tvMineBalance and tvMineIntegral above
        // take balance and integral, so the similar-looking amounts are not interchangeable.
        observe(v.getResidueDeposit(), f -> tvResidue.setText(text(f.get())));
        observe(v.getResidueIntegral(), f -> tvJifen.setText(text(f.get())));
        observe(v.getGiftCardAccount(), f -> tvCardAccount.setText(text(f.get())));
        observe(v.getCumulativeRevenue(), f -> tvMineRevenue.setText(text(f.get())));
        // One event name can cover several views: the head image, login prompt, user block and
        // personal entry all send NAVIGATION_TO_PERSONAL.
        navigate(v, "NAVIGATION_TO_PERSONAL", ivMineHead, tvMineLogin, llMineUser, tvMinePersonal);
        navigate(v, "NAVIGATION_TO_SETTINGS", tvMineTitleSettings, tvMineSettings);
        navigate(v, "NAVIGATION_TO_SEE_VIP", tvMineSeeVip);
        navigate(v, "NAVIGATION_TO_VIP_DESC", tvMineVipDesc);
        // The balance block, revenue block and earnings entry share one event. On the next line
        // the integral block and the jifen entry share NAVIGATION_TO_JIFEN.
        navigate(v, "NAVIGATION_TO_EARNINGS_LOG", llMineBalance, llMineRevenue, tvMineEarnings);
        navigate(v, "NAVIGATION_TO_JIFEN", llMineIntegral, tvMineJifen);
        navigate(v, "NAVIGATION_TO_SYSTEM_MSG", tvMineMsg);
        navigate(v, "NAVIGATION_TO_MY_LIKE", tvMineLike);
        navigate(v, "NAVIGATION_TO_INVITE", tvMineInvite);
        navigate(v, "NAVIGATION_TO_DAILY_BONUS", tvMineDailyBonus);
        navigate(v, "NAVIGATION_TO_HELP_CENTER", tvMineHelp);
        navigate(v, "NAVIGATION_TO_SERVICE", tvMineService);
        navigate(v, "NAVIGATION_TO_FEEDBACK", tvMineFeedback);
        navigate(v, "NAVIGATION_TO_ABOUT_US", tvMineAbout);
    }

    /** android:onClick="@{() -> vm.navigationTo(page)}" on each of the views. */
    private static void navigate(MineViewModel v, String page, View... views) {
        // Each view gets its own lambda that captures v and page, replacing any earlier click
        // listener. Called with no views, the loop does nothing.
        for (View view : views) {
            view.setOnClickListener(clicked -> v.navigationTo(page));
        }
    }

    /** The VIP badge of a vipType: 0, 1 or 2 (anything else shows 0). */
    private static int vipIcon(int vipType) {
        // Example: 2 returns icon_vip_type2, while -1 or 3 reach the default branch. The result is
        // a resource id that is handed straight to setImageResource.
        switch (vipType) {
            case 1:
                return R.mipmap.icon_vip_type1;
            case 2:
                return R.mipmap.icon_vip_type2;
            default:
                return R.mipmap.icon_vip_type0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. The cast throws ClassCastException for a value that is not a
        // MineViewModel.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((MineViewModel) value);
        return true;
    }
}
