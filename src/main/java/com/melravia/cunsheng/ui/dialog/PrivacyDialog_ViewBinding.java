/*
 * Fills the five @BindView fields of a PrivacyDialog from a view tree and clears them again in
 * unbind. Utils.findRequiredViewAsType looks up each id and casts the view to the field's type,
 * and fails if the view is missing. Only after this constructor runs can the dialog's code touch
 * those fields.
 */
package com.melravia.cunsheng.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melravia.cunsheng.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
    private PrivacyDialog target;

    @UiThread
    public PrivacyDialog_ViewBinding(PrivacyDialog target) {
        // Searches the dialog window's decor view, so the window must exist and the content layout
        // must already be set for the ids to be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyDialog_ViewBinding(PrivacyDialog target, View source) {
        this.target = target;

        target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
        target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.btnY = Utils.findRequiredViewAsType(source, R.id.btn_y, "field 'btnY'", Button.class);
        target.btnN = Utils.findRequiredViewAsType(source, R.id.btn_n, "field 'btnN'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyDialog target = this.target;
        // unbind works only once, because the second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the dialog's references to its views.
        target.tvMessageTitle = null;
        target.tvMessageContent = null;
        target.etContent = null;
        target.btnY = null;
        target.btnN = null;
    }
}
