/*
 * Holds two view references, a title TextView and a second plain View, each reachable through its
 * public field or a getter and setter, with no checks on null.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product.adapter;

import android.view.View;
import android.widget.TextView;

public final class GroupViewHolder {
    public TextView tvTitle;
    public View ivGroupDown;

    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public final View getIvGroupDown() {
        return this.ivGroupDown;
    }

    public final void setIvGroupDown(View ivGroupDown) {
        this.ivGroupDown = ivGroupDown;
    }
}
