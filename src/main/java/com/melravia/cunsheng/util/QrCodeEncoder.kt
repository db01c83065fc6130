/*
 * Encodes content as a UTF-8 QR code with a one-module quiet zone, paints each module black or
 * white into a pixel array, and can stamp a logo over the centre.
 */
package com.melravia.cunsheng.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** A QR code bitmap of content, with an optional logo in the middle (a fifth of the width). */
object QrCodeEncoder {
    fun createQrCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        // The array is row-major: index i is x = i % width and y = i / width, so with width 300,
        // index 301 is (1,1).
        val pixels = IntArray(width * height) { i -> if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE }
        // A bitmap made from a pixel array is immutable, and the mutable copy lets the Canvas draw
        // the logo on it.
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            val size = width / 5
            // With width 300 the logo is 60 px square and starts at x 120; the top is centred on
            // height the same way.
            val left = (width - size) / 2
            val top = (height - size) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        }
        return bitmap
    }
}
