package com.melravia.cunsheng.util

import android.content.Context
import java.util.UUID

/** A device id made once per install and kept in the app's preferences. */
object DUID {
    private const val PREFS = "device_id"
    private const val KEY = "duid"

    @JvmStatic
    fun getDUID(context: Context?): String {
        if (context == null) return ""
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var id = prefs.getString(KEY, null)
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "")
            prefs.edit().putString(KEY, id).apply()
        }
        return id
    }
}
