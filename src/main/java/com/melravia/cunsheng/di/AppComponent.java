/*
 * Assembles the app's object graph in one constructor. It makes one AppPreferences, one ApiClient
 * and one repository of each kind, then registers a provider per ViewModel class in a map served
 * by a single ViewModelFactory. After that it registers a member injector per listed fragment and
 * activity class in two DispatchingAndroidInjectors. Order matters: the map must be complete
 * before the factory is built, and factory and fragmentInjector must be assigned before the
 * injectors that read them.
 */
package com.melravia.cunsheng.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.f2prateek.rx.preferences2.Preference;
import com.melravia.cunsheng.data.AppPreferences;
import com.melravia.cunsheng.data.api.ApiClient;
import com.melravia.cunsheng.data.repository.ShoppingRepository;
import com.melravia.cunsheng.data.repository.UserRepository;
import com.melravia.cunsheng.ui.about.AboutActivity;
import com.melravia.cunsheng.ui.about.AboutActivity_MembersInjector;
import com.melravia.cunsheng.ui.about.AboutViewModel;
import com.melravia.cunsheng.ui.about.AboutViewModel_Factory;
import com.melravia.cunsheng.ui.bindalipay.BindAlipayActivity;
import com.melravia.cunsheng.ui.bindalipay.BindAlipayActivity_MembersInjector;
import com.melravia.cunsheng.ui.bindalipay.BindAlipayViewModel;
import com.melravia.cunsheng.ui.bindalipay.BindAlipayViewModel_Factory;
import com.melravia.cunsheng.ui.cart.CartActivity;
import com.melravia.cunsheng.ui.cart.CartActivity_MembersInjector;
import com.melravia.cunsheng.ui.cart.CartViewModel;
import com.melravia.cunsheng.ui.cart.CartViewModel_Factory;
import com.melravia.cunsheng.ui.collect.CollectActivity;
import com.melravia.cunsheng.ui.collect.CollectActivity_MembersInjector;
import com.melravia.cunsheng.ui.collect.CollectViewModel;
import com.melravia.cunsheng.ui.collect.CollectViewModel_Factory;
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderActivity;
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderActivity_MembersInjector;
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderViewModel;
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderViewModel_Factory;
import com.melravia.cunsheng.ui.confirm_order.select_address.SelectAddressActivity;
import com.melravia.cunsheng.ui.confirm_order.select_address.SelectAddressActivity_MembersInjector;
import com.melravia.cunsheng.ui.confirm_order.select_address.SelectAddressViewModel;
import com.melravia.cunsheng.ui.confirm_order.select_address.SelectAddressViewModel_Factory;
import com.melravia.cunsheng.ui.customer.CustomerServiceActivity;
import com.melravia.cunsheng.ui.customer.CustomerServiceActivity_MembersInjector;
import com.melravia.cunsheng.ui.customer.CustomerServiceViewModel;
import com.melravia.cunsheng.ui.customer.CustomerServiceViewModel_Factory;
import com.melravia.cunsheng.ui.earnings.EarningsActivity;
import com.melravia.cunsheng.ui.earnings.EarningsActivity_MembersInjector;
import com.melravia.cunsheng.ui.earnings.EarningsViewModel;
import com.melravia.cunsheng.ui.earnings.EarningsViewModel_Factory;
import com.melravia.cunsheng.ui.earnings.card_pay.CardPayActivity;
import com.melravia.cunsheng.ui.earnings.card_pay.CardPayActivity_MembersInjector;
import com.melravia.cunsheng.ui.earnings.card_pay.CardPayViewModel;
import com.melravia.cunsheng.ui.earnings.card_pay.CardPayViewModel_Factory;
import com.melravia.cunsheng.ui.earnings.cash.CashActivity;
import com.melravia.cunsheng.ui.earnings.cash.CashActivity_MembersInjector;
import com.melravia.cunsheng.ui.earnings.cash.CashViewModel;
import com.melravia.cunsheng.ui.earnings.cash.CashViewModel_Factory;
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailActivity;
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailActivity_MembersInjector;
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailViewModel;
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailViewModel_Factory;
import com.melravia.cunsheng.ui.earnings.manager.PayManagerActivity;
import com.melravia.cunsheng.ui.earnings.manager.PayManagerActivity_MembersInjector;
import com.melravia.cunsheng.ui.earnings.manager.PayManagerViewModel;
import com.melravia.cunsheng.ui.earnings.manager.PayManagerViewModel_Factory;
import com.melravia.cunsheng.ui.earnings.withdrawLog.WithdrawLogActivity;
import com.melravia.cunsheng.ui.earnings.withdrawLog.WithdrawLogActivity_MembersInjector;
import com.melravia.cunsheng.ui.earnings.withdrawLog.WithdrawLogViewModel;
import com.melravia.cunsheng.ui.earnings.withdrawLog.WithdrawLogViewModel_Factory;
import com.melravia.cunsheng.ui.feedback.FeedbackActivity;
import com.melravia.cunsheng.ui.feedback.FeedbackActivity_MembersInjector;
import com.melravia.cunsheng.ui.feedback.FeedbackViewModel;
import com.melravia.cunsheng.ui.feedback.FeedbackViewModel_Factory;
import com.melravia.cunsheng.ui.forgetpass.ForgetPassActivity;
import com.melravia.cunsheng.ui.forgetpass.ForgetPassActivity_MembersInjector;
import com.melravia.cunsheng.ui.forgetpass.ForgetPassViewModel;
import com.melravia.cunsheng.ui.forgetpass.ForgetPassViewModel_Factory;
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchActivity;
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchActivity_MembersInjector;
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchViewModel;
import com.melravia.cunsheng.ui.goodlist.onlysearch.OnlySearchViewModel_Factory;
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleActivity;
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleActivity_MembersInjector;
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleViewModel;
import com.melravia.cunsheng.ui.goodlist.onlytitle.OnlyTitleViewModel_Factory;
import com.melravia.cunsheng.ui.goodlist.tab.TabActivity;
import com.melravia.cunsheng.ui.goodlist.tab.TabActivity_MembersInjector;
import com.melravia.cunsheng.ui.goodlist.tab.TabFragment;
import com.melravia.cunsheng.ui.goodlist.tab.TabFragment_MembersInjector;
import com.melravia.cunsheng.ui.goodlist.tab.TabModule_BindTabFragment;
import com.melravia.cunsheng.ui.goodlist.tab.TabPageViewModel;
import com.melravia.cunsheng.ui.goodlist.tab.TabPageViewModel_Factory;
import com.melravia.cunsheng.ui.goodlist.tab.TabViewModel_Factory;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchActivity;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchActivity_MembersInjector;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchFragment;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchFragment_MembersInjector;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchModule_BindTabAndSearchFragment;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchPageViewModel;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchPageViewModel_Factory;
import com.melravia.cunsheng.ui.goodlist.tabandsearch.TabAndSearchViewModel_Factory;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailViewModel;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailViewModel_Factory;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity;
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity_MembersInjector;
import com.melravia.cunsheng.ui.h5.H5Activity;
import com.melravia.cunsheng.ui.h5.H5Activity_MembersInjector;
import com.melravia.cunsheng.ui.h5.H5ViewModel;
import com.melravia.cunsheng.ui.h5.H5ViewModel_Factory;
import com.melravia.cunsheng.ui.invite.InviteActivity;
import com.melravia.cunsheng.ui.invite.InviteActivity_MembersInjector;
import com.melravia.cunsheng.ui.invite.InviteViewModel;
import com.melravia.cunsheng.ui.invite.InviteViewModel_Factory;
import com.melravia.cunsheng.ui.invite.bill.BillActivity;
import com.melravia.cunsheng.ui.invite.bill.BillActivity_MembersInjector;
import com.melravia.cunsheng.ui.invite.bill.BillViewModel;
import com.melravia.cunsheng.ui.invite.bill.BillViewModel_Factory;
import com.melravia.cunsheng.ui.login.LoginActivity;
import com.melravia.cunsheng.ui.login.LoginActivity_MembersInjector;
import com.melravia.cunsheng.ui.login.LoginViewModel;
import com.melravia.cunsheng.ui.login.LoginViewModel_Factory;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity;
import com.melravia.cunsheng.ui.loginfor.LoginForActivity_MembersInjector;
import com.melravia.cunsheng.ui.loginfor.LoginForViewModel;
import com.melravia.cunsheng.ui.loginfor.LoginForViewModel_Factory;
import com.melravia.cunsheng.ui.main.MainActivity;
import com.melravia.cunsheng.ui.main.MainActivity_MembersInjector;
import com.melravia.cunsheng.ui.main.MainModule_BindGoodListFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindGoodsFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindHomeFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindHomeGoodListFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindHomeIconFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindHomeLeftFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindHomeRightFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindMineFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindShoppingFragment;
import com.melravia.cunsheng.ui.main.MainModule_BindShoppingGoodListFragment;
import com.melravia.cunsheng.ui.main.MainViewModel_Factory;
import com.melravia.cunsheng.ui.main.goods.GoodListFragment;
import com.melravia.cunsheng.ui.main.goods.GoodListFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.goods.GoodListViewModel;
import com.melravia.cunsheng.ui.main.goods.GoodListViewModel_Factory;
import com.melravia.cunsheng.ui.main.goods.GoodsFragment;
import com.melravia.cunsheng.ui.main.goods.GoodsFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.goods.GoodsViewModel;
import com.melravia.cunsheng.ui.main.goods.GoodsViewModel_Factory;
import com.melravia.cunsheng.ui.main.home.HomeFragment;
import com.melravia.cunsheng.ui.main.home.HomeFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.home.HomeGoodListFragment;
import com.melravia.cunsheng.ui.main.home.HomeGoodListFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.home.HomeGoodListViewModel;
import com.melravia.cunsheng.ui.main.home.HomeGoodListViewModel_Factory;
import com.melravia.cunsheng.ui.main.home.HomeIconFragment;
import com.melravia.cunsheng.ui.main.home.HomeIconFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.home.HomeIconViewModel;
import com.melravia.cunsheng.ui.main.home.HomeIconViewModel_Factory;
import com.melravia.cunsheng.ui.main.home.HomeLeftFragment;
import com.melravia.cunsheng.ui.main.home.HomeLeftFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.home.HomeLeftViewModel;
import com.melravia.cunsheng.ui.main.home.HomeLeftViewModel_Factory;
import com.melravia.cunsheng.ui.main.home.HomeRightFragment;
import com.melravia.cunsheng.ui.main.home.HomeRightFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.home.HomeRightViewModel;
import com.melravia.cunsheng.ui.main.home.HomeRightViewModel_Factory;
import com.melravia.cunsheng.ui.main.home.HomeViewModel;
import com.melravia.cunsheng.ui.main.home.HomeViewModel_Factory;
import com.melravia.cunsheng.ui.main.mine.MineFragment;
import com.melravia.cunsheng.ui.main.mine.MineFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.mine.MineViewModel;
import com.melravia.cunsheng.ui.main.mine.MineViewModel_Factory;
import com.melravia.cunsheng.ui.main.shopping.ShoppingFragment;
import com.melravia.cunsheng.ui.main.shopping.ShoppingFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListFragment;
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListFragment_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListViewModel;
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListViewModel_Factory;
import com.melravia.cunsheng.ui.main.shopping.ShoppingViewModel;
import com.melravia.cunsheng.ui.main.shopping.ShoppingViewModel_Factory;
import com.melravia.cunsheng.ui.main.shopping.all_product.AllProductActivity;
import com.melravia.cunsheng.ui.main.shopping.all_product.AllProductActivity_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.all_product.AllProductViewModel;
import com.melravia.cunsheng.ui.main.shopping.all_product.AllProductViewModel_Factory;
import com.melravia.cunsheng.ui.main.shopping.popular.PopularActivity;
import com.melravia.cunsheng.ui.main.shopping.popular.PopularActivity_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.popular.PopularViewModel;
import com.melravia.cunsheng.ui.main.shopping.popular.PopularViewModel_Factory;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingActivity;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingActivity_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingListActivity;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingListActivity_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingViewModel;
import com.melravia.cunsheng.ui.main.shopping.search.SearchShoppingViewModel_Factory;
import com.melravia.cunsheng.ui.main.shopping.template.TemplateActivity;
import com.melravia.cunsheng.ui.main.shopping.template.TemplateActivity_MembersInjector;
import com.melravia.cunsheng.ui.main.shopping.template.TemplateViewModel;
import com.melravia.cunsheng.ui.main.shopping.template.TemplateViewModel_Factory;
import com.melravia.cunsheng.ui.meituan.MeiTuanActivity;
import com.melravia.cunsheng.ui.meituan.MeiTuanActivity_MembersInjector;
import com.melravia.cunsheng.ui.meituan.MeiTuanViewModel;
import com.melravia.cunsheng.ui.meituan.MeiTuanViewModel_Factory;
import com.melravia.cunsheng.ui.msg.MsgActivity;
import com.melravia.cunsheng.ui.msg.MsgActivity_MembersInjector;
import com.melravia.cunsheng.ui.msg.MsgViewModel;
import com.melravia.cunsheng.ui.msg.MsgViewModel_Factory;
import com.melravia.cunsheng.ui.msg.msg_detail.MsgDetailActivity;
import com.melravia.cunsheng.ui.msg.msg_detail.MsgDetailActivity_MembersInjector;
import com.melravia.cunsheng.ui.msg.msg_detail.MsgDetailViewModel;
import com.melravia.cunsheng.ui.msg.msg_detail.MsgDetailViewModel_Factory;
import com.melravia.cunsheng.ui.new_order.NewOrderViewModel;
import com.melravia.cunsheng.ui.new_order.NewOrderViewModel_Factory;
import com.melravia.cunsheng.ui.oil.OilActivity;
import com.melravia.cunsheng.ui.oil.OilActivity_MembersInjector;
import com.melravia.cunsheng.ui.oil.OilViewModel;
import com.melravia.cunsheng.ui.oil.OilViewModel_Factory;
import com.melravia.cunsheng.ui.oil.detail.OilDetailActivity;
import com.melravia.cunsheng.ui.oil.detail.OilDetailActivity_MembersInjector;
import com.melravia.cunsheng.ui.oil.detail.OilDetailViewModel;
import com.melravia.cunsheng.ui.oil.detail.OilDetailViewModel_Factory;
import com.melravia.cunsheng.ui.order.OrderListActivity;
import com.melravia.cunsheng.ui.order.OrderListActivity_MembersInjector;
import com.melravia.cunsheng.ui.order.OrderListFragment;
import com.melravia.cunsheng.ui.order.OrderListFragment_MembersInjector;
import com.melravia.cunsheng.ui.order.OrderListModule_BindOrderListFragment;
import com.melravia.cunsheng.ui.order.OrderListPageViewModel;
import com.melravia.cunsheng.ui.order.OrderListPageViewModel_Factory;
import com.melravia.cunsheng.ui.order.OrderListViewModel;
import com.melravia.cunsheng.ui.order.OrderListViewModel_Factory;
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleActivity;
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleActivity_MembersInjector;
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleViewModel;
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleViewModel_Factory;
import com.melravia.cunsheng.ui.order.returna.ReturnActivity;
import com.melravia.cunsheng.ui.order.returna.ReturnActivity_MembersInjector;
import com.melravia.cunsheng.ui.order.returna.ReturnViewModel;
import com.melravia.cunsheng.ui.order.returna.ReturnViewModel_Factory;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity_MembersInjector;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListFragment;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListFragment_MembersInjector;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListModule_BindShopOrderListFragment;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListPageViewModel;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListPageViewModel_Factory;
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListViewModel_Factory;
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailViewModel;
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailViewModel_Factory;
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailsActivity;
import com.melravia.cunsheng.ui.order.shoporder.order_detail.OrderDetailsActivity_MembersInjector;
import com.melravia.cunsheng.ui.order.track.TrackActivity;
import com.melravia.cunsheng.ui.order.track.TrackActivity_MembersInjector;
import com.melravia.cunsheng.ui.order.track.TrackViewModel;
import com.melravia.cunsheng.ui.order.track.TrackViewModel_Factory;
import com.melravia.cunsheng.ui.pay.PayMethodActivity;
import com.melravia.cunsheng.ui.pay.PayMethodActivity_MembersInjector;
import com.melravia.cunsheng.ui.pay.PayMethodViewModel;
import com.melravia.cunsheng.ui.pay.PayMethodViewModel_Factory;
import com.melravia.cunsheng.ui.recharge.VipRechargeActivity;
import com.melravia.cunsheng.ui.recharge.VipRechargeActivity_MembersInjector;
import com.melravia.cunsheng.ui.recharge.VipRechargeViewModel;
import com.melravia.cunsheng.ui.recharge.VipRechargeViewModel_Factory;
import com.melravia.cunsheng.ui.register.RegisterActivity;
import com.melravia.cunsheng.ui.register.RegisterActivity_MembersInjector;
import com.melravia.cunsheng.ui.register.RegisterViewModel;
import com.melravia.cunsheng.ui.register.RegisterViewModel_Factory;
import com.melravia.cunsheng.ui.search.SearchActivity;
import com.melravia.cunsheng.ui.search.SearchActivity_MembersInjector;
import com.melravia.cunsheng.ui.search.SearchListFragment;
import com.melravia.cunsheng.ui.search.SearchListFragment_MembersInjector;
import com.melravia.cunsheng.ui.search.SearchListViewModel;
import com.melravia.cunsheng.ui.search.SearchListViewModel_Factory;
import com.melravia.cunsheng.ui.search.SearchModule_BindSearchListFragment;
import com.melravia.cunsheng.ui.search.SearchViewModel_Factory;
import com.melravia.cunsheng.ui.settings.SettingsActivity;
import com.melravia.cunsheng.ui.settings.SettingsActivity_MembersInjector;
import com.melravia.cunsheng.ui.settings.SettingsViewModel;
import com.melravia.cunsheng.ui.settings.SettingsViewModel_Factory;
import com.melravia.cunsheng.ui.settings.account.AccountActivity;
import com.melravia.cunsheng.ui.settings.account.AccountActivity_MembersInjector;
import com.melravia.cunsheng.ui.settings.account.AccountViewModel;
import com.melravia.cunsheng.ui.settings.account.AccountViewModel_Factory;
import com.melravia.cunsheng.ui.settings.address.AddressActivity;
import com.melravia.cunsheng.ui.settings.address.AddressActivity_MembersInjector;
import com.melravia.cunsheng.ui.settings.address.AddressViewModel;
import com.melravia.cunsheng.ui.settings.address.AddressViewModel_Factory;
import com.melravia.cunsheng.ui.settings.address.edit.EditAddressActivity;
import com.melravia.cunsheng.ui.settings.address.edit.EditAddressActivity_MembersInjector;
import com.melravia.cunsheng.ui.settings.address.edit.EditAddressViewModel;
import com.melravia.cunsheng.ui.settings.address.edit.EditAddressViewModel_Factory;
import com.melravia.cunsheng.ui.settings.personal.PersonalActivity;
import com.melravia.cunsheng.ui.settings.personal.PersonalActivity_MembersInjector;
import com.melravia.cunsheng.ui.settings.personal.PersonalViewModel;
import com.melravia.cunsheng.ui.settings.personal.PersonalViewModel_Factory;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailActivity_MembersInjector;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailViewModel;
import com.melravia.cunsheng.ui.shopdetail.ShopDetailViewModel_Factory;
import com.melravia.cunsheng.ui.shopdetail.share.ShareActivity;
import com.melravia.cunsheng.ui.shopdetail.share.ShareActivity_MembersInjector;
import com.melravia.cunsheng.ui.shopdetail.share.ShareViewModel;
import com.melravia.cunsheng.ui.shopdetail.share.ShareViewModel_Factory;
import com.melravia.cunsheng.ui.subsidy.SubsidyActivity;
import com.melravia.cunsheng.ui.subsidy.SubsidyActivity_MembersInjector;
import com.melravia.cunsheng.ui.subsidy.SubsidyViewModel;
import com.melravia.cunsheng.ui.subsidy.SubsidyViewModel_Factory;
import com.melravia.cunsheng.ui.vip.VipActivity;
import com.melravia.cunsheng.ui.vip.VipActivity_MembersInjector;
import com.melravia.cunsheng.ui.vip.VipViewModel;
import com.melravia.cunsheng.ui.vip.VipViewModel_Factory;
import com.melravia.cunsheng.ui.wechatbind.WeChatBindActivity;
import com.melravia.cunsheng.ui.wechatbind.WeChatBindActivity_MembersInjector;
import com.melravia.cunsheng.ui.wechatbind.WeChatBindViewModel;
import com.melravia.cunsheng.ui.wechatbind.WeChatBindViewModel_Factory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's dependency graph, written by hand from the committed Dagger output: the repositories
 * and the preference values are created once, every ViewModel comes from its *_Factory with the
 * providers below, and every activity and fragment is filled by its *_MembersInjector.
 */
