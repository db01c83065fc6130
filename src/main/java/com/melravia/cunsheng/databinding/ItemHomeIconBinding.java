/*
 * Shows one icon entry from an IconInfo item: inflate or bind finds the image and label, and
 * setVariable loads the icon through Glide and writes the Chinese name.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.IconInfo;

/** Binding of item_home_icon: a home icon and its name. */
public class ItemHomeIconBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;

    public ItemHomeIconBinding(View root) {
        super(root);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
    }

    /**
     * Inflating with parent but without attaching lets the root take parent's layout params. It is
     * added afterwards only on request, which needs a non-null parent.
     */
    public static ItemHomeIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeIconBinding bind(View root) {
        return new ItemHomeIconBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id but icon, so the caller can tell the value was not used. A null
        // item is accepted and changes nothing.
        if (variableId != BR.icon) {
            return false;
        }
        IconInfo v = (IconInfo) value;
        if (v != null) {
            Glide.with(ivIcon).load(v.getIconImgUrl()).into(ivIcon);
            tvName.setText(text(v.getIconNameZh()));
        }
        return true;
    }
}
