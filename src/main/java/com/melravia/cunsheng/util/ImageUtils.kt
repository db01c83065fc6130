/*
 * Inserts a PNG entry into the shared pictures collection, writes the bitmap into it, then toasts
 * and returns the outcome.
 */
package com.melravia.cunsheng.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/** Saves a bitmap into the gallery (MediaStore pictures) and tells the user. */
object ImageUtils {
    fun saveImage(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // This is true only if the insert gave a uri, the stream opened and compress succeeded.
        // The quality 100 has no effect on lossless PNG.
        val saved = uri != null && resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        ToastUtils.show(if (saved) "已保存到相册" else "保存失败")
        return saved
    }
}
