/*
 * Binds the eleven views of a MainFragment: the app-bar and collapsing-toolbar parts, the banner,
 * the top list, two tab strips, the pager and the refresh layout. The constructor searches only
 * the view passed in. findRequiredViewAsType throws IllegalStateException naming the field if an
 * id is absent or resolves to another class, so every id must be in that subtree. unbind drops the
 * target first and then nulls each field, so the fragment keeps no views afterwards and a second
 * call throws.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    // ctabLayout and ctabLayout2 are separate ids and both are required; a layout holding only one
    // of them fails binding.
    target.ctabLayout = Utils.findRequiredViewAsType(source, R.id.ctab_layout, "field 'ctabLayout'", CommonTabLayout.class);
    target.ctabLayout2 = Utils.findRequiredViewAsType(source, R.id.ctab_layout2, "field 'ctabLayout2'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The id here is collapsingToolbar, not snake case, so a layout change must keep this exact
    // spelling.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsg = null;
    target.tvSearch = null;
    target.appBarLayout = null;
    target.rvTop = null;
    target.ctabLayout = null;
    target.ctabLayout2 = null;
    target.vp = null;
    target.srlData = null;
    target.linTop = null;
    target.collapsingToolbar = null;
    target.banner = null;
  }
}
