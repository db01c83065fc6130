/*
 * Fills an oil station row from an Oil item: setVariable loads the small logo through Glide and
 * writes the name, address and distance. The tag list and route button are looked up and exposed
 * as fields, but this binding does not fill rvTags or set up tvNavigation.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.Oil;

/** Binding of item_oil_list: an oil station: logo, name, address, distance, tags and the route button. */
public class ItemOilListBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final TextView tvName;
    public final TextView tvAddress;
    public final TextView tvDistance;
    public final RecyclerView rvTags;
    public final TextView tvNavigation;

    public ItemOilListBinding(View root) {
        super(root);
        ivLogo = root.findViewById(R.id.iv_logo);
        tvName = root.findViewById(R.id.tv_name);
        tvAddress = root.findViewById(R.id.tv_address);
        tvDistance = root.findViewById(R.id.tv_distance);
        rvTags = root.findViewById(R.id.rv_tags);
        tvNavigation = root.findViewById(R.id.tv_navigation);
    }

    /**
     * Parent supplies layout params during inflation. Attaching happens here only when
     * attachToParent is true and then needs a non-null parent.
     */
    public static ItemOilListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_oil_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOilListBinding bind(View root) {
        return new ItemOilListBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.oil) {
            return false;
        }
        Oil v = (Oil) value;
        if (v != null) {
            Glide.with(ivLogo).load(v.getGasLogoSmall()).into(ivLogo);
            tvName.setText(text(v.getGasName()));
            tvAddress.setText(text(v.getGasAddress()));
            // The km unit is appended to the distance as given, so a distance of 3.2 shows as
            // 3.2km.
            tvDistance.setText(text(text(v.getDistance()) + "km"));
        }
        return true;
    }
}
