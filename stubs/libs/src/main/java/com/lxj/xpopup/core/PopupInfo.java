// Stand-in for XPopup 2.x (com.lxj.xpopup, li-xiaojun): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/** The settings a Builder collects and hands to the popup it shows. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasBlurBg;
    public boolean isClickThrough;
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public View atView;
    public XPopupCallback xPopupCallback;
}
