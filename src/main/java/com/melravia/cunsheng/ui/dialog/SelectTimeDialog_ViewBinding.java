/*
 * Looks up five views of a SelectTimeDialog by resource id, assigns them to the dialog's fields,
 * and clears those fields again in unbind. The one-argument constructor searches the dialog
 * window's decor view. The two-argument constructor searches whatever view it is given. A missing
 * id or a view of the wrong type fails inside the constructor, and the quoted field name is passed
 * along with it.
 */
package com.melravia.cunsheng.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class SelectTimeDialog_ViewBinding implements Unbinder {
    private SelectTimeDialog target;

    @UiThread
    public SelectTimeDialog_ViewBinding(SelectTimeDialog target) {
        // The decor view is the window's top-level view, so any view in the dialog's layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTimeDialog_ViewBinding(SelectTimeDialog target, View source) {
        this.target = target;

        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.imgMessageFinish = Utils.findRequiredViewAsType(source, R.id.img_message_finish, "field 'imgMessageFinish'", ImageView.class);
        target.btnY = Utils.findRequiredViewAsType(source, R.id.btn_y, "field 'btnY'", Button.class);
        target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
        target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTimeDialog target = this.target;
        // The first unbind sets target to null, so calling unbind a second time on the same
        // binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessageTitle = null;
        target.imgMessageFinish = null;
        target.btnY = null;
        target.startDate = null;
        target.endDate = null;
    }
}
