/*
 * Wires each view field of MyKeepActivity to the view with the matching id and clears them again
 * later. The constructors run all lookups once; unbind reverses them and may run only once per
 * binding.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyKeepActivity_ViewBinding implements Unbinder {
  private MyKeepActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  @UiThread
  public MyKeepActivity_ViewBinding(MyKeepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field when the id is absent from the layout or the
   * view has another type, so a layout edit that drops or retypes one of these views fails at bind
   * time rather than later.
   */
  @UiThread
  public MyKeepActivity_ViewBinding(MyKeepActivity target, View source) {
    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", TextView.class);
    target.tvDelect = Utils.findRequiredViewAsType(source, R.id.tv_delect, "field 'tvDelect'", TextView.class);
    target.linDelect = Utils.findRequiredViewAsType(source, R.id.lin_delect, "field 'linDelect'", LinearLayout.class);
    target.imgSelectAll = Utils.findRequiredViewAsType(source, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
  }

  /**
   * Drops the target first so a second call throws instead of running again, then nulls every
   * bound field so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyKeepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.tvPrice = null;
    target.rvData = null;
    target.srlData = null;
    target.tvMake = null;
    target.tvDelect = null;
    target.linDelect = null;
    target.imgSelectAll = null;
  }
}
