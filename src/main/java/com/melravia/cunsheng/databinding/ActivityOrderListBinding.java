/*
 * Holds the order list screen's back area, title, MagicIndicator and ViewPager. setVm only stores
 * the OrderListViewModel, without calling unbind() or registering observers. The one behaviour the
 * binding adds is set in the constructor: a tap on the back area calls onBackPressed on the
 * hosting Activity. setVariable routes BR.vm to setVm.
 */
package com.melravia.cunsheng.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.order.OrderListViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of activity_order_list: settlement tabs over the rebate-order pages; the back area leaves the screen. */
public class ActivityOrderListBinding extends ViewDataBinding {
    public final FrameLayout flLeft;
    public final TextView tvTitle;
    public final MagicIndicator magicOrder;
    public final ViewPager vpOrder;
    private OrderListViewModel mVm;

    public ActivityOrderListBinding(View root) {
        super(root);
        flLeft = root.findViewById(R.id.fl_left);
        tvTitle = root.findViewById(R.id.tv_title);
        magicOrder = root.findViewById(R.id.magic_order);
        vpOrder = root.findViewById(R.id.vp_order);
        // The listener is attached when the binding is built, so it works with or without a view
        // model. It acts only when the view's context is itself an Activity; a context that merely
        // wraps one fails the instanceof check, and the tap does nothing.
        flLeft.setOnClickListener(view -> {
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).onBackPressed();
            }
        });
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOrderListBinding bind(View root) {
        return new ActivityOrderListBinding(root);
    }

    public OrderListViewModel getVm() {
        return mVm;
    }

    public void setVm(OrderListViewModel v) {
        // No unbind() happens here, so setting the model is only a field write.
        mVm = v;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.vm) {
            return false;
        }
        setVm((OrderListViewModel) value);
        return true;
    }
}
