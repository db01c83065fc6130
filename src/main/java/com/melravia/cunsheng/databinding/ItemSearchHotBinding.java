/*
 * Shows one hot search word: setVariable takes the word itself as a String, with no model class,
 * and writes it into the label.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;

/** Binding of item_search_hot: a hot search word. */
public class ItemSearchHotBinding extends ViewDataBinding {
    public final TextView tvName;

    public ItemSearchHotBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
    }

    /**
     * Parent is used for layout params only. The root is attached when attachToParent is true,
     * which requires a non-null parent.
     */
    public static ItemSearchHotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSearchHotBinding bind(View root) {
        return new ItemSearchHotBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.hotWord) {
            return false;
        }
        // A value that is not a String throws ClassCastException. Null is accepted and leaves the
        // label unchanged.
        String v = (String) value;
        if (v != null) {
            tvName.setText(text(v));
        }
        return true;
    }
}
