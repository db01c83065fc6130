/*
 * Binds the customer-service activity's eight view fields, including the QR image and copy button,
 * by looking each id up under a root view, and clears them on unbind. The one-argument constructor
 * uses the window's decor view as that root. Every lookup is required, so a missing id or a view
 * of another type fails while the binding is built. unbind nulls the stored target first, so a
 * second call throws.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class SysKFActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  private SysKFActivity target;

  @UiThread
  public SysKFActivity_ViewBinding(SysKFActivity target) {
    // Starts the lookups from the decor view so all ids in the window are reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysKFActivity_ViewBinding(SysKFActivity target, View source) {
    this.target = target;

    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    // The copy button is bound as a TextView, matching the field's declared type.
    target.btFuzhi = Utils.findRequiredViewAsType(source, R.id.bt_fuzhi, "field 'btFuzhi'", TextView.class);
    target.imgEwm = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysKFActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on its views.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.btFuzhi = null;
    target.imgEwm = null;
  }
}
