/*
 * Long-press callback that receives the RecyclerView holder, its position and the view.
 */
package com.melravia.cunsheng.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);

}
