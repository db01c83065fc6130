/*
 * Binds the url list activity's eight view fields by looking each id up under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Every lookup is required, so a missing id or a view of another type fails while the
 * binding is built. unbind nulls the stored target before clearing the fields, so calling it twice
 * throws.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopUrlListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind as the marker that bindings are gone.
   */
  private ShopUrlListActivity target;

  @UiThread
  public ShopUrlListActivity_ViewBinding(ShopUrlListActivity target) {
    // Delegates with the decor view so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopUrlListActivity_ViewBinding(ShopUrlListActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised for a missing id or a mismatched view
    // type.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopUrlListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.rvData = null;
    target.srlData = null;
  }
}
