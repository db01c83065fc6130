/*
 * Shows one station tag: inflate or bind finds the label, and setVariable writes the tag name from
 * a Tags item into it.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.Tags;

/** Binding of item_oil_tags: a station tag. */
public class ItemOilTagsBinding extends ViewDataBinding {
    public final TextView tvTag;

    public ItemOilTagsBinding(View root) {
        super(root);
        tvTag = root.findViewById(R.id.tv_tag);
    }

    /**
     * Inflation uses parent only for layout params. The root is added to parent here when
     * attachToParent is true, so parent must not be null then.
     */
    public static ItemOilTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_oil_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOilTagsBinding bind(View root) {
        return new ItemOilTagsBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. A null tag is accepted and leaves the label as it was.
        if (variableId != BR.tag) {
            return false;
        }
        Tags v = (Tags) value;
        if (v != null) {
            tvTag.setText(text(v.getTagName()));
        }
        return true;
    }
}
