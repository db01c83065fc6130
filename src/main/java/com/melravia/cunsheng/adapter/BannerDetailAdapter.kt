/*
 * Feeds a banner carousel from a list of image URL strings. onCreateHolder builds a bare ImageView
 * that fills the page and crops to center, and ImageHolder keeps a typed reference to it.
 * onBindView then has Glide load the current page's URL into that view.
 */
package com.melravia.cunsheng.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerDetailAdapter(imageUrls: List<String>) :
    BannerAdapter<String, BannerDetailAdapter.ImageHolder>(imageUrls) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With radius 0 the corners stay square.
            BannerUtils.setBannerRound(imageView, 0F)
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        // Glide.with on the item view ties the request to that view's lifecycle. Loading into a
        // reused view replaces its earlier request.
        Glide.with(holder!!.itemView)
            .load(data)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView;

        init {
            this.imageView = view as ImageView
        }
    }
}
