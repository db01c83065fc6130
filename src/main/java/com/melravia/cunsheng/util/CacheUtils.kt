package com.melravia.cunsheng.util

import android.content.Context
import java.io.File
import java.util.Locale

/** The image cache (Glide's disk cache, in the app's cache folder): its size and clearing it. */
object CacheUtils {
    fun deleteUserImage(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun getUserImageSize(context: Context): String {
        val bytes = size(context.cacheDir)
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> String.format(Locale.CHINA, "%.2fKB", bytes / 1024.0)
            else -> String.format(Locale.CHINA, "%.2fMB", bytes / (1024.0 * 1024.0))
        }
    }

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0L else file.length()
}
