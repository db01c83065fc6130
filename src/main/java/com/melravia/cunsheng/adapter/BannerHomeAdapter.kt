/*
 * Shows BannerData items as full-size, center-cropped images in a banner carousel. onCreateHolder
 * creates the ImageView for a page, and ImageHolder holds it. onBindView asks Glide to load the
 * item's imgUrl into it.
 */
package com.melravia.cunsheng.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.melravia.cunsheng.data.model.BannerData
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerHomeAdapter(banner: List<BannerData>) :
    BannerAdapter<BannerData, BannerHomeAdapter.ImageHolder>(banner) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A radius of 0 leaves the corners square.
            BannerUtils.setBannerRound(imageView, 0F)
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerData?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data?.imgUrl)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView;

        init {
            // The cast holds because onCreateHolder only passes an ImageView.
            this.imageView = view as ImageView
        }
    }
}