public final class AppComponent {
    /**
     * These providers are what the create methods below take. user and shopping return the same
     * repository object on every get(), since their lambdas capture the single instances made in
     * the constructor.
     */
    private final Provider<UserRepository> user;
    private final Provider<ShoppingRepository> shopping;
    /**
     * Each preference provider is a method reference on the one AppPreferences, so every get()
     * calls accessToken(), loginStatus() and the others again. accessToken and tbUserId share the
     * type Provider<Preference<String>>, and loginStatus and firstUse share
     * Provider<Preference<Boolean>>, so the compiler cannot catch either pair being swapped in a
     * create call.
     */
    private final Provider<Preference<String>> accessToken;
    private final Provider<Preference<Boolean>> loginStatus;
    /**
     * userIsVip reaches only the Cart, Shopping, HomeIcon, Mine, Settings, Account and Personal
     * ViewModels.
     */
    private final Provider<Preference<Integer>> userIsVip;
    /**
     * tbUserId reaches only the Settings, Account, Personal, ShopDetail and Share ViewModels.
     */
    private final Provider<Preference<String>> tbUserId;
    /**
     * firstUse reaches only the MainViewModel_Factory passed straight to MainActivity; no
     * ViewModel in the map receives it.
     */
    private final Provider<Preference<Boolean>> firstUse;

