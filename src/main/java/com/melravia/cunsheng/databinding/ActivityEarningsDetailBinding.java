/*
 * Holds the earnings detail views and shows two figures from EarningsDetailViewModel. The
 * constructor looks up three text views with a matching line view each, three date texts, the time
 * icon, the choose label, and three pairs of SwipeRefreshLayout and RecyclerView. The binding
 * attaches no behaviour to any of these. setVm only observes the model's use-balance and
 * use-points values into their two text views, and setVariable forwards BR.vm there.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.earnings.detail.EarningsDetailViewModel;

/** Binding of activity_earnings_detail: earnings records in three tabs; the header shows the remaining balance and points. */
public class ActivityEarningsDetailBinding extends ViewDataBinding {
    public final TextView tvLipinka;
    public final TextView tvCunkuan;
    public final TextView tvJifen;
    public final View vLipinkaLine;
    public final View vCunkuanLine;
    public final View vJifenLine;
    public final TextView tvDate;
    public final TextView tvDate2;
    public final TextView tvDate3;
    public final ImageView ivSelectTime;
    public final TextView tvChoose;
    public final TextView tvUseBalance;
    public final TextView tvUseJifen;
    public final SwipeRefreshLayout swipeLipinka;
    public final SwipeRefreshLayout swipeCunkuan;
    public final SwipeRefreshLayout swipeJifen;
    public final RecyclerView rvLipinka;
    public final RecyclerView rvCunkuan;
    public final RecyclerView rvJifen;
    /**
     * Set only through setVm; it stays null until a model is bound, or after null is passed.
     */
    private EarningsDetailViewModel mVm;

    /**
     * Each view is found by id once here; an id missing from the layout leaves that field null,
     * because findViewById returns null.
     */
    public ActivityEarningsDetailBinding(View root) {
        super(root);
        tvLipinka = root.findViewById(R.id.tv_lipinka);
        tvCunkuan = root.findViewById(R.id.tv_cunkuan);
        tvJifen = root.findViewById(R.id.tv_jifen);
        vLipinkaLine = root.findViewById(R.id.v_lipinka_line);
        vCunkuanLine = root.findViewById(R.id.v_cunkuan_line);
        vJifenLine = root.findViewById(R.id.v_jifen_line);
        tvDate = root.findViewById(R.id.tv_date);
        tvDate2 = root.findViewById(R.id.tv_date2);
        tvDate3 = root.findViewById(R.id.tv_date3);
        ivSelectTime = root.findViewById(R.id.iv_select_time);
        tvChoose = root.findViewById(R.id.tv_choose);
        tvUseBalance = root.findViewById(R.id.tv_use_balance);
        tvUseJifen = root.findViewById(R.id.tv_use_jifen);
        swipeLipinka = root.findViewById(R.id.swipe_lipinka);
        swipeCunkuan = root.findViewById(R.id.swipe_cunkuan);
        swipeJifen = root.findViewById(R.id.swipe_jifen);
        rvLipinka = root.findViewById(R.id.rv_lipinka);
        rvCunkuan = root.findViewById(R.id.rv_cunkuan);
        rvJifen = root.findViewById(R.id.rv_jifen);
    }

    public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build the root's layout
     * params from that parent, while inflate(inflater) with no parent leaves them unresolved.
     */
    public static ActivityEarningsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_earnings_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEarningsDetailBinding bind(View root) {
        return new ActivityEarningsDetailBinding(root);
    }

    public EarningsDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(EarningsDetailViewModel v) {
        // unbind() runs before the new model is stored; with null the method stops after clearing
        // mVm.
        unbind();
        mVm = v;
        if (v == null) {
            return;
        }
        // Each callback reads its field with get() and passes the value through text(...) into its
        // label.
        observe(v.getUseBalance(), f -> tvUseBalance.setText(text(f.get())));
        observe(v.getUseJiFen(), f -> tvUseJifen.setText(text(f.get())));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for BR.vm; because of the cast, a non-null value of another type
        // throws ClassCastException.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((EarningsDetailViewModel) value);
        return true;
    }
}
