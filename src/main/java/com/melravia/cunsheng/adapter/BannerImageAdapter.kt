/*
 * Displays a list of image URL strings as banner pages, each a full-size, center-cropped ImageView
 * loaded by Glide. onCreateHolder builds and shapes the view once per holder. onBindView only
 * swaps the URL, so the per-page work is just the Glide call.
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

class BannerImageAdapter(imageUrls: List<String>) :
    BannerAdapter<String, BannerImageAdapter.ImageHolder>(imageUrls) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Rounds page corners with radius 20, where the other banner adapters pass 0.
            BannerUtils.setBannerRound(imageView, 20F)
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView;

        init {
            // The cast holds since onCreateHolder always passes an ImageView.
            this.imageView = view as ImageView
        }
    }
}
