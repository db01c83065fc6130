/*
 * Binds nineteen views into the activity's fields when constructed, among them a Banner, a
 * NestedScrollView, a RecyclerView, several TextViews and ImageViews, and four LinearLayouts.
 * unbind nulls every field and the activity reference. None of the ids shared by the other
 * activity bindings here appear; iv_back is looked up instead. Constructing from the activity
 * alone searches its window decor view, so the content view must be set first. A second unbind
 * throws with "Bindings already cleared."
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;
import com.youth.banner.Banner;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which a second unbind checks.
   */
  private ShopInfoActivity target;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Uses the window decor view as the root for all nineteen lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field, if its id is missing or of another class. The
    // constructor then stops, leaving earlier fields assigned.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // banner must be a Banner in the layout, the class passed here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTbPrice = Utils.findRequiredViewAsType(source, R.id.tv_tb_price, "field 'tvTbPrice'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvLijian = Utils.findRequiredViewAsType(source, R.id.tv_lijian, "field 'tvLijian'", TextView.class);
    // tv_lijian and tv_lijian2 are distinct ids, each bound to its own TextView field.
    target.tvLijian2 = Utils.findRequiredViewAsType(source, R.id.tv_lijian2, "field 'tvLijian2'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.imgShouchang = Utils.findRequiredViewAsType(source, R.id.img_shouchang, "field 'imgShouchang'", ImageView.class);
    // img_shouchang is an ImageView and lin_shouchang a LinearLayout, so they are separate lookups
    // with separate types.
    target.linShouchang = Utils.findRequiredViewAsType(source, R.id.lin_shouchang, "field 'linShouchang'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvYongjin = Utils.findRequiredViewAsType(source, R.id.tv_yongjin, "field 'tvYongjin'", TextView.class);
    // tv_yue_sheng here and tv_yue_sheng2 further down are two separate TextViews, both required
    // in the layout.
    target.tvYueSheng = Utils.findRequiredViewAsType(source, R.id.tv_yue_sheng, "field 'tvYueSheng'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    target.linPay = Utils.findRequiredViewAsType(source, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
    target.tvYueSheng2 = Utils.findRequiredViewAsType(source, R.id.tv_yue_sheng2, "field 'tvYueSheng2'", TextView.class);
    // scroll_view is looked up as a NestedScrollView, so a plain ScrollView under that id would
    // make this throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A repeat unbind is rejected before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding holds no activity reference from here
    // on.
    this.target = null;

    // Nulls each of the nineteen fields set by the constructor, in the same order.
    target.ivBack = null;
    target.banner = null;
    target.tvTbPrice = null;
    target.imgType = null;
    target.tvLijian = null;
    target.tvLijian2 = null;
    target.tvShopName = null;
    target.tvQuan = null;
    target.imgShouchang = null;
    target.linShouchang = null;
    target.tvPrice = null;
    target.tvSales = null;
    target.tvYongjin = null;
    target.tvYueSheng = null;
    target.rvData = null;
    target.linShare = null;
    target.linPay = null;
    target.tvYueSheng2 = null;
    target.scrollView = null;
  }
}
