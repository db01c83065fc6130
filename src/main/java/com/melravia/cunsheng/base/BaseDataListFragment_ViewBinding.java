/*
 * Wires a BaseDataListFragment's refresh layout and list to their views when it is constructed,
 * and lets go of them on unbind. Both fields are written straight onto the fragment, so they must
 * stay visible to this package.
 */
package com.melravia.cunsheng.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseDataListFragment_ViewBinding implements Unbinder {
  private BaseDataListFragment target;

  @UiThread
  public BaseDataListFragment_ViewBinding(BaseDataListFragment target, View source) {
    this.target = target;

    target.srlData = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srlData'", SmartRefreshLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDataListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlData = null;
    target.rvData = null;
  }
}
