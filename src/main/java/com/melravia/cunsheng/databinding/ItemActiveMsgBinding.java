/*
 * Fills one message row from a SysMsgRecords passed under BR.sysMsg. Title and time are set as
 * plain text, and the content is parsed as HTML first.
 */
package com.melravia.cunsheng.databinding;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.SysMsgRecords;

/** Binding of item_active_msg: an activity message: title, content and time. */
public class ItemActiveMsgBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvTime;

    public ItemActiveMsgBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        tvTime = root.findViewById(R.id.tv_time);
    }

    /**
     * The row is inflated unattached and added to parent only when asked, which is the usual form
     * for adapters that pass false.
     */
    public static ItemActiveMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_active_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemActiveMsgBinding bind(View root) {
        return new ItemActiveMsgBinding(root);
    }

    /**
     * A value for any id other than BR.sysMsg is refused with false. A matching value must be a
     * SysMsgRecords or null.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.sysMsg) {
            return false;
        }
        SysMsgRecords v = (SysMsgRecords) value;
        // A null record leaves the three views with what they showed before, and that text carries
        // over when a recycled row is rebound. true is still returned because the id matched.
        if (v != null) {
            tvTitle.setText(text(v.getTitle()));
            // Html.fromHtml turns markup in the content into styled text, so a tag such as b
            // renders as bold and entities are decoded instead of being shown literally.
            tvContent.setText(Html.fromHtml(text(v.getContent())));
            tvTime.setText(text(v.getCreateTime()));
        }
        return true;
    }
}
