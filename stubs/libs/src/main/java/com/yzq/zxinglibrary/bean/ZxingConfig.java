// Stand-in for yzq ZxingLibrary 2.2.x (com.github.yuzhiqiang1993:zxing): only the members this app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** Scanner options, passed to CaptureActivity as the extra "zxingConfig". */
public class ZxingConfig implements Serializable {
    private boolean isPlayBeep = true;
    private boolean isShake = true;
    private boolean isFullScreenScan = true;
    private boolean isShowbottomLayout = true;
    private boolean isDecodeBarCode = true;
    private int frameLineColor = -1;
    private int scanLineColor = -1;
    private int reactColor = -1;

    public void setPlayBeep(boolean playBeep) {
        isPlayBeep = playBeep;
    }

    public void setShake(boolean shake) {
        isShake = shake;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        isFullScreenScan = fullScreenScan;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        isShowbottomLayout = showbottomLayout;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        isDecodeBarCode = decodeBarCode;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public boolean isDecodeBarCode() {
        return isDecodeBarCode;
    }
}
