/*
 * Declares, without bodies, ten methods that each take one concrete view model and return it as
 * the ViewModel base type. It also declares ten no-argument methods that each return one fragment
 * type from the home, shopping, mine and goods packages.
 */
package com.melravia.cunsheng.ui.main;

import androidx.lifecycle.ViewModel;

import com.melravia.cunsheng.ui.main.goods.GoodListFragment;
import com.melravia.cunsheng.ui.main.goods.GoodListViewModel;
import com.melravia.cunsheng.ui.main.goods.GoodsFragment;
import com.melravia.cunsheng.ui.main.goods.GoodsViewModel;
import com.melravia.cunsheng.ui.main.home.HomeFragment;
import com.melravia.cunsheng.ui.main.home.HomeGoodListFragment;
import com.melravia.cunsheng.ui.main.home.HomeGoodListViewModel;
import com.melravia.cunsheng.ui.main.home.HomeIconFragment;
import com.melravia.cunsheng.ui.main.home.HomeIconViewModel;
import com.melravia.cunsheng.ui.main.home.HomeLeftFragment;
import com.melravia.cunsheng.ui.main.home.HomeLeftViewModel;
import com.melravia.cunsheng.ui.main.home.HomeRightFragment;
import com.melravia.cunsheng.ui.main.home.HomeRightViewModel;
import com.melravia.cunsheng.ui.main.home.HomeViewModel;
import com.melravia.cunsheng.ui.main.mine.MineFragment;
import com.melravia.cunsheng.ui.main.mine.MineViewModel;
import com.melravia.cunsheng.ui.main.shopping.ShoppingFragment;
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListFragment;
import com.melravia.cunsheng.ui.main.shopping.ShoppingGoodListViewModel;
import com.melravia.cunsheng.ui.main.shopping.ShoppingViewModel;

public abstract class MainModule {

    /**
     * Widens a concrete view model to ViewModel; the nine methods that follow use the same pattern
     * with other screen view models.
     */
    public abstract ViewModel bindHomeViewModel(HomeViewModel vm);

    public abstract ViewModel bindHomeIconViewModel(HomeIconViewModel vm);

    public abstract ViewModel bindHomeRightViewModel(HomeRightViewModel vm);

    public abstract ViewModel bindHomeLeftViewModel(HomeLeftViewModel vm);

    public abstract ViewModel bindHomeGoodListViewModel(HomeGoodListViewModel vm);

    public abstract ViewModel bindShoppingViewModel(ShoppingViewModel vm);

    /**
     * Despite the method name, the parameter is ShoppingGoodListViewModel; go by the parameter
     * type when looking up which view model this covers.
     */
    public abstract ViewModel bindShoppingGoodsViewModel(ShoppingGoodListViewModel vm);

    public abstract ViewModel bindMineViewModel(MineViewModel vm);

    public abstract ViewModel bindGoodsViewModel(GoodsViewModel vm);

    public abstract ViewModel bindGoodListViewModel(GoodListViewModel vm);

    /**
     * The fragment methods take no arguments. For each of them, this package has a MainModule_Bind
     * class with the matching suffix whose subcomponent builds that fragment's injector, so
     * renaming or adding one here pairs with that class.
     */
    public abstract HomeFragment bindHomeFragment();

    public abstract HomeIconFragment bindHomeIconFragment();

    public abstract HomeRightFragment bindHomeRightFragment();

    public abstract HomeLeftFragment bindHomeLeftFragment();

    public abstract HomeGoodListFragment bindHomeGoodListFragment();

    public abstract ShoppingFragment bindShoppingFragment();

    public abstract ShoppingGoodListFragment bindShoppingGoodListFragment();

    public abstract MineFragment bindMineFragment();

    public abstract GoodsFragment bindGoodsFragment();

    public abstract GoodListFragment bindGoodListFragment();
}
