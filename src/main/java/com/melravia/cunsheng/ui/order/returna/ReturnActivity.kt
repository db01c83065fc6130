/*
 * Collects an after-sale refund request and submits it through ReturnViewModel. The user picks a
 * receiving status and a reason from two bottom-sheet lists, edits an amount capped by the order
 * price passed in, writes a description, gives a phone number and may attach photos. Photos come
 * from the camera or the gallery, pass through uCrop and land at the front of pictureList ahead of
 * the add tile. On submit, verify() gates the form, then either vm.uploadImages runs and the
 * vm.imgUrl observer calls submitData, or submitData runs directly. An "EVENT_FINISH" from
 * vm.events opens MyAfterSaleActivity and closes this screen.
 */
package com.melravia.cunsheng.ui.order.returna

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.util.DensityHelper as ScreenUtils
import com.melravia.cunsheng.data.LoginSharedPreference
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.ui.order.LargeViewActivity
import com.melravia.cunsheng.ui.order.myaftersale.MyAfterSaleActivity
import com.melravia.cunsheng.util.TimeUtils
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.widget.MyPopup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.yalantis.ucrop.UCrop

import io.reactivex.functions.Consumer

import timber.log.Timber

import okhttp3.MediaType
import okhttp3.RequestBody

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

import java.io.File

class ReturnActivity : BaseActivity(), BindingHost {

    lateinit var vm: ReturnViewModel
    val pictureList = mutableListOf<PictureModel>()
    lateinit var statusDialog: BottomSheetDialog
    lateinit var reasonDialog: BottomSheetDialog
    lateinit var viewReason: View
    lateinit var viewStatus: View

    /**
     * Each crop output gets its own file in cacheDir because the name embeds TimeUtils.nowInMs, as
     * long as that value differs between crops.
     */
    private fun croppedImageSavePath(): Uri {
        return Uri.fromFile(File(cacheDir, "cunsheng_${TimeUtils.nowInMs}.jpg"))
    }

