/*
 * Shows one picture that can be picked for sharing. setVariable takes a ShopShareData under
 * BR.shareImage, loads its image with Glide and sets the root's selected state from isSelect().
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
import com.melravia.cunsheng.data.model.ShopShareData;

/** Binding of item_good_share_img: a picture to share; the chosen ones are drawn selected. */
public class ItemGoodShareImgBinding extends ViewDataBinding {
    public final ImageView ivImg;

    /**
     * The single image view is found once under root.
     */
    public ItemGoodShareImgBinding(View root) {
        super(root);
        ivImg = root.findViewById(R.id.iv_img);
    }

    public static ItemGoodShareImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_good_share_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodShareImgBinding bind(View root) {
        return new ItemGoodShareImgBinding(root);
    }

    /**
     * Ids other than BR.shareImage return false. A null value leaves both the image and the
     * selected state as they were.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.shareImage) {
            return false;
        }
        ShopShareData v = (ShopShareData) value;
        if (v != null) {
            // getImages() is passed straight to Glide's load, and any earlier load on this view is
            // replaced.
            Glide.with(ivImg).load(v.getImages()).into(ivImg);
            // The root's selected state follows isSelect(), so state-list drawables or colours on
            // the root change with it. Rebinding with isSelect() false clears the mark.
            getRoot().setSelected(v.isSelect());
        }
        return true;
    }
}
