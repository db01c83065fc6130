/*
 * Holds one TextView reference, reachable both as a public field and through a getter and setter
 * pair.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product.adapter;

import android.widget.TextView;

public final class ChildViewHolder {
    public TextView tvTitle;

    /**
     * @return tvTitle
     */
    public final TextView getTvTitle() {
        return this.tvTitle;
    }

    /**
     * @param tvTitle tvTitle
     */
    public final void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}
