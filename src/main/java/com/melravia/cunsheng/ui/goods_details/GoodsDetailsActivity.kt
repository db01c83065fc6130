/*
 * Shows one product's detail screen and lets the user pick a spec combination and quantity before
 * adding it to the cart or buying it. onCreate requests details for the "prodId" extra. Each
 * goodsDetail emission fills the page and rebuilds the bottom-sheet spec dialog through
 * setSkuDialog. Option chips from initProp record clicks in selectSku; once every property has a
 * choice, findSkuList resolves findId and stocks against verifies and skuList. findId, stocks and
 * vm.skuCount are the shared state the cart and buy handlers read. The HTML description is parsed
 * on a worker thread, which downloads its images inline, and the result is posted to a main-looper
 * Handler.
 */
package com.melravia.cunsheng.ui.goods_details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ImageLoaderUtil
import com.melravia.cunsheng.util.ToastUtils

import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.BannerDetailAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.util.DensityHelper as ScreenUtils
import com.melravia.cunsheng.data.model.GoodsDetails
import com.melravia.cunsheng.data.model.Options
import com.melravia.cunsheng.data.model.Props
import com.melravia.cunsheng.ui.cart.CartActivity
import com.melravia.cunsheng.ui.confirm_order.ConfirmOrderActivity
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.widget.FlowLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.youth.banner.Banner

import android.text.TextUtils

