/*
 * Gives list rows lookup of child views by id, plus chainable text and image setters that adapters
 * call while binding a row.
 */
package com.melravia.cunsheng.base.ui_base

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** A row of [BaseAdapter]: finds its views by id; the setters return the holder for chaining. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun getView(@IdRes id: Int): View = itemView.findViewById<View>(id)!!

    /**
     * Both getView overloads erase to the same JVM signature, so the typed one is renamed
     * getTypedView for Java callers. Kotlin still calls it getView.
     */
    @JvmName("getTypedView")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes id: Int): T = itemView.findViewById<View>(id) as T

    fun setText(@IdRes id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setImage(@IdRes id: Int, url: String?): BaseViewHolder {
        Glide.with(itemView).load(url).into(getView<ImageView>(id))
        return this
    }
}
