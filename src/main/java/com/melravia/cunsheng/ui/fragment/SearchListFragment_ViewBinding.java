/*
 * Binds the tab strip, list and refresh layout of a SearchListFragment from the given view and
 * clears them in unbind. Each of the three ids must be present with the stated type, or
 * findRequiredViewAsType throws IllegalStateException naming the field.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListFragment_ViewBinding implements Unbinder {
  private SearchListFragment target;

  @UiThread
  public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
    this.target = target;

    // This id is ctab_layout2, the same second tab-strip id MainFragment binds; a layout holding
    // only ctab_layout fails here.
    target.ctabLayout2 = Utils.findRequiredViewAsType(source, R.id.ctab_layout2, "field 'ctabLayout2'", CommonTabLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctabLayout2 = null;
    target.rvData = null;
    target.srlData = null;
  }
}