import org.jetbrains.anko.internals.AnkoInternals

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class GoodsDetailsActivity : BaseActivity(), BindingHost {
    /**
     * lateinit, so it must be assigned before onCreate reaches ViewModelProviders.of, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    lateinit var vm: GoodsDetailViewModel

    /**
     * Created once in onCreate and reused for every emission; setSkuDialog and findSkuList look up
     * their views inside dialogView, so neither may run before onCreate.
     */
    lateinit var skuDialog: BottomSheetDialog
    lateinit var dialogView: View

    /***
     * 库存
     */
    var stocks:Int=0

    /**
     * Order matters here: the dialog is inflated before the observer is registered because the
     * observer passes dialogView to setSkuDialog on its first emission.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_details)
        vm = ViewModelProviders.of(this, factory)
            .get(GoodsDetailViewModel::class.java)

        skuDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_sku, null)
        skuDialog.setContentView(dialogView)

        dialogView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (skuDialog.isShowing)
                skuDialog.dismiss()
        }
        // The "prodId" extra is required; if it is missing, the !! throws NullPointerException and
        // the screen crashes.
        vm.getDetails(intent.getStringExtra("prodId")!!)
        findViewById<Banner<*, *>>(R.id.banner).isAutoLoop(false)

        // Runs on every emission, so each one rebinds all dialog listeners, rebuilds the option
        // chips and starts another description-loading thread.
        vm.goodsDetail.observe(this, Observer {
            setSkuDialog(dialogView, it)
            ImageLoaderUtil.displayImage(
                this,
                findViewById<TextView>(R.id.tv_name),
                it.prodName,
                R.drawable.ziying
            )
            loadGoodsDetails(it.content)
            findViewById<TextView>(R.id.tv_price).text = it.price
            // The original price is compared as text. "0.00" hides the field; "59.00" shows
            // "¥59.00" with a strike-through.
            if (it.oriPrice != "0.00") {
                findViewById<TextView>(R.id.tv_old_price).text = "¥${it.oriPrice}"
                findViewById<TextView>(R.id.tv_old_price).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                findViewById<TextView>(R.id.tv_old_price).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_old_price).visibility = View.GONE
            }
            findViewById<Banner<String, BannerDetailAdapter>>(R.id.banner).setAdapter(
                BannerDetailAdapter(
                    it.imgList
                )
            )

        })

        // Shows the title bar once the page is scrolled past 200 px. For example, scrollY 201
        // shows it and 200 hides it.
        findViewById<ScrollView>(R.id.scroll_view).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            findViewById<LinearLayout>(R.id.ll_title_container).visibility =
                if (scrollY > 200) View.VISIBLE else View.GONE
        }
    }

    /**
     * 规格弹窗
     */
    private fun setSkuDialog(view: View, it: GoodsDetails) {
        /**
         * 商品预览图
         */
        val ivProductImage = view.findViewById<ImageView>(R.id.iv_product_image)
        /**
         * 商品名称
         */
        val tvProductName = view.findViewById<TextView>(R.id.tv_product_name)
        /**
         * 价格
         */
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)
        /**
         * sku 列表
         */
        val rvSkuList = view.findViewById<RecyclerView>(R.id.rv_sku_list)
        /**
         * 加入购物车 或者 添加购物车
         */
        val tvAddCart = view.findViewById<TextView>(R.id.tv_add_cart)
        val btnBuy = view.findViewById<TextView>(R.id.tv_gotobuy)

        /**
         * 输入框
         */
        val etCount = view.findViewById<TextView>(R.id.et_count)
        /**
         * 减少数量
         */
        val btnMinus = view.findViewById<View>(R.id.btn_minus)
        /**
         * 增加数量
         */
        val btnAdd = view.findViewById<View>(R.id.btn_add)

        // Does nothing until findId is non-empty, which means a SKU has been resolved: either the
        // single SKU of a product without properties, or a full selection matched in findSkuList.
        // When logged out, the login screen opens and the dialog stays open.
        tvAddCart.setOnClickListener {
            if (TextUtils.isEmpty(findId)){
                return@setOnClickListener
            }
            if (vm.loginStatus.get()) {
                vm.addCart(
                    this,
                    vm.goodsDetail.value!!.brandId,
                    vm.skuCount,
                    vm.goodsDetail.value!!.prodId,
                    findId
                )
                skuDialog.dismiss()
            } else {
                val loginIntent = AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf())
                loginIntent.flags = 0
                startActivity(loginIntent)
            }

        }
        // Uses the same guard and login check as add-to-cart. Builds the order payload by string
        // templates: prodId and skuId are quoted, while brandId and prodCount go in as bare
        // numbers.
        btnBuy.setOnClickListener {
            if (TextUtils.isEmpty(findId)){
                return@setOnClickListener
            }
            if (vm.loginStatus.get()) {
                val intent = Intent()
                val json =
                    "{\n" +
                            "  \"basketIds\": [],\n" +
                            "  \"buyType\": \"\",\n" +
                            "  \"couponIds\": [],\n" +
                            "  \"orderItem\": {\n" +
                            "    \"brandId\": ${vm.goodsDetail.value!!.brandId},\n" +
                            "    \"distributionCardNo\": \"\",\n" +
                            "    \"prodCount\": ${vm.skuCount},\n" +
                            "    \"prodId\": \"${vm.goodsDetail.value!!.prodId}\",\n" +
                            "    \"skuId\": \"$findId\"\n" +
                            "  },\n" +
                            "  \"supplierId\": 0,\n" +
                            "  \"userChangeCoupon\": 0\n"
                // After putExtra the intent has an extras bundle, so the ConfirmOrderActivity
                // intent built below receives the "json" extra.
                intent.putExtra("json", json)
                val extras = intent.extras
                val confirmIntent = if (extras != null) {
                    Intent(this, ConfirmOrderActivity::class.java).apply { putExtras(extras) }
                } else {
                    AnkoInternals.createIntent(this, ConfirmOrderActivity::class.java, arrayOf())
                }
                confirmIntent.flags = 0
                startActivity(confirmIntent)
            } else {
                val loginIntent = AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf())
                loginIntent.flags = 0
                startActivity(loginIntent)
            }

        }
        // The header starts with product-level picture, name and price; findSkuList replaces them
        // once a SKU matches.
        Glide.with(this).load(it.pic).into(ivProductImage)
        tvProductName.text = it.prodName

        findViewById<TextView>(R.id.tv_goods_name).text = it.prodName
        tvPrice.text = it.price

        // Shows the shared vm.skuCount; findSkuList resets it to 1 whenever a new SKU is matched.
        etCount.text = vm.skuCount.toString()

        // The count never goes below 1. For example, at 3 a press gives 2, and at 1 the press is
        // ignored.
        btnMinus.setOnClickListener {
            if (vm.skuCount == 1) return@setOnClickListener
            vm.skuCount--
            etCount.text = vm.skuCount.toString()
        }
        // stocks stays 0 until a SKU is resolved, so before that every press returns. With stocks
        // 5 and a count of 5, the press is ignored.
        btnAdd.setOnClickListener {
            // Adding stops once the quantity reaches stocks.
            if ( vm.skuCount >= stocks) return@setOnClickListener
            vm.skuCount++
            etCount.text = vm.skuCount.toString()
        }

        // A product without properties has a single SKU, the first skuList entry, which supplies
        // findId and the stock cap. An empty skuList throws IndexOutOfBoundsException, which is
        // caught and shown as a toast. The spec list is hidden and a spacer view is shown instead.
        if (it.props.isEmpty()) {
            try {
                findId = it.skuList[0].skuId
                stocks = it.skuList[0].stocks
                "${genearSrock(it.skuList[0].stocks)}".let {
                    dialogView.findViewById<TextView>(R.id.tv_sku_count).text = it

                }
            }catch (e:Exception){
                ToastUtils.show("数据错误")
            }
            rvSkuList.visibility = View.GONE
            view.findViewById<View>(R.id.view_height).visibility = View.VISIBLE
        } else {
            // With properties, each RecyclerView row is one property: its name is the row title
            // and initProp builds its chips.
            rvSkuList.layoutManager = LinearLayoutManager(this)
            rvSkuList.adapter =
                object : BaseAdapter<Props>(
                    R.layout.item_sku_list,
                    it.props
                ) {
                    // Left empty because selection is handled by each chip's own click listener in
                    // initProp.
                    override fun onItemClick(typeBean: MutableList<Props>?, position: Int) {

                    }

                    // Every bind writes the product's total stock into the stock label. Every bind
                    // also calls initProp, which creates new chips and replaces that property's
                    // entry in views.
                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        t: MutableList<Props>?,
                        position: Int
                    ) {
                        "${genearSrock(it.totalStocks)}".let {
                            dialogView.findViewById<TextView>(R.id.tv_sku_count).text = it

                        }
                        t?.get(position)?.let {
                            holder.setText(R.id.tv_sku_title, it.name)
                        }
                        val flowLayout = holder.getView(R.id.fl_sku_name) as FlowLayout
                        t?.get(position)?.let {
                            flowLayout.setChildren(initProp(it.options, it.name))
                        }

                    }
                }
        }

    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may touch views. It
     * expects msg.obj to be the Spanned from loadGoodsDetails; a bad cast is caught and shows the
     * retry text.
     */
    private val setDetailHandler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val spanned = msg.obj as CharSequence
                findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_content).text = spanned

            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<TextView>(R.id.tv_content).text = "加载失败，点击重试"
            }
        }
    }

    /**
     * Runs on a new thread because Html.fromHtml calls the ImageGetter for each img tag, and the
     * getter downloads each image synchronously. The result is handed to setDetailHandler rather
     * than set directly, because only the main thread may update views.
     */
    private fun loadGoodsDetails(source: String) {
        Thread(object : Runnable {
            var msg: Message = Message.obtain()

            override fun run() {
                try {
                    val imageGetter = Html.ImageGetter { s ->
                        val drawable = getImageFromNetwork(s)
                        val screenWidth = ScreenUtils.getScreenWidth(this@GoodsDetailsActivity)
                        ScreenUtils.getScreenHeight(this@GoodsDetailsActivity)
                        // Only drawables with a positive width are scaled; otherwise the drawable
                        // is returned with whatever bounds it has.
                        if (drawable != null && drawable.intrinsicWidth > 0) {
                            // Scaling example: a 1080 px wide screen and a 500×300 image give
                            // scale 1080/500 = 2.16, so the bounds are 1080×648.
                            val scale: Float = screenWidth.toFloat() / drawable.intrinsicWidth
                            val real_Height: Int = (drawable.intrinsicHeight * scale).toInt()
                            drawable.setBounds(0, 0, screenWidth, real_Height)
                        }
                        drawable
                    }
                    val spanned = Html.fromHtml(source, imageGetter, null)

                    msg.what = 1
                    msg.obj = spanned
                    setDetailHandler.sendMessage(msg)

                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_content).text = "加载失败，点击重试"
                    }
                }
            }
        }).start()
    }

    /**
     * Returns null rather than throwing. A malformed URL leaves imageURL null, so the safe call
     * ends in null. A non-HTTP connection fails the as? cast and also returns null. An IOException
     * is logged and returns null. It blocks on the network, so it must run off the main thread, as
     * it does in loadGoodsDetails.
     */
    fun getImageFromNetwork(s: String): Drawable? {
        var imageURL: URL? = null
        try {
            imageURL = URL(s)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        var drawable: Drawable? = null
        var openConn: HttpURLConnection? = null
        try {
            val conn = imageURL?.openConnection() as? HttpURLConnection ?: return null
            openConn = conn
            conn.doInput = true
            conn.connect()
            // use closes the stream even if decoding throws. createFromStream can yield null for
            // data it cannot decode.
            conn.inputStream.use { `is` ->
                drawable = Drawable.createFromStream(`is`, null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on every path once a connection exists, including after an IOException.
            openConn?.disconnect()
        }
        return drawable
    }

    /**
     * 生成库存
     */
    private fun genearSrock(actualStocks:Int): String {
        var type = "库存:"
        // Counts above 10 use the "库存:" prefix; all others use "只剩". For example, 25 gives
        // "库存:25件", while 3 and 0 give "只剩3件" and "只剩0件".
        if (actualStocks > 10) {
            type = "库存:"
        } else {
            type = "只剩"
        }
        return "$type${actualStocks}件"
    }
    /**
     * The resolved SKU id; empty means no SKU is chosen yet. setSkuDialog, showSkuDialog and
     * findSkuList write it, and the cart and buy actions read it.
     */
    var findId = ""

    /**
     * 显示规格弹窗
     */
    @SuppressLint("SetTextI18n")
    fun showSkuDialog(view: View) {
        // For a product without properties, showSkuDialog presets findId from the first SKU, but
        // only when skuList is non-empty, so an empty list leaves findId unchanged.
        if (vm.goodsDetail.value?.props?.isEmpty() == true && !vm.goodsDetail.value!!.skuList.isEmpty()) {
            findId = vm.goodsDetail.value!!.skuList[0].skuId
        }
        if (vm.goodsDetail.value?.props?.isEmpty() == true){
            var type = "库存:"
            vm.goodsDetail.value!!.actualStocks.run {
                if (this > 10){
                    type = "库存:"
                }else{
                    type = "只剩"
                }
            }
            "$type${vm.goodsDetail.value!!.actualStocks}件".let {

            }
        }
        skuDialog.show()
    }

    /**
     * 选中的规格列表
     */
    private val selectSku = linkedMapOf<String, Options>()
    /**
     * Chips per property name, as built by initProp. The two-property cross-filter uses it to
     * re-enable or grey out the chips of the other property.
     */
    private val views = linkedMapOf<String, List<View>>()
    /**
     * Builds one chip per option. Each chip's tag holds its Options, and the mutable verify flag
     * on that Options decides whether a click is accepted. Every chip starts with verify set to
     * true, so earlier filtering is reset whenever the chips are rebuilt.
     */
    fun initProp(
        options: List<Options>,
        name: String
    ): MutableList<View> {
        val list = arrayListOf<View>()
        options.map {
            val view = LayoutInflater.from(this).inflate(R.layout.widget_sku_name, null)
            val textView = view.findViewById<TextView>(R.id.tv_name)
            val llBg = view.findViewById<LinearLayout>(R.id.ll_bg)
            it.verify = true
            view.tag = it
            textView.text = it.value
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = ScreenUtils.dp2px(this, 10)
            params.topMargin = ScreenUtils.dp2px(this, 10)
            view.layoutParams = params
            // Clicks on chips whose Options has verify false are ignored. Otherwise every chip of
            // the same property is reset to normal styling, and the choice is stored under the
            // property name, replacing that property's earlier pick.
            view.setOnClickListener { _ ->
                if (view.tag == null) {
                    return@setOnClickListener
                }
                if (!((view.tag as Options).verify)){
                   return@setOnClickListener
                }
                list.forEach { view3 ->
                    setNormal(
                        view3
                    )
                }
                selectSku[name] = it
                // A SKU is looked up only once every property has a pick. For example, with two
                // properties, the first click leaves selectSku at size 1; a click in the other
                // property brings it to 2 and calls findSkuList.
                if (selectSku.size == vm.goodsDetail.value?.props?.size) {
                    findSkuList(view, textView, it)
                }
                /**
                 * 当目前只有两个属性时更改另一个属性列表状态
                 */
                if (vm.goodsDetail.value?.props?.size == 2) {
                    vm.goodsDetail.value?.props!!.forEach { props ->
                        selectSku.forEach { t, u ->
                            if (t != props.name) {
                                views[props.name]?.forEach { it1 ->
                                    var vierify = false
                                    val tag = it1.tag as Options
                                    vm.goodsDetail.value?.verifies?.forEach {
                                        if (it.options.contains(tag.optionId) && it.options.contains(
                                                u.optionId
                                            )
                                        ) {
                                            vierify = true
                                        }
                                    }
                                    tag.verify = vierify
                                    if (vierify) {
                                        // White text marks the currently selected chip, so its
                                        // colour is left alone; only unselected available chips
                                        // are set back to the normal text colour.
                                        if (it1.findViewById<TextView>(R.id.tv_name).currentTextColor != Color.parseColor(
                                                "#ffffff"
                                            )
                                        )
                                            it1.findViewById<TextView>(R.id.tv_name)
                                                .setTextColor(
                                                    Color.parseColor(
                                                        "#222222"
                                                    )
                                                )
                                    } else {
                                        it1.findViewById<TextView>(R.id.tv_name)
                                            .setTextColor(
                                                Color.parseColor(
                                                    "#9a9a9a"
                                                )
                                            )
                                    }
                                    it1.tag = tag
                                }
                            }
                        }
                    }
                }
                // Styling the clicked chip comes last, after the setNormal reset and the
                // cross-filter, so neither of them overwrites its selected look.
                textView.setTextColor(Color.parseColor("#FFFFFF"))
                llBg.setBackgroundColor(Color.parseColor("#EE3E34"))
            }
            // With one property, a chip is disabled and greyed at creation when no verifies entry
            // contains its option id.
            if (vm.goodsDetail.value?.props?.size == 1) {
                var verify = false
                vm.goodsDetail.value?.verifies?.forEach { verifies ->
                    if (verifies.options.contains(it.optionId)) {
                        verify = true
                    }
                }
                if (!verify) {
                    (view.tag as Options).verify = false
                    view.tag = view.tag as Options

                    textView.setTextColor(Color.parseColor("#9a9a9a"))
                }

            }
            list.add(view)

        }
        // Replaces any earlier chip list for this property, so the cross-filter always works on
        // the chips built most recently.
        views[name] = list
        return list
    }

    /**
     * 匹配sku列表
     */
    fun findSkuList(view: View, textView: TextView, option: Options) {
        /**
         * 商品预览图
         */
        val ivProductImage = dialogView.findViewById<ImageView>(R.id.iv_product_image)
        /**
         * 商品名称
         */
        val tvProductName = dialogView.findViewById<TextView>(R.id.tv_product_name)
        /**
         * 价格
         */
        val tvPrice = dialogView.findViewById<TextView>(R.id.tv_price)

        /**
         * 输入框
         */
        val etCount = dialogView.findViewById<TextView>(R.id.et_count)

        /**
         * 库存
         */
         val tv_sku_count = dialogView.findViewById<TextView>(R.id.tv_sku_count)

        // With one pick, every verifies entry containing that option id overwrites findId, so the
        // last match wins. With two picks, both ids must appear in the same entry; the check is
        // order-independent. With three or more picks, neither branch runs and findId keeps its
        // previous value.
        if (selectSku.size == 1) {

            vm.goodsDetail.value?.verifies?.forEach {
                selectSku.values.forEach { options ->
                    if (it.options.contains(options.optionId)) {
                        findId = it.skuId
                    }
                }
            }
        } else if (selectSku.size == 2) {

            val skuA = arrayListOf<Int>()
             selectSku.forEach { t, u -> skuA.add(u.optionId) }
            vm.goodsDetail.value?.verifies?.let {
                it.forEach {
                    if (it.options.contains(skuA[0]) && it.options.contains(skuA[1])) {
                        findId = it.skuId
                    }
                }
            }
        }
        // For the matched SKU, the dialog header switches to its own data. The picture falls back
        // to the product picture when the SKU's is empty. The count resets to 1, and stocks
        // becomes this SKU's stock, which caps the add button.
        vm.goodsDetail.value?.skuList?.let {
            it.forEach {
                if (it.skuId == findId) {
                    val picUrl = if (TextUtils.isEmpty(it.pic)) {
                        vm.goodsDetail.value!!.pic
                    }else{
                        it.pic
                    }
                    Glide.with(this).load(picUrl)
                        .into(ivProductImage)
                    tvProductName.text = it.prodName
                    tvPrice.text = it.price
                    vm.skuCount = 1
                    etCount.text = vm.skuCount.toString()
                    tv_sku_count.text = genearSrock(it.stocks)
                    stocks = it.stocks
                }
            }
        }

    }

    /**
     * 恢复默认状态
     */
    fun setNormal(view: View) {
        // Only chips with a tag are restyled; the verify flag on that tag is not changed here.
        val textView = view.findViewById<TextView>(R.id.tv_name)
        val llBg = view.findViewById<LinearLayout>(R.id.ll_bg)
        if (view.tag != null) {
            textView.setTextColor(Color.parseColor("#222222"))
            llBg.setBackgroundColor(Color.parseColor("#F6F6F6"))
        }
    }

    /**
     * A freshly built Intent has no extras, so the cart is opened through the AnkoInternals
     * branch. When logged out, the login screen opens instead.
     */
    fun goCart(view: View) {
        if (vm.loginStatus.get()) {
            val extras = Intent().extras
            val cartIntent = if (extras != null) {
                Intent(this, CartActivity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(this, CartActivity::class.java, arrayOf())
            }
            cartIntent.flags = 0
            startActivity(cartIntent)

        } else {
            //登录页去登录
            val loginIntent = AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf())
            loginIntent.flags = 0
            startActivity(loginIntent)
        }
    }

    /**
     * Unlike the dialog's buy button, this payload also carries addrId 0, and it is sent without
     * checking findId. Because it uses safe calls, a missing detail puts the text null into
     * brandId and prodId.
     */
    fun goToBuy(view: View) {
        if (vm.loginStatus.get()) {
            //去购买
            val intent = Intent()
            val json = "{\n" +
                    "  \"addrId\": 0,\n" +
                    "  \"basketIds\": [],\n" +
                    "  \"buyType\": \"\",\n" +
                    "  \"couponIds\": [],\n" +
                    "  \"orderItem\": {\n" +
                    "    \"brandId\": ${vm.goodsDetail.value?.brandId},\n" +
                    "    \"distributionCardNo\": \"\",\n" +
                    "    \"prodCount\": ${vm.skuCount},\n" +
                    "    \"prodId\": \"${vm.goodsDetail.value?.prodId}\",\n" +
                    "    \"skuId\": \"${findId}\"\n" +
                    "  },\n" +
                    "  \"supplierId\": 0,\n" +
                    "  \"userChangeCoupon\": 0\n" +
                    "}"
            LogPrinter.error("ypt",json)
            intent.putExtra("json", json)
            val extras = intent.extras
            val confirmIntent = if (extras != null) {
                Intent(this, ConfirmOrderActivity::class.java).apply { putExtras(extras) }
            } else {
                AnkoInternals.createIntent(this, ConfirmOrderActivity::class.java, arrayOf())
            }
            confirmIntent.flags = 0
            startActivity(confirmIntent)
        } else {
            val loginIntent = AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf())
            loginIntent.flags = 0
            startActivity(loginIntent)
        }
    }

}
