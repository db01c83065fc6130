/*
 * Binds the invitation screen to an InviteViewModel. setVm registers five observers that copy the
 * invite count, the first-order and registration rewards, and the total amount and points into
 * their text views. It also hooks the share, bill and rule views to toShare, toBill and toRule.
 * The RecyclerView and SwipeRefreshLayout are only looked up and get no setup here. All factory
 * methods lead to the constructor, and setVariable routes BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.invite.InviteViewModel;

/** Binding of activity_invite: the invitation figures from InviteViewModel; share, poster and rule call it. */
public class ActivityInviteBinding extends ViewDataBinding {
    public final TextView tvRule;
    public final TextView tvInviteNum;
    public final TextView tvFirstOrderReward;
    public final TextView tvRegisterReward;
    public final TextView tvTotalAmount;
    public final TextView tvTotalPoints;
    public final TextView tvShare;
    public final TextView tvBill;
    public final RecyclerView rvInvite;
    public final SwipeRefreshLayout swipeInvite;

    public ActivityInviteBinding(View root) {
        super(root);
        tvRule = root.findViewById(R.id.tv_rule);
        tvInviteNum = root.findViewById(R.id.tv_invite_num);
        tvFirstOrderReward = root.findViewById(R.id.tv_first_order_reward);
        tvRegisterReward = root.findViewById(R.id.tv_register_reward);
        tvTotalAmount = root.findViewById(R.id.tv_total_amount);
        tvTotalPoints = root.findViewById(R.id.tv_total_points);
        tvShare = root.findViewById(R.id.tv_share);
        tvBill = root.findViewById(R.id.tv_bill);
        rvInvite = root.findViewById(R.id.rv_invite);
        swipeInvite = root.findViewById(R.id.swipe_invite);
    }

    public static ActivityInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; the root is added to parent afterwards when requested,
     * which needs a non-null parent.
     */
    public static ActivityInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInviteBinding bind(View root) {
        return new ActivityInviteBinding(root);
    }

    private InviteViewModel mVm;

    public InviteViewModel getVm() {
        return mVm;
    }

    public void setVm(InviteViewModel v) {
        unbind();
        mVm = v;
        if (v != null) {
            // Each observer's callback reads its field with get() and runs the value through
            // text(...) before setText, the same path for all five figures.
            observe(v.getInviteNum(), f -> tvInviteNum.setText(text(f.get())));
            observe(v.getFirstOrderReward(), f -> tvFirstOrderReward.setText(text(f.get())));
            observe(v.getRegisterReward(), f -> tvRegisterReward.setText(text(f.get())));
            observe(v.getTotalAmount(), f -> tvTotalAmount.setText(text(f.get())));
            observe(v.getTotalPoints(), f -> tvTotalPoints.setText(text(f.get())));
            // These listeners call the v captured here; only a later setVm with a non-null model
            // replaces them.
            tvShare.setOnClickListener(view -> v.toShare());
            tvBill.setOnClickListener(view -> v.toBill());
            tvRule.setOnClickListener(view -> v.toRule());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id but BR.vm; a value of the wrong type makes the cast throw.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((InviteViewModel) value);
        return true;
    }
}
