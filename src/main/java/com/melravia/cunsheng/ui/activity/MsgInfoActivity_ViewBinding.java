/*
 * Binds eight views into the activity's fields when constructed: the six ids shared with other
 * bindings here plus the TextViews tv_name and tv_content. unbind clears them and the activity
 * reference. Constructing from the activity alone searches its window decor view. A second unbind
 * throws.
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

public class MsgInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is detected.
   */
  private MsgInfoActivity target;

  @UiThread
  public MsgInfoActivity_ViewBinding(MsgInfoActivity target) {
    // Delegates with the decor view, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgInfoActivity_ViewBinding(MsgInfoActivity target, View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when its id is absent or of another class.
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here img_right is looked up before tv_right; the order only decides which fields are already
    // set if a later lookup throws.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgInfoActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all eight bound views.
    target.imgFinish = null;
    target.flLeft = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.tvRight = null;
    target.flRight = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
