/*
 * Connects the gas station detail screen to an OilDetailViewModel. setVm subscribes the image,
 * name, address, distance, price and discount views to the ViewModel's fields, and routes the map
 * area and the get-code button to it. Most texts pass through text(). Distance and discount are
 * built here with a unit or a sentence, and become empty when the field holds null. The three
 * RecyclerViews are only looked up by this class.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.oil.detail.OilDetailViewModel;

/** Binding of activity_oil_detail: a gas station with its prices; texts from the ViewModel, route and refuel buttons call toMap / getOilCode. */
public class OilDetailBinding extends ViewDataBinding {
    public final ImageView ivGasImg;
    public final TextView tvGasName;
    public final TextView tvGasAddress;
    public final TextView tvDistance;
    public final LinearLayout llToMap;
    public final TextView tvOilPrice;
    public final TextView tvOilPriceNum;
    public final TextView tvOilDiff;
    public final TextView tvPriceYfq;
    public final TextView tvPriceOfficial;
    public final TextView tvPriceGun;
    public final RecyclerView rvOilTags;
    public final RecyclerView rvOilNo;
    public final RecyclerView rvOilNos;
    public final TextView tvGetOilCode;
    /**
     * The ViewModel last passed to setVm, or null.
     */
    private OilDetailViewModel mVm;

    public OilDetailBinding(View root) {
        super(root);
        ivGasImg = root.findViewById(R.id.iv_gas_img);
        tvGasName = root.findViewById(R.id.tv_gas_name);
        tvGasAddress = root.findViewById(R.id.tv_gas_address);
        tvDistance = root.findViewById(R.id.tv_distance);
        llToMap = root.findViewById(R.id.ll_to_map);
        tvOilPrice = root.findViewById(R.id.tv_oil_price);
        tvOilPriceNum = root.findViewById(R.id.tv_oil_price_num);
        tvOilDiff = root.findViewById(R.id.tv_oil_diff);
        tvPriceYfq = root.findViewById(R.id.tv_price_yfq);
        tvPriceOfficial = root.findViewById(R.id.tv_price_official);
        tvPriceGun = root.findViewById(R.id.tv_price_gun);
        rvOilTags = root.findViewById(R.id.rv_oil_tags);
        rvOilNo = root.findViewById(R.id.rv_oil_no);
        rvOilNos = root.findViewById(R.id.rv_oil_nos);
        tvGetOilCode = root.findViewById(R.id.tv_get_oil_code);
    }

    public static OilDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OilDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oil_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OilDetailBinding bind(View root) {
        return new OilDetailBinding(root);
    }

    public OilDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(OilDetailViewModel v) {
        // unbind() is called on every call before mVm changes, so a null v still goes through it
        // and then returns with no observers or listeners installed.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // The station image is loaded into ivGasImg by Glide each time the field's callback runs.
        observe(v.getGasImg(), f -> Glide.with(ivGasImg).load(f.get()).into(ivGasImg));
        observe(v.getGasName(), f -> tvGasName.setText(text(f.get())));
        observe(v.getGasAddress(), f -> tvGasAddress.setText(text(f.get())));
        // A null distance clears the text; otherwise "km" is appended, so 3.5 shows as "3.5km".
        observe(v.getDistance(), f -> tvDistance.setText(f.get() == null ? "" : f.get() + "km"));
        observe(v.getOilPrice(), f -> tvOilPrice.setText(text(f.get())));
        observe(v.getOilPriceNum(), f -> tvOilPriceNum.setText(text(f.get())));
        // A null difference clears the text. Otherwise it reads as a drop from the pump price, so
        // 0.6 shows "比油枪价降0.6元" (0.6 yuan below the pump price).
        observe(v.getOilDiff(), f -> tvOilDiff.setText(f.get() == null ? "" : "比油枪价降" + f.get() + "元"));
        // Three prices are shown side by side, each from its own field: tvPriceYfq, the official
        // price and the pump price.
        observe(v.getPriceYfq(), f -> tvPriceYfq.setText(text(f.get())));
        observe(v.getPriceOfficial(), f -> tvPriceOfficial.setText(text(f.get())));
        observe(v.getPriceGun(), f -> tvPriceGun.setText(text(f.get())));
        // Both click lambdas capture v, so the route and the refuel-code requests go to the
        // ViewModel of this call.
        llToMap.setOnClickListener(view -> v.toMap());
        tvGetOilCode.setOnClickListener(view -> v.getOilCode());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        // A value of another type throws ClassCastException before setVm runs.
        setVm((OilDetailViewModel) value);
        return true;
    }
}