    /**
     * Keyed by the exact ViewModel class. A class absent from the map has no provider here, and a
     * second viewModel() call for the same class replaces the first, because HashMap.put
     * overwrites.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    /**
     * Returns the one ViewModelFactory built over viewModels; most MembersInjectors receive this
     * provider and nothing else.
     */
    private final Provider<ViewModelProvider.Factory> factory;
    /**
     * Returns the single fragment dispatcher; only the activity injectors that take a fragment
     * injector receive it.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    /**
     * Knows every activity that has a MembersInjector; App calls it from onActivityCreated.
     */
    public final DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * Builds everything eagerly and in a fixed order. Each final field read inside a later lambda
     * or passed to a create call must already be definitely assigned, so moving an assignment
     * below its first use does not compile.
     */
    public AppComponent(Application app) {
        // The Application passed in is used only here, to build AppPreferences.
        AppPreferences preferences = new AppPreferences(app);
        // One ApiClient is handed to both repositories, so user and shopping calls go through the
        // same client.
        ApiClient client = new ApiClient();
        UserRepository userRepository = new UserRepository(client);
        ShoppingRepository shoppingRepository = new ShoppingRepository(client);
        accessToken = preferences::accessToken;
        loginStatus = preferences::loginStatus;
        userIsVip = preferences::userIsVip;
        tbUserId = preferences::tbUserId;
        firstUse = preferences::firstUse;
        // These lambdas return the captured locals, so repeated get() calls never build a second
        // repository.
        user = () -> userRepository;
        shopping = () -> shoppingRepository;

        // One entry per bind...ViewModel method of the screen modules.
        viewModel(AboutViewModel.class, AboutViewModel_Factory.create(user)); // AboutModule#bindAboutViewModel
        // Each line pairs a class with the provider its *_Factory.create returns. For
        // AboutViewModel, the type ViewBinding binds, the map gets AboutViewModel.class mapped to
        // a Provider<ViewModel> whose get() calls that factory's get(), built over the user
        // provider.
        viewModel(BindAlipayViewModel.class, BindAlipayViewModel_Factory.create(user)); // BindAlipayModule#bindBindAlipayViewModel
        // Provider order must match each create method's parameters, and it varies. Cart takes
        // shopping, user, accessToken, loginStatus, userIsVip, while ConfirmOrder next takes
        // loginStatus before accessToken. Those two differ in type, so a swap there fails to
        // compile.
        viewModel(CartViewModel.class, CartViewModel_Factory.create(shopping, user, accessToken, loginStatus, userIsVip)); // CartModule#bindSettingsViewModel
        viewModel(CollectViewModel.class, CollectViewModel_Factory.create(user)); // CollectModule#bindCollectViewModel
        viewModel(ConfirmOrderViewModel.class, ConfirmOrderViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // ConfirmOrderModule#bindSettingsViewModel
        viewModel(SelectAddressViewModel.class, SelectAddressViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // SelectAddressModule#bindSelectAddressViewModel
        viewModel(CustomerServiceViewModel.class, CustomerServiceViewModel_Factory.create(user)); // CustomerServiceModule#bindCustomerServiceViewModel
        // EarningsViewModel_Factory receives only the user and accessToken providers.
        viewModel(EarningsViewModel.class, EarningsViewModel_Factory.create(user, accessToken)); // EarningsModule#bindEarningsViewModel
        viewModel(CardPayViewModel.class, CardPayViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // CardPayModule#bindSearchShoppingViewModel
        viewModel(CashViewModel.class, CashViewModel_Factory.create(user)); // CashModule#bindCashViewModel
        viewModel(EarningsDetailViewModel.class, EarningsDetailViewModel_Factory.create(user)); // EarningsDetailModule#bindEarningsDetailViewModel
        // PayManagerViewModel, the type PayManagerBinding binds, is built from user alone.
        viewModel(PayManagerViewModel.class, PayManagerViewModel_Factory.create(user)); // PayManagerModule#bindPayManagerViewModel
        viewModel(WithdrawLogViewModel.class, WithdrawLogViewModel_Factory.create(user)); // WithdrawLogModule#bindWithdrawLogViewModel
        viewModel(FeedbackViewModel.class, FeedbackViewModel_Factory.create(user)); // FeedbackModule#bindFeedbackViewModel
        // ForgetPass, Login, LoginFor, Register and WeChatBind all take user, accessToken and
        // loginStatus in this same order.
        viewModel(ForgetPassViewModel.class, ForgetPassViewModel_Factory.create(user, accessToken, loginStatus)); // ForgetPassModule#bindForgetPassViewModel
        viewModel(OnlySearchViewModel.class, OnlySearchViewModel_Factory.create(shopping)); // OnlySearchModule#bindOnlySearchViewModel
        viewModel(OnlyTitleViewModel.class, OnlyTitleViewModel_Factory.create(shopping)); // OnlyTitleModule#bindOnlyTitleViewModel
        viewModel(TabPageViewModel.class, TabPageViewModel_Factory.create(shopping)); // TabModule#bindTabPageViewModel
        // TabAndSearchPageViewModel, the type TabAndSearchGoodsBinding stores, is built from
        // shopping alone.
        viewModel(TabAndSearchPageViewModel.class, TabAndSearchPageViewModel_Factory.create(shopping)); // TabAndSearchModule#bindTabAndSearchPageViewModel
        viewModel(GoodsDetailViewModel.class, GoodsDetailViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // DetailsModule#bindSettingsViewModel
        // H5ViewModel_Factory.create() takes no providers, so nothing from this graph goes into
        // it; BillViewModel and OrderListViewModel are registered the same way.
        viewModel(H5ViewModel.class, H5ViewModel_Factory.create()); // H5Module#bindH5ViewModel
        viewModel(InviteViewModel.class, InviteViewModel_Factory.create(user)); // InviteModule#bindInviteViewModel
        viewModel(BillViewModel.class, BillViewModel_Factory.create()); // BillModule#bindBillViewModel
        viewModel(LoginViewModel.class, LoginViewModel_Factory.create(user, accessToken, loginStatus)); // LoginModule#bindLoginViewModel
        viewModel(LoginForViewModel.class, LoginForViewModel_Factory.create(user, accessToken, loginStatus)); // LoginForModule#bindLoginForViewModel
        // The home ViewModels differ in what they receive. HomeViewModel gets no user repository,
        // HomeIconViewModel takes user before shopping, and the right, left and good-list
        // ViewModels take shopping alone.
        viewModel(HomeViewModel.class, HomeViewModel_Factory.create(shopping, loginStatus, accessToken)); // MainModule#bindHomeViewModel
        viewModel(HomeIconViewModel.class, HomeIconViewModel_Factory.create(user, shopping, userIsVip, loginStatus)); // MainModule#bindHomeIconViewModel
        viewModel(HomeRightViewModel.class, HomeRightViewModel_Factory.create(shopping)); // MainModule#bindHomeRightViewModel
        viewModel(HomeLeftViewModel.class, HomeLeftViewModel_Factory.create(shopping)); // MainModule#bindHomeLeftViewModel
        viewModel(HomeGoodListViewModel.class, HomeGoodListViewModel_Factory.create(shopping)); // MainModule#bindHomeGoodListViewModel
        viewModel(ShoppingViewModel.class, ShoppingViewModel_Factory.create(shopping, user, accessToken, loginStatus, userIsVip)); // MainModule#bindShoppingViewModel
        // ShoppingGoodListViewModel, the type ShoppingGoodListBinding stores, is built from
        // shopping alone.
        viewModel(ShoppingGoodListViewModel.class, ShoppingGoodListViewModel_Factory.create(shopping)); // MainModule#bindShoppingGoodsViewModel
        // MineViewModel starts with user and then shopping, unlike ShoppingViewModel above, which
        // starts with shopping; both then take accessToken, loginStatus and userIsVip.
        viewModel(MineViewModel.class, MineViewModel_Factory.create(user, shopping, accessToken, loginStatus, userIsVip)); // MainModule#bindMineViewModel
        viewModel(GoodsViewModel.class, GoodsViewModel_Factory.create(shopping)); // MainModule#bindGoodsViewModel
        viewModel(GoodListViewModel.class, GoodListViewModel_Factory.create(shopping)); // MainModule#bindGoodListViewModel
        viewModel(AllProductViewModel.class, AllProductViewModel_Factory.create(shopping)); // AllProductModule#bindAllProductViewModel
        viewModel(PopularViewModel.class, PopularViewModel_Factory.create(shopping)); // PopularModule#bindPopularViewModel
        // SearchShoppingViewModel is in the map, and SearchShoppingActivity further down also gets
        // its own SearchShoppingViewModel_Factory directly, so the two routes use separate factory
        // objects.
        viewModel(SearchShoppingViewModel.class, SearchShoppingViewModel_Factory.create(shopping)); // SearchShoppingModule#bindSearchShoppingViewModel
        viewModel(TemplateViewModel.class, TemplateViewModel_Factory.create(shopping, loginStatus, accessToken)); // TemplateShoppingModule#bindSearchShoppingViewModel
        viewModel(MeiTuanViewModel.class, MeiTuanViewModel_Factory.create(shopping)); // MeiTuanModule#bindMeiTuanViewModel
        viewModel(MsgViewModel.class, MsgViewModel_Factory.create(user)); // MsgModule#bindMsgViewModel
        // MsgDetail shares one provider order with NewOrder, OrderDetail, PayMethod, Return,
        // CardPay, ConfirmOrder, SelectAddress and GoodsDetail: shopping, user, loginStatus,
        // accessToken.
        viewModel(MsgDetailViewModel.class, MsgDetailViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // MsgDetailModule#bindSettingsViewModel
        viewModel(NewOrderViewModel.class, NewOrderViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // DetailsModule#bindSettingsViewModel
        viewModel(OilViewModel.class, OilViewModel_Factory.create(shopping)); // OilModule#bindOilViewModel
        viewModel(OilDetailViewModel.class, OilDetailViewModel_Factory.create(shopping)); // OilDetailModule#bindOilDetailViewModel
        viewModel(OrderListPageViewModel.class, OrderListPageViewModel_Factory.create(user)); // OrderListModule#bindOrderListPageViewModel
        // OrderListViewModel can be reached through this map and also through the
        // OrderListViewModel_Factory.create() passed straight to OrderListActivity below.
        viewModel(OrderListViewModel.class, OrderListViewModel_Factory.create()); // OrderListModule#bindLargeView
        // MyAfterSale and Track take user, loginStatus and accessToken in that order, with no
        // shopping repository.
        viewModel(MyAfterSaleViewModel.class, MyAfterSaleViewModel_Factory.create(user, loginStatus, accessToken)); // MyAfterSaleModule#bindMyAfterSaleViewModel
        viewModel(ReturnViewModel.class, ReturnViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // ReturnModule#bindReturnViewModel
        // ShopOrderListPageViewModel, the type ShopOrderListFragmentBinding stores, is built from
        // user alone.
        viewModel(ShopOrderListPageViewModel.class, ShopOrderListPageViewModel_Factory.create(user)); // ShopOrderListModule#bindShopOrderListPageViewModel
        viewModel(OrderDetailViewModel.class, OrderDetailViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // OrderDetailsModule#bindOrderDetailsViewModel
        viewModel(TrackViewModel.class, TrackViewModel_Factory.create(user, loginStatus, accessToken)); // TrackModule#bindTrackViewModel
        viewModel(PayMethodViewModel.class, PayMethodViewModel_Factory.create(shopping, user, loginStatus, accessToken)); // PayMethodModule#bindPayMethodViewModel
        viewModel(VipRechargeViewModel.class, VipRechargeViewModel_Factory.create(shopping)); // VipRechargeModule#bindVipRechargeViewModel
        viewModel(RegisterViewModel.class, RegisterViewModel_Factory.create(user, accessToken, loginStatus)); // RegisterModule#bindRegisterViewModel
        viewModel(SearchListViewModel.class, SearchListViewModel_Factory.create(shopping)); // SearchModule#bindSearchListViewModel
        // Settings, Account and Personal take the same five providers in the same order.
        // accessToken and tbUserId are both Provider<Preference<String>>, so writing (user,
        // tbUserId, loginStatus, userIsVip, accessToken) would still compile and hand the token
        // preference to the parameter that expects the user id.
        viewModel(SettingsViewModel.class, SettingsViewModel_Factory.create(user, accessToken, loginStatus, userIsVip, tbUserId)); // SettingsModule#bindSettingsViewModel
        viewModel(AccountViewModel.class, AccountViewModel_Factory.create(user, accessToken, loginStatus, userIsVip, tbUserId)); // AccountModule#bindAccountViewModel
        viewModel(AddressViewModel.class, AddressViewModel_Factory.create(user)); // AddressModule#bindAddressViewModel
        viewModel(EditAddressViewModel.class, EditAddressViewModel_Factory.create(user)); // EditAddressModule#bindEditAddressViewModel
        viewModel(PersonalViewModel.class, PersonalViewModel_Factory.create(user, accessToken, loginStatus, userIsVip, tbUserId)); // PersonalModule#bindPersonalViewModel
        // ShopDetail and Share take user before shopping and tbUserId as their only preference;
        // ShareViewModel is the type ShareActivityBinding binds.
        viewModel(ShopDetailViewModel.class, ShopDetailViewModel_Factory.create(user, shopping, tbUserId)); // ShopDetailModule#bindShopDetailViewModel
        viewModel(ShareViewModel.class, ShareViewModel_Factory.create(user, shopping, tbUserId)); // ShareModule#bindShareViewModel
        viewModel(SubsidyViewModel.class, SubsidyViewModel_Factory.create(shopping)); // SubsidyModule#bindSubsidyViewModel
        viewModel(VipViewModel.class, VipViewModel_Factory.create(user)); // VipModule#bindVipViewModel
        viewModel(WeChatBindViewModel.class, WeChatBindViewModel_Factory.create(user, accessToken, loginStatus)); // WeChatBindModule#bindWeChatBindViewModel
        // Created only after the last viewModel() call, so the map handed over already holds every
        // entry; viewModels is not changed after this point.
        ViewModelFactory viewModelFactory = new ViewModelFactory(viewModels);
        // Captures the single factory so every injector built below shares it. It must be assigned
        // here, before the fragment lambdas that read the field.
        factory = () -> viewModelFactory;

        // The fragment subcomponents of the *Module_Bind* classes. Every activity that hosts
        // fragments gets this injector as its supportFragmentInjector().
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new HashMap<>();
        // Each entry's Provider makes a fresh anonymous Builder on every get(). To inject a
        // TabFragment the dispatcher calls create(fragment) on it. AndroidInjector.Builder's
        // create calls seedInstance and then build, and the returned subcomponent's
        // inject(fragment) runs TabFragment_MembersInjector's injectMembers on that fragment.
        fragments.put(TabFragment.class, () -> new TabModule_BindTabFragment.TabFragmentSubcomponent.Builder() {
            // seedInstance stores nothing, because the subcomponent from build() receives the
            // fragment as the argument of inject.
            @Override
            public void seedInstance(TabFragment instance) {
            }

            @Override
            public TabModule_BindTabFragment.TabFragmentSubcomponent build() {
                // The method reference adapts a new MembersInjector into the subcomponent, whose
                // single inject method forwards to injectMembers. The factory field is read when
                // build() runs, so each build makes a new injector over the same ViewModelFactory.
                return TabFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        // Same shape as the TabFragment entry; only the fragment class, subcomponent type and
        // injector differ.
        fragments.put(TabAndSearchFragment.class, () -> new TabAndSearchModule_BindTabAndSearchFragment.TabAndSearchFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(TabAndSearchFragment instance) {
            }

            @Override
            public TabAndSearchModule_BindTabAndSearchFragment.TabAndSearchFragmentSubcomponent build() {
                return TabAndSearchFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        // The MainModule fragment entries follow. Lookup is by class key, so the order of these
        // put calls has no effect, and a repeated key would replace the earlier entry.
        fragments.put(GoodListFragment.class, () -> new MainModule_BindGoodListFragment.GoodListFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(GoodListFragment instance) {
            }

            @Override
            public MainModule_BindGoodListFragment.GoodListFragmentSubcomponent build() {
                return GoodListFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(GoodsFragment.class, () -> new MainModule_BindGoodsFragment.GoodsFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(GoodsFragment instance) {
            }

            @Override
            public MainModule_BindGoodsFragment.GoodsFragmentSubcomponent build() {
                return GoodsFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(HomeFragment.class, () -> new MainModule_BindHomeFragment.HomeFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeFragment instance) {
            }

            @Override
            public MainModule_BindHomeFragment.HomeFragmentSubcomponent build() {
                return HomeFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(HomeGoodListFragment.class, () -> new MainModule_BindHomeGoodListFragment.HomeGoodListFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeGoodListFragment instance) {
            }

            @Override
            public MainModule_BindHomeGoodListFragment.HomeGoodListFragmentSubcomponent build() {
                return HomeGoodListFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(HomeIconFragment.class, () -> new MainModule_BindHomeIconFragment.HomeIconFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeIconFragment instance) {
            }

            @Override
            public MainModule_BindHomeIconFragment.HomeIconFragmentSubcomponent build() {
                return HomeIconFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(HomeLeftFragment.class, () -> new MainModule_BindHomeLeftFragment.HomeLeftFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeLeftFragment instance) {
            }

            @Override
            public MainModule_BindHomeLeftFragment.HomeLeftFragmentSubcomponent build() {
                return HomeLeftFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(HomeRightFragment.class, () -> new MainModule_BindHomeRightFragment.HomeRightFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(HomeRightFragment instance) {
            }

            @Override
            public MainModule_BindHomeRightFragment.HomeRightFragmentSubcomponent build() {
                return HomeRightFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(MineFragment.class, () -> new MainModule_BindMineFragment.MineFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(MineFragment instance) {
            }

            @Override
            public MainModule_BindMineFragment.MineFragmentSubcomponent build() {
                return MineFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(ShoppingFragment.class, () -> new MainModule_BindShoppingFragment.ShoppingFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ShoppingFragment instance) {
            }

            @Override
            public MainModule_BindShoppingFragment.ShoppingFragmentSubcomponent build() {
                return ShoppingFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(ShoppingGoodListFragment.class, () -> new MainModule_BindShoppingGoodListFragment.ShoppingGoodListFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ShoppingGoodListFragment instance) {
            }

            @Override
            public MainModule_BindShoppingGoodListFragment.ShoppingGoodListFragmentSubcomponent build() {
                return ShoppingGoodListFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        // OrderListFragment and ShopOrderListFragment each have their own entry keyed by their
        // exact class, so a subclass of either would not match.
        fragments.put(OrderListFragment.class, () -> new OrderListModule_BindOrderListFragment.OrderListFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(OrderListFragment instance) {
            }

            @Override
            public OrderListModule_BindOrderListFragment.OrderListFragmentSubcomponent build() {
                return OrderListFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        fragments.put(ShopOrderListFragment.class, () -> new ShopOrderListModule_BindShopOrderListFragment.ShopOrderListFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(ShopOrderListFragment instance) {
            }

            @Override
            public ShopOrderListModule_BindShopOrderListFragment.ShopOrderListFragmentSubcomponent build() {
                return ShopOrderListFragment_MembersInjector.create(factory)::injectMembers;
            }
        });

        // Last fragment entry. Every fragment injector in this map receives only factory; none
        // gets fragmentInjector or a separate ViewModel provider.
        fragments.put(SearchListFragment.class, () -> new SearchModule_BindSearchListFragment.SearchListFragmentSubcomponent.Builder() {
            @Override
            public void seedInstance(SearchListFragment instance) {
            }

            @Override
            public SearchModule_BindSearchListFragment.SearchListFragmentSubcomponent build() {
                return SearchListFragment_MembersInjector.create(factory)::injectMembers;
            }
        });
        // The class-keyed map becomes a DispatchingAndroidInjector, and the second, empty map adds
        // no string-keyed entries. A fragment whose exact runtime class is not a key is not
        // injected by maybeInject, and inject throws for it.
        DispatchingAndroidInjector<Fragment> fragmentDispatcher =
                DispatchingAndroidInjector_Factory.newInstance(fragments, Collections.emptyMap());
        // Assigned before any activity is registered, because the activity injectors below that
        // take fragmentInjector read this field.
        fragmentInjector = () -> fragmentDispatcher;

        // Activities use a separate map filled through activity(), which wraps each
        // MembersInjector as an AndroidInjector.Factory.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities = new HashMap<>();
        // Most activities take only the shared factory and get their ViewModel from it by class.
        activity(activities, AboutActivity.class, AboutActivity_MembersInjector.create(factory));
        activity(activities, BindAlipayActivity.class, BindAlipayActivity_MembersInjector.create(factory));
        activity(activities, CartActivity.class, CartActivity_MembersInjector.create(factory));
        activity(activities, CollectActivity.class, CollectActivity_MembersInjector.create(factory));
        activity(activities, ConfirmOrderActivity.class, ConfirmOrderActivity_MembersInjector.create(factory));
        activity(activities, SelectAddressActivity.class, SelectAddressActivity_MembersInjector.create(factory));
        activity(activities, CustomerServiceActivity.class, CustomerServiceActivity_MembersInjector.create(factory));
        activity(activities, EarningsActivity.class, EarningsActivity_MembersInjector.create(factory));
        activity(activities, CardPayActivity.class, CardPayActivity_MembersInjector.create(factory));
        activity(activities, CashActivity.class, CashActivity_MembersInjector.create(factory));
        activity(activities, EarningsDetailActivity.class, EarningsDetailActivity_MembersInjector.create(factory));
        activity(activities, PayManagerActivity.class, PayManagerActivity_MembersInjector.create(factory));
        activity(activities, WithdrawLogActivity.class, WithdrawLogActivity_MembersInjector.create(factory));
        activity(activities, FeedbackActivity.class, FeedbackActivity_MembersInjector.create(factory));
        activity(activities, ForgetPassActivity.class, ForgetPassActivity_MembersInjector.create(factory));
        activity(activities, OnlySearchActivity.class, OnlySearchActivity_MembersInjector.create(factory));
        activity(activities, OnlyTitleActivity.class, OnlyTitleActivity_MembersInjector.create(factory));
        // TabActivity and TabAndSearchActivity take fragmentInjector first and a ViewModel
        // provider second. TabViewModel and TabAndSearchViewModel are not in the viewModels map,
        // so these direct providers are their only source in this graph.
        activity(activities, TabActivity.class, TabActivity_MembersInjector.create(fragmentInjector, TabViewModel_Factory.create(shopping)));
        activity(activities, TabAndSearchActivity.class, TabAndSearchActivity_MembersInjector.create(fragmentInjector, TabAndSearchViewModel_Factory.create(shopping)));
        activity(activities, GoodsDetailsActivity.class, GoodsDetailsActivity_MembersInjector.create(factory));
        activity(activities, H5Activity.class, H5Activity_MembersInjector.create(factory));
        activity(activities, InviteActivity.class, InviteActivity_MembersInjector.create(factory));
        activity(activities, BillActivity.class, BillActivity_MembersInjector.create(factory));
        activity(activities, LoginActivity.class, LoginActivity_MembersInjector.create(factory));
        activity(activities, LoginForActivity.class, LoginForActivity_MembersInjector.create(factory));
        // MainActivity's create takes the ViewModel provider first and fragmentInjector second.
        // MainViewModel is built from user, loginStatus and firstUse; loginStatus and firstUse are
        // both Provider<Preference<Boolean>>, so exchanging them would compile and swap the two
        // flags.
        activity(activities, MainActivity.class, MainActivity_MembersInjector.create(MainViewModel_Factory.create(user, loginStatus, firstUse), fragmentInjector));
        activity(activities, AllProductActivity.class, AllProductActivity_MembersInjector.create(factory));
        activity(activities, PopularActivity.class, PopularActivity_MembersInjector.create(factory));
        activity(activities, SearchShoppingActivity.class, SearchShoppingActivity_MembersInjector.create(fragmentInjector, SearchShoppingViewModel_Factory.create(shopping)));
        // SearchShoppingListActivity receives fragmentInjector alone and no ViewModel provider.
        activity(activities, SearchShoppingListActivity.class, SearchShoppingListActivity_MembersInjector.create(fragmentInjector));
        activity(activities, TemplateActivity.class, TemplateActivity_MembersInjector.create(factory));
        activity(activities, MeiTuanActivity.class, MeiTuanActivity_MembersInjector.create(factory));
        activity(activities, MsgActivity.class, MsgActivity_MembersInjector.create(factory));
        activity(activities, MsgDetailActivity.class, MsgDetailActivity_MembersInjector.create(factory));
        activity(activities, OilActivity.class, OilActivity_MembersInjector.create(factory));
        activity(activities, OilDetailActivity.class, OilDetailActivity_MembersInjector.create(factory));
        // OrderListActivity gets a new OrderListViewModel_Factory here, separate from the one
        // stored in the map for OrderListViewModel.
        activity(activities, OrderListActivity.class, OrderListActivity_MembersInjector.create(fragmentInjector, OrderListViewModel_Factory.create()));
        activity(activities, MyAfterSaleActivity.class, MyAfterSaleActivity_MembersInjector.create(factory));
        activity(activities, ReturnActivity.class, ReturnActivity_MembersInjector.create(factory));
        // ShopOrderListViewModel is built from user only and, like the tab ViewModels, is absent
        // from the map, while ShopOrderListPageViewModel is in it.
        activity(activities, ShopOrderListActivity.class, ShopOrderListActivity_MembersInjector.create(fragmentInjector, ShopOrderListViewModel_Factory.create(user)));
        activity(activities, OrderDetailsActivity.class, OrderDetailsActivity_MembersInjector.create(factory));
        activity(activities, TrackActivity.class, TrackActivity_MembersInjector.create(factory));
        activity(activities, PayMethodActivity.class, PayMethodActivity_MembersInjector.create(factory));
        activity(activities, VipRechargeActivity.class, VipRechargeActivity_MembersInjector.create(factory));
        activity(activities, RegisterActivity.class, RegisterActivity_MembersInjector.create(factory));
        // SearchViewModel is likewise supplied only here, built from shopping.
        activity(activities, SearchActivity.class, SearchActivity_MembersInjector.create(fragmentInjector, SearchViewModel_Factory.create(shopping)));
        activity(activities, SettingsActivity.class, SettingsActivity_MembersInjector.create(factory));
        activity(activities, AccountActivity.class, AccountActivity_MembersInjector.create(factory));
        activity(activities, AddressActivity.class, AddressActivity_MembersInjector.create(factory));
        activity(activities, EditAddressActivity.class, EditAddressActivity_MembersInjector.create(factory));
        activity(activities, PersonalActivity.class, PersonalActivity_MembersInjector.create(factory));
        activity(activities, ShopDetailActivity.class, ShopDetailActivity_MembersInjector.create(factory));
        activity(activities, ShareActivity.class, ShareActivity_MembersInjector.create(factory));
        activity(activities, SubsidyActivity.class, SubsidyActivity_MembersInjector.create(factory));
        activity(activities, VipActivity.class, VipActivity_MembersInjector.create(factory));
        activity(activities, WeChatBindActivity.class, WeChatBindActivity_MembersInjector.create(factory));
        // Built last, once every activity entry is in place, and published through the public
        // final field; the empty second map again leaves only class keys.
        activityInjector = DispatchingAndroidInjector_Factory.newInstance(activities, Collections.emptyMap());
    }

    /**
     * provider::get adapts a Provider<T> to the map's Provider<ViewModel> without a cast, since T
     * extends ViewModel. The type parameter ties the key to the provider, so AboutViewModel.class
     * cannot be paired with a provider of another ViewModel type.
     */
    private <T extends ViewModel> void viewModel(Class<T> modelClass, Provider<T> provider) {
        viewModels.put(modelClass, provider::get);
    }

    /**
     * Registers one activity class under its exact Class key; a second call with the same class
     * replaces the earlier injector.
     */
    private static <T> void activity(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities,
                                     Class<T> activityClass, MembersInjector<T> injector) {
        // The factory ignores the instance given to create and returns injector::injectMembers,
        // because the dispatcher then calls inject with that same activity.
        AndroidInjector.Factory<T> injectorFactory = instance -> injector::injectMembers;
        // The Provider returns the same injectorFactory on every get(), unlike the fragment
        // entries, which build a new Builder each time.
        activities.put(activityClass, () -> injectorFactory);
    }
}
