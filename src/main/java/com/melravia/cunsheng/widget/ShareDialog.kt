/*
 * Builds a share card for one goods item from a QR code of a URL, a platform icon, the name, the
 * price and one image, then after a delay captures the card as a bitmap, hands it to ShareHelper
 * and closes. show prepares the window and content view, then initBaseView fills the views and
 * posts a delayed message to a Handler it creates. Handling that message does the capture, share
 * and dismiss. onDetachedFromWindow drops pending messages so no capture follows detachment.
 */
package com.melravia.cunsheng.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Goods
import com.bumptech.glide.Glide
import com.melravia.cunsheng.util.ShareHelper
import com.melravia.cunsheng.util.QrCodeEncoder
import java.text.DecimalFormat

class ShareDialog : Dialog {

    /**
     * context and mContext hold the same constructor argument; context feeds Glide and the share
     * call, mContext the resource lookups.
     */
    internal var context: Context
    internal var url: String
    internal var shareType: Int
    internal var item: Goods
    internal var index: Int
    var mContext: Context
    private var shareHandler: Handler? = null

    constructor(context: Context, url: String, shareType: Int, item: Goods, index: Int) : super(context, R.style.matchDialog) {
        this.context = context
        this.url = url
        this.shareType = shareType
        this.item = item
        this.index = index
        mContext = context
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; the view must already be
     * laid out, since Bitmap.createBitmap throws for a zero width or height.
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        // 利用bitmap生成画布
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // 把view中的内容绘制在画布上
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    @SuppressLint("SetTextI18n")
    private fun initBaseView() {
        val qrBitmap = QrCodeEncoder.createQrCode(url, 600, 600, null)
        findViewById<ImageView>(R.id.img_ewm).setImageBitmap(qrBitmap)
        // Exact platform names pick a fixed icon; otherwise names containing one of two keywords
        // get a fallback icon, and any other name leaves the icon background unchanged.
        when (item.platformName) {
            "淘宝" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_taobao)
            "天猫" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_tianmao)
            "口碑" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_koubei)
            "京东" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_jd)
            "拼多多" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_pdd)
            "唯品会" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_weipinhui)
            "苏宁" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_suning)
            "当当" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_dangdang)
            "飞猪" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_feizhu)
            "考拉" ->
                findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_kaola)
            else -> {
                if (item.platformName.contains("健康"))
                    findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_jiankang)
                else if (item.platformName.contains("有声"))
                    findViewById<ImageView>(R.id.iv_platform_img).background = mContext.resources.getDrawable(R.drawable.ic_color_yousheng)
            }
        }
        // Five spaces are prepended to the name, so the span range 0 to 2 covers only padding and
        // never the name itself.
        val builder = SpannableStringBuilder("     " + item.goodsName)
        // The first two leading characters are drawn transparent
        val bigIcon = ForegroundColorSpan(Color.TRANSPARENT)
        builder.setSpan(bigIcon, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_shop_name).setText(builder)
        // sharePrice is turned into a string and parsed as a double, so a non-numeric value throws
        // NumberFormatException; 12.5 becomes ¥12.50 under the 0.00 pattern.
        findViewById<TextView>(R.id.tv_price).text = "¥${DecimalFormat("0.00").format(item.sharePrice.toString().toDouble())}"
        // index must lie within smallImages; the same index is later passed to shareImage.
        Glide.with(context)
                .load(item.smallImages.get(index))
                .into(findViewById<ImageView>(R.id.img)!!)
        // After a delay, render the card to a bitmap, hand it to the share helper and close
        shareHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only message 1, posted below, triggers the capture; the card is drawn as it
                // stands at that moment, including whatever image Glide has loaded by then.
                if (msg.what == 1) {
                    ShareHelper.instance.shareImage(context, convertViewToBitmap(findViewById<CardView>(R.id.cd_data)), shareType, item, index)
                    dismiss()
                }
            }
        }
        // The message is queued before super.show runs, so the 2000 ms delay starts during setup
        // and the capture comes after the dialog is shown.
        shareHandler?.sendEmptyMessageDelayed(1, 2000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing every pending message stops a late capture and share after the dialog is gone.
        shareHandler?.removeCallbacksAndMessages(null)
    }

    override fun show() {
        val window = window
        window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window?.setBackgroundDrawable(mContext.resources.getDrawable(R.color.transparent))
        window?.setGravity(Gravity.CENTER)
        // The content view must be set before initBaseView, whose findViewById calls would
        // otherwise find nothing; each show call rebuilds the views and posts another delayed
        // share.
        setContentView(R.layout.layout_share)
        initBaseView()
        super.show()
    }

}
