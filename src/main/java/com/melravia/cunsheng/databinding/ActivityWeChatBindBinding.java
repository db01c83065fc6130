/*
 * Binds the phone-binding form to a WeChatBindViewModel. For a non-null model, setVm calls
 * unbind(), stores the model and links the phone, SMS code and activation code boxes two-way to
 * the model. It also shows bindCode as the get-code label and points the get-code text, scan icon
 * and bind button at getBindSmsCode, scanQrCode and bindPhone. setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.wechatbind.WeChatBindViewModel;

/** Binding of activity_we_chat_bind: phone, code and activation code are two-way; scan, get-code and bind call WeChatBindViewModel. */
public class ActivityWeChatBindBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final EditText etVipCode;
    public final ImageView ivScan;
    public final TextView tvBind;

    public ActivityWeChatBindBinding(View root) {
        super(root);
        etPhone = root.findViewById(R.id.et_phone);
        etCode = root.findViewById(R.id.et_code);
        tvGetCode = root.findViewById(R.id.tv_get_code);
        etVipCode = root.findViewById(R.id.et_vip_code);
        ivScan = root.findViewById(R.id.iv_scan);
        tvBind = root.findViewById(R.id.tv_bind);
    }

    public static ActivityWeChatBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout parameters; addView needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityWeChatBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_we_chat_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWeChatBindBinding bind(View root) {
        return new ActivityWeChatBindBinding(root);
    }

    private WeChatBindViewModel mVm;

    public WeChatBindViewModel getVm() {
        return mVm;
    }

    public void setVm(WeChatBindViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            bindTextTwoWay(etPhone, v.getPhone());
            bindTextTwoWay(etCode, v.getCode());
            bindTextTwoWay(etVipCode, v.getVipCode());
            // tvGetCode both shows bindCode and calls getBindSmsCode on click, so any change to
            // its label comes through bindCode.
            observe(v.getBindCode(), f -> tvGetCode.setText(text(f.get())));
            tvGetCode.setOnClickListener(view -> v.getBindSmsCode());
            ivScan.setOnClickListener(view -> v.scanQrCode());
            // bindPhone takes no arguments; the three typed values reach the model through the
            // two-way links above.
            tvBind.setOnClickListener(view -> v.bindPhone());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false; a value of the wrong type fails the cast.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((WeChatBindViewModel) value);
        return true;
    }
}
