package com.melravia.cunsheng;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a layout to its hand-written binding class in {@code com.melravia.cunsheng.databinding}.
 * {@code DataBindingUtil} finds this class by name ({@code <package name>.DataBinderMapperImpl}),
 * so nothing has to register it. The class is {@code PascalCase(layout name) + "Binding"} unless
 * the code names it otherwise (the table below); it is made through its static {@code bind(View)}.
 * A layout with no binding class gives null, as a plain layout does in the real runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PACKAGE = "com.melravia.cunsheng.databinding.";
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("activity_about", "ViewBinding");
        NAMES.put("activity_bind_alipay", "BindAlipayBinding");
        NAMES.put("activity_collect", "ActivityBinder");
        NAMES.put("activity_earnings", "DataBinding");
        NAMES.put("activity_feedback", "FeedbackBinding");
        NAMES.put("activity_forget_pass", "ForgetPassBinding");
        NAMES.put("activity_login_for", "LoginForBinding");
        NAMES.put("activity_mei_tuan", "LayoutBinding2");
        NAMES.put("activity_oil", "OilBinding");
        NAMES.put("activity_oil_detail", "OilDetailBinding");
        NAMES.put("activity_only_search_goods", "OnlySearchBinding");
        NAMES.put("activity_pay_manager", "PayManagerBinding");
        NAMES.put("activity_share", "ShareActivityBinding");
        NAMES.put("activity_vip_recharge", "LayoutBinding");
        NAMES.put("fragment_layout_home", "HomeBinding");
        NAMES.put("fragment_layout_home_good_list", "HomeGoodListBinding");
        NAMES.put("fragment_layout_shop_order_list", "ShopOrderListFragmentBinding");
        NAMES.put("fragment_layout_shopping_good_list", "ShoppingGoodListBinding");
        NAMES.put("fragment_layout_tab_and_search_goods", "TabAndSearchGoodsBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(View root, int layoutId) {
        String layout = root.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        String[] candidates = {NAMES.get(layout), name + "Binding"};
        for (String simpleName : candidates) {
            if (simpleName == null) {
                continue;
            }
            Class<?> type;
            try {
                type = Class.forName(PACKAGE + simpleName);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (ViewDataBinding) type.getMethod("bind", View.class).invoke(null, root);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind " + layout + " with " + type.getName(), e);
            }
        }
        return null;
    }
}
