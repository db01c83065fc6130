/*
 * Binds the tab strip, pager and search text of a GoodShopFragment from the view passed in and
 * clears them in unbind. Each lookup throws IllegalStateException naming the field if its id is
 * missing or of another type, so all three must be in that view.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melravia.cunsheng.R;

public class GoodShopFragment_ViewBinding implements Unbinder {
  private GoodShopFragment target;

  @UiThread
  public GoodShopFragment_ViewBinding(GoodShopFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws at the check above.
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvSearch = null;
  }
}
