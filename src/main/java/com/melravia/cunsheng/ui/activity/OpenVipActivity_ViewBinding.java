/*
 * Binds the eight view fields of OpenVipActivity to views found by id and clears them again on
 * unbind.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * Searches from the window's decor view, which covers the whole activity layout.
   */
  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the matching lookup throw an exception that
   * names the field.
   */
  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target, View source) {
    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.etInputVipCode = Utils.findRequiredViewAsType(source, R.id.et_input_vip_code, "field 'etInputVipCode'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  /**
   * Clears the target first so a second unbind throws, then nulls every bound field.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.etInputVipCode = null;
    target.tvCommit = null;
  }
}
