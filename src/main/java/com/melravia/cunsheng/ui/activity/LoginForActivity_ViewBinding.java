/*
 * Binds two views, an EditText and an ImageView, into the activity's fields when constructed, and
 * clears them in unbind. Constructing from the activity alone searches its window decor view. A
 * second unbind throws.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class LoginForActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null once unbind has run.
   */
  private LoginForActivity target;

  @UiThread
  public LoginForActivity_ViewBinding(LoginForActivity target) {
    // Requires the content view to be set first, since the lookups run against the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForActivity_ViewBinding(LoginForActivity target, View source) {
    this.target = target;

    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // bt_go is looked up as an ImageView, so the layout must declare that id as an ImageView or a
    // subclass.
    target.btGo = Utils.findRequiredViewAsType(source, R.id.bt_go, "field 'btGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears both fields the constructor set.
    target.etPhoneNumber = null;
    target.btGo = null;
  }
}
