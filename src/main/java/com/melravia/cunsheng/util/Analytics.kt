package com.melravia.cunsheng.util

import android.content.Context

/** Login events; no analytics service is linked, so they go to the log. */
object Analytics {
    fun onPhoneLogin(context: Context) = LogUtil.i("Analytics", "login: phone")

    fun onWeChatLogin(context: Context) = LogUtil.i("Analytics", "login: wechat")
}
