/*
 * Binds eight views into the activity's fields when constructed: the six ids shared with other
 * bindings here and two TextViews. unbind releases them and the activity reference. Constructing
 * from the activity alone searches the window decor view, so the layout must already be set. A
 * second unbind throws.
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

public class SelectSexActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction, nulled by unbind.
   */
  private SelectSexActivity target;

  @UiThread
  public SelectSexActivity_ViewBinding(SelectSexActivity target) {
    // Delegates with the decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSexActivity_ViewBinding(SelectSexActivity target, View source) {
    this.target = target;

    // Lookups throw with the quoted field text when an id is absent or of another class.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    // The fields tv1 and tv2 map to ids with an underscore, tv_1 and tv_2, unlike the field names.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSexActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
