package com.melravia.cunsheng.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.melravia.cunsheng.App

/**
 * Decides whether the clipboard holds a link the user copied and has not yet been offered:
 * [getInstance] gives that text ("" when there is none), [setDialogSearchShopIsShowing] marks the
 * offered text as done, [showShareLink] copies a link the app shares itself, which is never offered.
 */
object DialogStateManager {
    private var handledText: String? = null

    fun getInstance(): String {
        val text = clipboardText()
        return if (text.isEmpty() || text == handledText) "" else text
    }

    fun setDialogSearchShopIsShowing() {
        handledText = clipboardText()
    }

    fun showShareLink(text: String) {
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("shareLink", text))
        handledText = text
        ToastUtils.showToast("已复制到剪切板")
    }

    private fun clipboardText(): String {
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(App.instance).toString()
    }
}
