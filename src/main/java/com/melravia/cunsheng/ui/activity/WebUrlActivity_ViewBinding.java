/*
 * Fills the 11 @BindView fields of WebUrlActivity from the view tree by id and type, including the
 * SDK WebView and the message header views, and clears them again in unbind. The one-argument
 * constructor searches the window's decor view. unbind drops the target before nulling the fields,
 * so a second call throws.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;
import com.tencent.smtt.sdk.WebView;

public class WebUrlActivity_ViewBinding implements Unbinder {
  /**
   * Remembers which activity to clear in unbind; null after unbinding.
   */
  private WebUrlActivity target;

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    // Uses the decor view so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target, View source) {
    this.target = target;

    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    // The WebView type is the SDK class imported above, so the layout must declare that class at
    // R.id.webview, or the typed lookup throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TextView.class);
    target.tvWebUser = Utils.findRequiredViewAsType(source, R.id.tv_web_user, "field 'tvWebUser'", TextView.class);
    target.tvWebTime = Utils.findRequiredViewAsType(source, R.id.tv_web_time, "field 'tvWebTime'", TextView.class);
    target.linSysMessage = Utils.findRequiredViewAsType(source, R.id.lin_sys_message, "field 'linSysMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUrlActivity target = this.target;
    // Calling unbind twice fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding on to its views after unbinding.
    target.flLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.imgRight = null;
    target.flRight = null;
    target.webview = null;
    target.imgFinish = null;
    target.tvWebTitle = null;
    target.tvWebUser = null;
    target.tvWebTime = null;
    target.linSysMessage = null;
  }
}
