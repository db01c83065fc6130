/*
 * Turns ShoppingBannerData items into banner pages. onCreateHolder makes a full-size,
 * center-cropped ImageView for each holder, ImageHolder keeps it typed, and onBindView has Glide
 * fetch the item's imgUrl into it. Glide.with is given the item view, so each load follows that
 * view's lifecycle.
 */
package com.melravia.cunsheng.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.melravia.cunsheng.data.model.ShoppingBannerData
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerShoppingAdapter(banner: List<ShoppingBannerData>) :
    BannerAdapter<ShoppingBannerData, BannerShoppingAdapter.ImageHolder>(banner) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Radius 0 keeps the corners square.
            BannerUtils.setBannerRound(imageView, 0F)
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: ShoppingBannerData?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data?.imgUrl)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView;

        init {
            this.imageView = view as ImageView
        }
    }
}
