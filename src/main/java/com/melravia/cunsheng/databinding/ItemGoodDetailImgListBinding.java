/*
 * Shows one image of a goods detail list. setVariable takes a URL string under BR.imageUrl, and
 * Glide loads it into the single image view.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;

/** Binding of item_good_detail_img_list: one detail picture of a goods. */
public class ItemGoodDetailImgListBinding extends ViewDataBinding {
    public final ImageView ivImg;

    /**
     * The image view is found once under root.
     */
    public ItemGoodDetailImgListBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.iv_img);
    }

    public static ItemGoodDetailImgListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_good_detail_img_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodDetailImgListBinding bind(View root) {
        return new ItemGoodDetailImgListBinding(root);
    }

    /**
     * Any id other than BR.imageUrl is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.imageUrl) {
            return false;
        }
        // The value must be a String or null. Null skips the load and leaves the previous image,
        // and true is still returned because the id matched.
        String v = (String) value;
        if (v != null) {
            // Glide binds the load to the view, so rebinding the same view with another URL
            // replaces the earlier request.
            Glide.with(ivImg).load(v).into(ivImg);
        }
        return true;
    }
}
