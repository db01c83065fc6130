/*
 * Callback that receives the clicked item's position and view.
 */
package com.melravia.cunsheng.listener;

import android.view.View;

public interface OnItemClickListener {
    /**
     * 回调事件
     *
     * @param position
     */
    void onItemClick(int position, View view);
}
