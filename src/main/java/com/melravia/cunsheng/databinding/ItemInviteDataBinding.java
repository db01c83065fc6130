/*
 * Fills one invited-friend row from an InviteList item: after inflate or bind has found the three
 * text views, setVariable writes the nickname and the register and first-order rewards as given,
 * with no prefix or unit added.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.InviteList;

/** Binding of item_invite_data: an invited friend and the two rewards. */
public class ItemInviteDataBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvRegisterReward;
    public final TextView tvFirstOrderReward;

    public ItemInviteDataBinding(View root) {
        super(root);
        tvName = root.findViewById(R.id.tv_name);
        tvRegisterReward = root.findViewById(R.id.tv_register_reward);
        tvFirstOrderReward = root.findViewById(R.id.tv_first_order_reward);
    }

    /**
     * Inflates with parent for layout params only and attaches manually when asked; attaching
     * needs a non-null parent.
     */
    public static ItemInviteDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invite_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInviteDataBinding bind(View root) {
        return new ItemInviteDataBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts only the invite variable and returns false otherwise. For a null item it returns
        // true with the views unchanged.
        if (variableId != BR.invite) {
            return false;
        }
        InviteList v = (InviteList) value;
        if (v != null) {
            tvName.setText(text(v.getNickName()));
            tvRegisterReward.setText(text(v.getRegisterReward()));
            tvFirstOrderReward.setText(text(v.getFirstOrderReward()));
        }
        return true;
    }
}
