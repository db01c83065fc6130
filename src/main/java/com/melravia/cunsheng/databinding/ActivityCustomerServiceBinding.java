/*
 * Connects the customer service layout to a CustomerServiceViewModel. The constructor finds the QR
 * image, the call row and the WeChat text view by id. setVm then registers observers that load the
 * QR source into the image through Glide and put the WeChat value into the text view, and it wires
 * the call row to the model's callPhone. Every factory method ends in the constructor, and
 * setVariable routes the BR.vm variable into setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.customer.CustomerServiceViewModel;

/** Binding of activity_customer_service: the QR code image and the service number from CustomerServiceViewModel; tapping the number calls it. */
public class ActivityCustomerServiceBinding extends ViewDataBinding {
    public final ImageView ivServiceQrCode;
    public final LinearLayout llCallPhone;
    public final TextView tvWeChat;

    public ActivityCustomerServiceBinding(View root) {
        super(root);
        ivServiceQrCode = root.findViewById(R.id.iv_service_qr_code);
        llCallPhone = root.findViewById(R.id.ll_call_phone);
        tvWeChat = root.findViewById(R.id.tv_we_chat);
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and added afterwards, so parent must be non-null
     * whenever attachToParent is true, or addView fails.
     */
    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomerServiceBinding bind(View root) {
        return new ActivityCustomerServiceBinding(root);
    }

    private CustomerServiceViewModel mVm;

    public CustomerServiceViewModel getVm() {
        return mVm;
    }

    public void setVm(CustomerServiceViewModel v) {
        // unbind() runs before the new model is stored and its observers are registered; a null
        // model leaves mVm null and wires nothing.
        unbind();
        mVm = v;
        if (v != null) {
            observe(v.getQrCode(), f -> Glide.with(ivServiceQrCode).load(f.get()).into(ivServiceQrCode));
            observe(v.getWeChat(), f -> tvWeChat.setText(text(f.get())));
            llCallPhone.setOnClickListener(view -> v.callPhone());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id other than BR.vm is refused with false; a non-null value of another type
        // fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((CustomerServiceViewModel) value);
        return true;
    }
}
