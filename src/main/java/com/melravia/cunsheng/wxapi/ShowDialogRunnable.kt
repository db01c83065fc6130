/*
 * Shows the loading dialog of the given WXEntryActivity each time it runs.
 */
package com.melravia.cunsheng.wxapi

class ShowDialogRunnable(private val activity: WXEntryActivity) : Runnable {
    override fun run() {
        activity.loadingDialog.show()
    }
}
