package com.melravia.cunsheng.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

/** Text helpers: a label with a leading icon, prices and order states. */
object ImageLoaderUtil {
    /** The `loader.` and `instance.` forms. */
    val loader: ImageLoaderUtil get() = this
    val instance: ImageLoaderUtil get() = this

    /** Shows text with the icon drawn in front of it, at the height of the text. */
    fun setTextWithIcon(context: Context?, tv: TextView?, text: String?, @DrawableRes icon: Int) {
        if (context == null || tv == null) return
        val drawable = ContextCompat.getDrawable(context, icon)
        if (drawable == null) {
            tv.text = text ?: ""
            return
        }
        val size = tv.textSize.toInt()
        drawable.setBounds(0, 0, size, size)
        val spannable = SpannableString("  " + (text ?: ""))
        spannable.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spannable
    }

    fun ziyingShop(context: Context?, tv: TextView?, text: String?, @DrawableRes icon: Int) = setTextWithIcon(context, tv, text, icon)
    fun load(context: Context?, tv: TextView?, text: String?, @DrawableRes icon: Int) = setTextWithIcon(context, tv, text, icon)
    fun displayImage(context: Context?, tv: TextView?, text: String?, @DrawableRes icon: Int) = setTextWithIcon(context, tv, text, icon)

    /** Two decimals. */
    fun formatPrice(price: Double): String = String.format(Locale.CHINA, "%.2f", price)

    /** The state of a mall order: 1 unpaid, 2 paid and waiting for delivery, 3 shipped, 4 done, 5 cancelled. */
    fun statusText(status: Int?): String = when (status) {
        1 -> "待付款"
        2 -> "待发货"
        3 -> "待收货"
        4 -> "已完成"
        5 -> "已取消"
        else -> ""
    }
}
