/*
 * Callback pair reporting boolean delete and drag states to a listener.
 */
package com.melravia.cunsheng.listener;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isDrag);
}
