/*
 * Fills a home section row from a HomeInfoData item: setVariable sets the title, shows the more
 * link only when the section says there is more, and loads four picture slots through Glide. Each
 * slot's url comes from pic, which maps slot n to the n-th entry of the section's image list. It
 * gives null past the end of that list or when the list is missing.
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
import com.melravia.cunsheng.data.model.HomeInfoData;
import com.melravia.cunsheng.data.model.ImageInfoData;
import java.util.List;

/** Binding of item_home_type1: a home section: title, a "more" link when there is more, and up to four pictures. */
public class ItemHomeType1Binding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvMore1;
    public final ImageView ivPic11;
    public final ImageView ivPic12;
    public final ImageView ivPic13;
    public final ImageView ivPic14;

    public ItemHomeType1Binding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvMore1 = root.findViewById(R.id.tv_more1);
        ivPic11 = root.findViewById(R.id.iv_pic11);
        ivPic12 = root.findViewById(R.id.iv_pic12);
        ivPic13 = root.findViewById(R.id.iv_pic13);
        ivPic14 = root.findViewById(R.id.iv_pic14);
    }

    /**
     * The root is inflated for parent's layout params and attached only on request. A null parent
     * with attachToParent true fails at addView.
     */
    public static ItemHomeType1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_type1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeType1Binding bind(View root) {
        return new ItemHomeType1Binding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.homeInfo) {
            return false;
        }
        HomeInfoData v = (HomeInfoData) value;
        if (v != null) {
            tvTitle.setText(text(v.getTitle()));
            // Uses GONE rather than INVISIBLE, so the link takes no space when the section has no
            // more items.
            tvMore1.setVisibility(v.getIsmore() ? View.VISIBLE : View.GONE);
            Glide.with(ivPic11).load(pic(v, 0)).into(ivPic11);
            Glide.with(ivPic12).load(pic(v, 1)).into(ivPic12);
            Glide.with(ivPic13).load(pic(v, 2)).into(ivPic13);
            Glide.with(ivPic14).load(pic(v, 3)).into(ivPic14);
        }
        return true;
    }

    /** The url of the index-th picture of the section, or null when it has fewer. */
    private static String pic(HomeInfoData v, int index) {
        List<ImageInfoData> images = v.getImageInfoList();
        // The bounds check keeps short lists from throwing: with three images, index 2 gives the
        // third url and index 3 gives null.
        return images != null && index < images.size() ? images.get(index).getImgUrl() : null;
    }
}
