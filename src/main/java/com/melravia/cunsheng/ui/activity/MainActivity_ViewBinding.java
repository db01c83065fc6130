/*
 * Binds fourteen views into the activity's fields when constructed: two FrameLayouts, a
 * DrawerLayout, a NavigationView, and three numbered ImageView, TextView and LinearLayout fields
 * plus lin_main_bottom. unbind nulls all fourteen and the activity reference. None of these ids
 * are among the six shared by the other activity bindings here. Constructing from the activity
 * alone searches its window decor view, so its layout must be set first. A second unbind throws.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.melravia.cunsheng.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor, cleared by unbind; unbind tests it for null.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field text if the id is missing or the view is of another
    // class. The constructor then stops with earlier fields already set.
    target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    // drawer_layout must be a DrawerLayout and nav_view a NavigationView in the layout, or these
    // lookups throw.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    // The numbered fields use ids without an underscore, img1 rather than img_1, so a renamed id
    // must be changed here as well.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // The three lin ids and lin_main_bottom are all looked up as LinearLayout.
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    target.linMainBottom = Utils.findRequiredViewAsType(source, R.id.lin_main_bottom, "field 'linMainBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound.
    target.contentFl = null;
    target.flBottom = null;
    target.drawerLayout = null;
    target.navView = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.lin1 = null;
    target.lin2 = null;
    target.lin3 = null;
    target.linMainBottom = null;
  }
}
