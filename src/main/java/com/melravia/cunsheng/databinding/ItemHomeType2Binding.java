/*
 * Binds a HomeInfoData section into a row with a title, a more link and four picture slots. After
 * inflate or bind has found the views, setVariable writes the title and toggles the link from the
 * section's more flag. It then hands each slot to Glide with the url that pic takes from the
 * section's image list by slot position, or null when no image is there.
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

/** Binding of item_home_type2: a home section: title, a "more" link when there is more, and up to four pictures. */
public class ItemHomeType2Binding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvMore2;
    public final ImageView ivPic21;
    public final ImageView ivPic22;
    public final ImageView ivPic23;
    public final ImageView ivPic24;

    public ItemHomeType2Binding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvMore2 = root.findViewById(R.id.tv_more2);
        ivPic21 = root.findViewById(R.id.iv_pic21);
        ivPic22 = root.findViewById(R.id.iv_pic22);
        ivPic23 = root.findViewById(R.id.iv_pic23);
        ivPic24 = root.findViewById(R.id.iv_pic24);
    }

    /**
     * Parent is used for layout params during inflation. The root joins it only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static ItemHomeType2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_type2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeType2Binding bind(View root) {
        return new ItemHomeType2Binding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.homeInfo) {
            return false;
        }
        HomeInfoData v = (HomeInfoData) value;
        if (v != null) {
            tvTitle.setText(text(v.getTitle()));
            tvMore2.setVisibility(v.getIsmore() ? View.VISIBLE : View.GONE);
            // Slots are filled in order 0 to 3 from the image list, so images beyond the fourth
            // are not shown by this row, and empty slots get a null url.
            Glide.with(ivPic21).load(pic(v, 0)).into(ivPic21);
            Glide.with(ivPic22).load(pic(v, 1)).into(ivPic22);
            Glide.with(ivPic23).load(pic(v, 2)).into(ivPic23);
            Glide.with(ivPic24).load(pic(v, 3)).into(ivPic24);
        }
        return true;
    }

    /** The url of the index-th picture of the section, or null when it has fewer. */
    private static String pic(HomeInfoData v, int index) {
        List<ImageInfoData> images = v.getImageInfoList();
        // With two images, indexes 0 and 1 give urls while 2 and 3 give null. A null list gives
        // null for every slot.
        return images != null && index < images.size() ? images.get(index).getImgUrl() : null;
    }
}