    /**
     * Builds both bottom sheets from the same dialog layout, each with its own list and adapter,
     * and subscribes to vm.events. It reads vm, so onCreate must assign vm before calling this.
     */
    private fun initDialog() {
        viewStatus = LayoutInflater.from(this).inflate(R.layout.dialog_order_status, null)

        statusDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        statusDialog.setContentView(viewStatus)
        val statusList = arrayListOf<ReasonModel>(
            ReasonModel("未收到货", false),
            ReasonModel("已收到货", false)
        )
        val titleTv = viewStatus!!.findViewById<TextView>(R.id.tv_title)
        titleTv.text = "请选择收货状态"
        val closeIv = viewStatus!!.findViewById<View>(R.id.iv_close)
        closeIv.setOnClickListener { statusDialog.dismiss() }

        val recyclerView = viewStatus!!.findViewById<RecyclerView>(R.id.rv_dialog_reason)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = object : BaseAdapter<ReasonModel>(
            R.layout.item_return_dialog,
            statusList
        ) {
            @SuppressLint("NotifyDataSetChanged", "ResourceAsColor")
            override fun onItemClick(list: MutableList<ReasonModel>?, position: Int) {
                // Single selection: every entry is cleared before the tapped one is marked.
                // strStatus becomes the row index, so 0 or 1, replacing the -1 that verify treats
                // as "not chosen"; tapping the second row sends 1 as both deliverStatus and
                // receivingStatus.
                for (i in statusList.indices){
                  statusList[i].select=false
                }
                strStatus = position
                statusList[position].select = true
                // findViewById here resolves against the activity's layout, so the chosen title is
                // shown on the main form, not inside the sheet.
                findViewById<TextView>(R.id.tv_select_status).text =
                    list?.get(position)?.title
                findViewById<TextView>(R.id.tv_select_status).setTextColor(getColor(R.color.color_333333))
                // A full refresh is used because two rows change at once: the old selection loses
                // its highlight and the new one gains it.
                notifyDataSetChanged()
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder,
                list: MutableList<ReasonModel>?,
                position: Int
            ) {
                // A selected row gets color_EE3E34 and a visible iv_select icon. Any other row
                // gets color_333333 and a hidden icon, which resets recycled holders.
                list?.get(position)?.let { holder.setText(R.id.tv_title, it.title) }
                holder.getView<TextView>(R.id.tv_title)
                    .setTextColor(
                        if (list?.get(
                                position
                            )?.select == true
                        ) getColor(R.color.color_EE3E34) else getColor(R.color.color_333333)
                    )
                holder.getView<View>(R.id.iv_select).visibility =
                    if (list?.get(position)?.select == true) View.VISIBLE else View.GONE
            }
        }


        viewReason = LayoutInflater.from(this).inflate(R.layout.dialog_order_status, null)

        reasonDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        reasonDialog.setContentView(viewReason)
        val reasonList = arrayListOf<ReasonModel>(
            ReasonModel("多拍、错拍、不想要", false),
            ReasonModel("快递一直未送达货", false),
            ReasonModel("一直未发货", false),
            ReasonModel("空包裹/少件", false),
            ReasonModel("缺货", false),
            ReasonModel("包装破损/商品问题已拒签", false),
            ReasonModel("其它", false)
        )
        val title = viewReason!!.findViewById<TextView>(R.id.tv_title)
        title.text = "请选择申请原因"
        val close = viewReason!!.findViewById<View>(R.id.iv_close)
        close.setOnClickListener { reasonDialog.dismiss() }

        val reasonRv = viewReason!!.findViewById<RecyclerView>(R.id.rv_dialog_reason)
        reasonRv.layoutManager = LinearLayoutManager(this)
        reasonRv.adapter = object : BaseAdapter<ReasonModel>(
            R.layout.item_return_dialog,
            reasonList
        ) {
            @SuppressLint("NotifyDataSetChanged", "ResourceAsColor")
            override fun onItemClick(list: MutableList<ReasonModel>?, position: Int) {
                for (i in reasonList.indices){
                    reasonList[i].select=false
                }
                // Unlike the status list, the reason keeps the title text rather than the index.
                // verify only checks that it is non-empty, and submitData sends it as buyerMsg.
                strReason = "${list?.get(position)?.title}"
                reasonList[position].select = true
                findViewById<TextView>(R.id.tv_select_reason).text =
                    list?.get(position)?.title
                findViewById<TextView>(R.id.tv_select_reason).setTextColor(getColor(R.color.color_333333))
                notifyDataSetChanged()
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder,
                list: MutableList<ReasonModel>?,
                position: Int
            ) {
                list?.get(position)?.let { holder.setText(R.id.tv_title, it.title) }
                holder.getView<TextView>(R.id.tv_title)
                    .setTextColor(
                        if (list?.get(
                                position
                            )?.select == true
                        ) getColor(R.color.color_EE3E34) else getColor(R.color.color_333333)
                    )
                holder.getView<View>(R.id.iv_select).visibility =
                    if (list?.get(position)?.select == true) View.VISIBLE else View.GONE
            }
        }

        // The subscription is disposed at ON_DESTROY. Events are plain strings, and any value
        // other than the two handled ones is ignored.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
                when (it) {
                    "EVENT_FINISH" -> {
                        dismissLoading()

                    // The extras bundle is never null here because two extras were just put, so
                    // the first branch is the one taken. Both the order number and id are
                    // forwarded to MyAfterSaleActivity.
                    val intent = Intent()
                    intent.putExtra("orderNum", orderNum)
                    intent.putExtra("orderId", orderId)

                    val extras = intent.extras
                    val intent3: Intent
                    if (extras != null) {
                        intent3 = Intent(this@ReturnActivity, MyAfterSaleActivity::class.java)
                        intent3.putExtras(extras)
                    } else {
                        intent3 = AnkoInternals.createIntent(
                            this@ReturnActivity,
                            MyAfterSaleActivity::class.java,
                            arrayOf<Pair<String, Any?>>()
                        )
                    }
                    intent3.flags = 0
                    startActivity(intent3)
                    // The result code 301 reaches the caller's onActivityResult only if this
                    // screen was started for a result. finish() then removes this form from the
                    // back stack.
                    setResult(301)
                    finish()
                    }
                    "EVENT_ERROR" -> {
                        // On failure the form stays open with its inputs, so the user can submit
                        // again.
                        ToastUtils.show("提交失败")
                        dismissLoading()
                    }
                    else -> {
                    }
                }
            }, Consumer {
                Timber.e(it)
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on resultCode first. UCrop.RESULT_ERROR is checked at this outer level
        // because uCrop reports failure through the result code, and cancelled results fall
        // through to the empty branch.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_CHOOSE_IMAGE -> {
                    // A picked gallery image is cropped while keeping its source aspect ratio. The
                    // crop result comes back later under UCrop.REQUEST_CROP.
                    if (null != data?.getData()) {
                        val originalUri = data.data
                        val cropRequest = UCrop.of(originalUri!!, croppedImageSavePath())
                        cropRequest.useSourceImageAspectRatio()
                        cropRequest.start(this@ReturnActivity)

                    }
                }
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data!!)
                    Timber.d("crop uri = $resultUri")
                    // Inserting at index 0 keeps the add tile, which is added first in onCreate,
                    // at the end of the grid and puts the newest photo first.
                    pictureList.add(0, PictureModel(resultUri.toString()))
                    pictureAdapter.notifyDataSetChanged()
                }
                REQUEST_CODE_IMAGE_CAPTURE -> {
                    // The camera wrote its image to imageUri through EXTRA_OUTPUT, so that URI is
                    // the crop source. Unlike the gallery path, the output here is limited to 1500
                    // by 1500.
                    if (null == imageUri) return
                    val cropRequest =
                        UCrop.of(imageUri!!, croppedImageSavePath()).withMaxResultSize(1500, 1500)
                    cropRequest.start(this@ReturnActivity)
                }
                else -> {
                }
            }
            UCrop.RESULT_ERROR -> {
                Timber.e("fail to crop image")
            }
            else -> {
            }
        }
    }




    /**
     * Must be assigned before onCreate reaches ViewModelProviders.of. Reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var rxPermissions: RxPermissions
    /**
     * Set just before the camera is launched and read when the capture result arrives. It stays
     * null if the camera path was never taken.
     */
    var imageUri: Uri? = null

    // 相册选图
    private val REQUEST_CODE_CHOOSE_IMAGE = 1

    // 相机拍照
    private val REQUEST_CODE_IMAGE_CAPTURE = 2

    /**
     * These defaults are overwritten in onCreate. getStringExtra can yield null, and a null
     * orderPrice makes verify skip the amount cap.
     */
    private var orderPrice: String? = "0"
    private var orderId: Int? = 0
    private var orderNum: String? = "0"

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return)
        vm = ViewModelProviders.of(this, factory).get(ReturnViewModel::class.java)
        findViewById<TextView>(R.id.tv_title).text = "售后申请"
        orderNum = intent.getStringExtra("orderNum")
        orderPrice = intent.getStringExtra("orderPrice")
        orderId = intent.getIntExtra("orderId",0)
        // The amount starts at the full order price. Tapping tv_edit_price enables the field and
        // shows the tip with the cap.
        findViewById<AppCompatEditText>(R.id.et_price).setText("$orderPrice")
        findViewById<TextView>(R.id.tv_price_tip).text = "本次最多可申请${orderPrice}元"
        findViewById<AppCompatEditText>(R.id.et_phone).setText("${LoginSharedPreference.INSTANCE.phone}")
        findViewById<TextView>(R.id.tv_edit_price).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.et_price).isEnabled = true
            findViewById<TextView>(R.id.tv_price_tip).visibility = View.VISIBLE
        }

        // Only onTextChanged does work. It recounts the field on each edit, so pasting 201
        // characters shows "201/200" in color_EE3E34, which matches the 200 limit in verify.
        findViewById<EditText>(R.id.et_reason).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogPrinter.error(
                    "tag",
                    "$s--------$start--------$before-----------$count"
                )
                findViewById<TextView>(R.id.tv_reason_count).text=
                    "${findViewById<EditText>(R.id.et_reason).text.length}/200"
                if (findViewById<EditText>(R.id.et_reason).text.length > 200)
                    findViewById<TextView>(R.id.tv_reason_count).setTextColor(
                        getColor(
                            R.color.color_EE3E34
                        )
                    )
                else
                    findViewById<TextView>(R.id.tv_reason_count).setTextColor(
                        getColor(
                            R.color.color_9A9A9A
                        )
                    )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        rxPermissions = RxPermissions(this)
        // Runs after vm is set, because initDialog subscribes to vm.events.
        initDialog()

        // The entry whose url is "addPicture" acts as the add tile. clickSubmit, onItemClick and
        // onBindViewHolder all match this exact string to tell it apart from real photos.
        pictureList.add(PictureModel("addPicture"))
        findViewById<LinearLayout>(R.id.ll_show_dialog).setOnClickListener {
            statusDialog.show()
        }

        findViewById<LinearLayout>(R.id.ll_select_reason).setOnClickListener {
            reasonDialog.show()
        }
        // Four columns. onBindViewHolder sizes each cell to (screen width minus 75dp) / 4, so if
        // dp2px returns 225 for 75dp, a 1080 px screen gives (1080 - 225) / 4 = 213 px after
        // integer division.
        findViewById<RecyclerView>(R.id.rv_picture).layoutManager = GridLayoutManager(this,4)
        findViewById<RecyclerView>(R.id.rv_picture).adapter = pictureAdapter

        // Each value set on vm.imgUrl triggers submitData. This is how the photo path continues
        // once vm.uploadImages has produced the uploaded addresses.
        vm.imgUrl.observe(this, Observer {
            submitData()
        })
    }

    /**
     * A size above 1 means at least one real photo exists beside the add tile. Each crop URI was
     * built with Uri.fromFile, so its path is the cached file to upload.
     */
    fun clickSubmit(view: View){
        if (verify()) {
            showLoading()
            if (pictureList.size>1){
                val lis = mutableListOf<File>()
                for (i in pictureList){
                    if (i.url!="addPicture"){
                        lis.add(File(Uri.parse(i.url).path))
                    }
                }
                vm.uploadImages(lis)
            } else submitData()
        }
    }

    /**
     * Builds the request body as a hand-made JSON string. photoList comes from vm.imgUrl: for
     * ["a","b"] the loop appends "\"a\"," then "\"b\"", giving ["a","b"], and it stays [] when
     * imgUrl has no value. strStatus fills both deliverStatus and receivingStatus. refundAmount
     * goes in unquoted, so "12.5" becomes 12.5; verify has already ensured the text parses.
     */
    private fun submitData() {
        var listStr = "["
        if (vm.imgUrl.value != null) {
            for (i in 0 until vm.imgUrl.value!!.size) {
                listStr = "$listStr" + "\"${vm.imgUrl.value?.get(i)}\"" + if (i == vm.imgUrl.value!!.size - 1) "" else ","
            }
        }
        listStr += "]"


        // 用户填写的申请说明需转义后再拼入 JSON
        val requestJson = "{\n" +
                "  \"applyInfos\": ${JSONObject.quote(findViewById<EditText>(R.id.et_reason).text.trim().toString())},\n" +
                "  \"applyType\": 1,\n" +
                "  \"buyerMsg\": \"$strReason\",\n" +
                "  \"deliverStatus\": $strStatus,\n" +
                "  \"orderId\": $orderId,\n" +
                "  \"orderItemId\": 0,\n" +
                "  \"photoList\": $listStr,\n" +
                "  \"orderNumber\": \"$orderNum\",\n" +
                "  \"phone\": \"${findViewById<AppCompatEditText>(R.id.et_phone).text}\",\n" +
                "  \"receivingStatus\": $strStatus,\n" +
                "  \"refundAmount\": ${findViewById<AppCompatEditText>(R.id.et_price).text.toString().toDoubleOrNull()}\n" +
                "}"
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), requestJson)

        // The result is reported back through vm.events, which initDialog handles.
        vm.refund(requestBody)
    }

    /**
     * -1 means no status chosen yet. The status dialog sets it to 0 or 1.
     */
    var strStatus = -1
    /**
     * Empty until the reason dialog sets a title. verify compares against the empty string.
     */
    var strReason = ""

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears per
     * tap. For example, with orderPrice "100", entering "120" fails at the cap check and "abc"
     * fails at the parse check. The description must be 1 to 200 characters and the phone exactly
     * 11 characters.
     */
    fun verify():Boolean{
        if (strStatus==-1){
            ToastUtils.show("请您选择收货状态")
            return false
        }
        if (strReason==""){
            ToastUtils.show("请您选择申请原因")
            return false
        }
        // The entered amount must parse as a finite number. The cap is enforced only when the
        // order price also parses as a number.
        val price1 = orderPrice?.toDoubleOrNull()
        val price2 = findViewById<AppCompatEditText>(R.id.et_price).text.toString()
        val price3 = price2.toDoubleOrNull()
        if (price3 == null || price3.isNaN() || price3.isInfinite()) {
            ToastUtils.show("请正确填写退款金额")
            return false
        }
        if (price1 != null && price3 != null){
            if (price3>price1){
                ToastUtils.show("本次最多可申请${orderPrice}元")
                return false
            }
        }
        if (findViewById<EditText>(R.id.et_reason).text.toString().length==0 || findViewById<EditText>(R.id.et_reason).text.toString().length>200){
            ToastUtils.show("请正确填写申请说明")
            return false
        }
        if (findViewById<AppCompatEditText>(R.id.et_phone).text.toString().length==0 || findViewById<AppCompatEditText>(R.id.et_phone).text.toString().length!=11){
            ToastUtils.show("请正确填写手机号")
            return false
        }
        return true

    }





    /**
     * Shows a two-item bottom list and branches on the item text, not the position. Each branch
     * asks for permissions first; RxPermissions emits true only when every requested permission is
     * granted.
     */
    @SuppressLint("CheckResult")
    fun updateHead() {
        val list = arrayOf("拍照上传","相册上传")
        MyPopup.Builder(this)
            .hasShadowBg(true)
            .hasBlurBg(true)
            .asBottomList(
                null,list
            ) { position, text ->
                when(text){
                    "拍照上传"->{
                        rxPermissions.request(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe(Consumer { granted ->
                            if (granted) {
                                // The capture target lives in cacheDir. getUriForFile needs a
                                // declared provider with this exact authority whose paths include
                                // that directory, or it throws IllegalArgumentException.
                                val photo = File(this.cacheDir, "avatar_${TimeUtils.nowInMs}.jpg")
                                imageUri = FileProvider.getUriForFile(this, "com.melravia.cunsheng.fileprovider", photo)
                                val takePhotoIntent = Intent("android.media.action.IMAGE_CAPTURE")
                                // The read grant goes along with the content URI that the camera
                                // app writes to through EXTRA_OUTPUT.
                                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                startActivityForResult(takePhotoIntent, REQUEST_CODE_IMAGE_CAPTURE)
                            } else {
                                ToastUtils.showLong("未授权将导致部分功能受限")
                            }
                        })
                    }
                    "相册上传"->{
                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(Consumer { granted ->
                                if (granted) {
                                    val openAlbumIntent = Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    )

                                    openAlbumIntent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*"
                                    )
                                    startActivityForResult(
                                        openAlbumIntent,
                                        REQUEST_CODE_CHOOSE_IMAGE
                                    )
                                } else {
                                    ToastUtils.showLong("未授权将导致部分功能受限")
                                }
                            })
                    }
                }
            }
            .show()
    }

    /**
     * This property initializer runs when the activity is constructed, after pictureList, because
     * initializers run in declaration order. So pictureList is already a non-null list when it is
     * passed here.
     */
    private val pictureAdapter = object : BaseAdapter<PictureModel>(
        R.layout.item_add_picture,
        pictureList
    ) {
        @SuppressLint("NotifyDataSetChanged", "ResourceAsColor")
        override fun onItemClick(list: MutableList<PictureModel>?, position: Int) {
            // Tapping the add tile opens the photo-source popup. Tapping any other tile opens
            // LargeViewActivity with that entry's url as "imageUrl".
            if (list?.get(position)?.url=="addPicture"){
                updateHead()
            }else{
                val intent = Intent()
                intent.putExtra("imageUrl",list?.get(position)?.url)
                val extras = intent.extras
                val intent3: Intent
                if (extras != null) {
                    intent3 = Intent(this@ReturnActivity, LargeViewActivity::class.java)
                    intent3.putExtras(extras)
                } else {
                    intent3 = AnkoInternals.createIntent(
                        this@ReturnActivity,
                        LargeViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>()
                    )
                }
                intent3.flags =0
                startActivity(intent3)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return super.getItemViewType(position)
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            list: MutableList<PictureModel>?,
            position: Int
        ) {
            // Width and height get the same value, so every cell is square. This is recomputed on
            // each bind.
            val params = holder.getView<View>(R.id.cl_container).layoutParams
            params.height = (ScreenUtils.getScreenWidth(this@ReturnActivity) -ScreenUtils.dp2px(this@ReturnActivity,75))/4
            params.width = (ScreenUtils.getScreenWidth(this@ReturnActivity) -ScreenUtils.dp2px(this@ReturnActivity,75))/4
            holder.getView<View>(R.id.cl_container).layoutParams = params

            val ivClose = holder.getView<ImageView>(R.id.iv_close)
            // The add tile shows a fixed icon stretched with FIT_XY and hides the close button, so
            // it cannot be removed through the handler below.
            if (list?.get(position)?.url=="addPicture"){
                holder.getView<ImageView>(R.id.iv_content)
                    .setImageResource(R.drawable.icon_add_picture)
                holder.getView<ImageView>(R.id.iv_content).scaleType = ImageView.ScaleType.FIT_XY
                ivClose.visibility = View.GONE
            }else{
                ivClose.visibility = View.VISIBLE
                // The close button carries its entry's url in its tag. The shared click handler
                // uses it to find the row to delete, rather than relying on the bound position.
                ivClose.tag = list?.get(position)?.url
                LogPrinter.error("ypt","--------------${list?.get(position)?.url}")

                val url = list?.get(position)?.url
                if (url != null && url.contains("file://")) {
                    holder.getView<ImageView>(R.id.iv_content)
                        .setImageURI(Uri.parse(url))
                }
                holder.getView<ImageView>(R.id.iv_content).scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // Removes the first entry whose url equals the tag, hands the list back through
            // setMData and refreshes the grid. The break is needed because removeAt shifts later
            // indices, and it means only the first match is removed if two entries share a url.
            // Any exception thrown here is swallowed.
            ivClose.setOnClickListener {
                try {
                    if (it.tag != null) {
                        val imgUrl = it.tag as String
                        for (i in 0 until pictureList.size) {
                            if (pictureList[i].url == imgUrl) {
                                pictureList.removeAt(i)
                                setMData(pictureList)
                                notifyDataSetChanged()
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
