/*
 * Binds eleven views of a ShareDialog, from the product image and name through the prices, sales
 * and commit button, and clears them in unbind. Lookups go through findRequiredViewAsType, which
 * throws IllegalStateException naming the field if an id is missing or its view has a different
 * type. The two-argument constructor searches whatever view it is given. The one-argument form
 * searches the dialog's window, so the dialog's content view must be set before binding.
 */
package com.melravia.cunsheng.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.imgEwm = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTbPrice = Utils.findRequiredViewAsType(source, R.id.tv_tb_price, "field 'tvTbPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    // cdData is looked up as a CardView, so the layout must use that class or a subclass under
    // this id.
    target.cdData = Utils.findRequiredViewAsType(source, R.id.cd_data, "field 'cdData'", CardView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.linShare = Utils.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.imgType = null;
    target.img = null;
    target.tvShopName = null;
    target.imgEwm = null;
    target.tvPrice = null;
    target.tvTbPrice = null;
    target.tvSales = null;
    target.tvTuijian = null;
    target.cdData = null;
    target.tvCommit = null;
    target.linShare = null;
  }
}
