/*
 * Binds eleven views into the activity's fields when constructed, among them a search EditText,
 * two RecyclerViews, a SmartRefreshLayout, a ViewPager and two tab layouts of different classes.
 * unbind nulls each field and the activity reference. Of the ids shared by the other activity
 * bindings here, only fl_left is used. Constructing from the activity alone searches its window
 * decor view, so the layout must be set first. A second unbind throws.
 */
package com.melravia.cunsheng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Passes the window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing or of another class.
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    // ctab_layout is looked up as a SlidingTabLayout here, while ctab_layout2 below is a
    // CommonTabLayout; each class must match the widget in the layout.
    target.ctabLayout = Utils.findRequiredViewAsType(source, R.id.ctab_layout, "field 'ctabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    // rv_data and rv_search_h are separate RecyclerViews, and each must exist in the layout.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.ctabLayout2 = Utils.findRequiredViewAsType(source, R.id.ctab_layout2, "field 'ctabLayout2'", CommonTabLayout.class);
    target.rvSearchH = Utils.findRequiredViewAsType(source, R.id.rv_search_h, "field 'rvSearchH'", RecyclerView.class);
    target.linSearchH = Utils.findRequiredViewAsType(source, R.id.lin_search_h, "field 'linSearchH'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields, in binding order.
    target.flLeft = null;
    target.ctabLayout = null;
    target.vp = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.linSearch = null;
    target.rvData = null;
    target.srlData = null;
    target.ctabLayout2 = null;
    target.rvSearchH = null;
    target.linSearchH = null;
  }
}
