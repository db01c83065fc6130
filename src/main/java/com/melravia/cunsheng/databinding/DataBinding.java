/*
 * Holds direct references to the earnings layout's thirteen text views, each looked up once by id
 * in the constructor. setVm connects one EarningsViewModel: nine model fields each drive one text
 * view through observe, and four text views become click targets that call the model. setVariable
 * is the generic entry point, and it sends the vm variable id to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.earnings.EarningsViewModel;

/** Binding of activity_earnings: the earnings overview; figures from the ViewModel, entries call its navigate handlers. */
public class DataBinding extends ViewDataBinding {
    public final TextView tvKtxNum;
    public final TextView tvWjssyNum;
    public final TextView tvLjdzNum;
    public final TextView tvYtxNum;
    public final TextView tvKsyNum;
    public final TextView tvWjsjfNum;
    public final TextView tvLjhdNum;
    public final TextView tvYdhNum;
    public final TextView tvGiftCardAccount;
    public final TextView tvCash;
    public final TextView tvDetail;
    public final TextView tvJifenExchange;
    public final TextView tvCardPay;
    private EarningsViewModel mVm;

    public DataBinding(View root) {
        super(root);
        tvKtxNum = root.findViewById(R.id.tv_ktx_num);
        tvWjssyNum = root.findViewById(R.id.tv_wjssy_num);
        tvLjdzNum = root.findViewById(R.id.tv_ljdz_num);
        tvYtxNum = root.findViewById(R.id.tv_ytx_num);
        tvKsyNum = root.findViewById(R.id.tv_ksy_num);
        tvWjsjfNum = root.findViewById(R.id.tv_wjsjf_num);
        tvLjhdNum = root.findViewById(R.id.tv_ljhd_num);
        tvYdhNum = root.findViewById(R.id.tv_ydh_num);
        tvGiftCardAccount = root.findViewById(R.id.tv_gift_card_account);
        tvCash = root.findViewById(R.id.tv_cash);
        tvDetail = root.findViewById(R.id.tv_detail);
        tvJifenExchange = root.findViewById(R.id.tv_jifen_exchange);
        tvCardPay = root.findViewById(R.id.tv_card_pay);
    }

    public static DataBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static DataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and addView
        // does the attaching. This means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_earnings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DataBinding bind(View root) {
        return new DataBinding(root);
    }

    public EarningsViewModel getVm() {
        return mVm;
    }

    public void setVm(EarningsViewModel v) {
        // unbind runs before mVm is replaced and before any new observer is registered, so that
        // step happens first. With a null model the method stops right after mVm is cleared, and
        // click listeners set by an earlier call stay on their views.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // Each observer passes the field's value through text() before setText, so every figure on
        // this screen goes through the same conversion.
        observe(v.getKtxNum(), f -> tvKtxNum.setText(text(f.get())));
        observe(v.getWjssyNum(), f -> tvWjssyNum.setText(text(f.get())));
        observe(v.getLjdzNum(), f -> tvLjdzNum.setText(text(f.get())));
        observe(v.getYtxNum(), f -> tvYtxNum.setText(text(f.get())));
        observe(v.getKsyNum(), f -> tvKsyNum.setText(text(f.get())));
        observe(v.getWjsjfNum(), f -> tvWjsjfNum.setText(text(f.get())));
        observe(v.getLjhdNum(), f -> tvLjhdNum.setText(text(f.get())));
        observe(v.getYdhNum(), f -> tvYdhNum.setText(text(f.get())));
        observe(v.getGiftCardAccount(), f -> tvGiftCardAccount.setText(text(f.get())));
        // The listeners capture v rather than reading mVm, so a click calls the model given to
        // this call until a later non-null setVm replaces the listeners.
        tvCash.setOnClickListener(view -> v.navigateToCash());
        tvDetail.setOnClickListener(view -> v.navigateToDetail());
        tvJifenExchange.setOnClickListener(view -> v.navigateToJifen());
        tvCardPay.setOnClickListener(view -> v.navigateToPay());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        // For vm the value is cast: an object of another type throws ClassCastException, and null
        // clears the model.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((EarningsViewModel) value);
        return true;
    }
}
