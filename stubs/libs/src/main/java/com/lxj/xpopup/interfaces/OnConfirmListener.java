// Stand-in for XPopup 2.x (com.lxj.xpopup, li-xiaojun): only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
