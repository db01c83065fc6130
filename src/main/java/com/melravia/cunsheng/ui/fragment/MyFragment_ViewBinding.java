/*
 * Binds the nineteen views of a MyFragment and clears them in unbind. Among them are the profile
 * head and name, the tvYue, tvJifen and tvShouyi figures, two lists, and the VIP and rl_tg blocks.
 * The constructor searches only the given view, and findRequiredViewAsType throws
 * IllegalStateException naming the field if any id is absent or of another class, so the layout
 * must hold all nineteen. unbind clears target before the fields, so a second call throws instead
 * of running again.
 */
package com.melravia.cunsheng.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // The field is iSetting while the id is i_setting; the message string uses the field name, so
    // a failure reports iSetting.
    target.iSetting = Utils.findRequiredViewAsType(source, R.id.i_setting, "field 'iSetting'", ImageView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // rvData and rvData2 are distinct lists with their own ids, and both are required.
    target.rvData2 = Utils.findRequiredViewAsType(source, R.id.rv_data2, "field 'rvData2'", RecyclerView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // tvBank is bound as a LinearLayout, so the view under tv_bank must be a LinearLayout or a
    // subclass, or binding throws.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", LinearLayout.class);
    target.imgVipType = Utils.findRequiredViewAsType(source, R.id.img_vip_type, "field 'imgVipType'", ImageView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.rlTg = Utils.findRequiredViewAsType(source, R.id.rl_tg, "field 'rlTg'", RelativeLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iSetting = null;
    target.ivHelp = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivMsg = null;
    target.tvYue = null;
    target.tvJifen = null;
    target.tvShouyi = null;
    target.rvData = null;
    target.rvData2 = null;
    target.tvVipTitle = null;
    target.tvIdCard = null;
    target.tvBank = null;
    target.imgVipType = null;
    target.rlVip = null;
    target.rlTg = null;
    target.tvTitle1 = null;
    target.tvDesc1 = null;
    target.tvDesc = null;
  }
}
