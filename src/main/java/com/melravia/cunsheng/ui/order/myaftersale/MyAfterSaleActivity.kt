/*
 * Shows one after-sale refund record for an order and lets the user cancel a pending refund or
 * apply again after a refusal. onCreate reads the order number and id from the launching Intent,
 * creates a MyAfterSaleViewModel and observes its refundInfo LiveData, and each emitted record is
 * written into the screen's views. onResume asks the view model to load the record by order
 * number, so the record is fetched again each time the screen returns to the foreground. A
 * separate string event stream from the view model, disposed at ON_DESTROY, closes the screen with
 * result code 302 once a cancellation succeeds.
 */
package com.melravia.cunsheng.ui.order.myaftersale

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.util.DensityHelper as ScreenUtils
import com.melravia.cunsheng.ui.order.LargeViewActivity
import com.melravia.cunsheng.ui.order.returna.ReturnActivity
import com.uber.autodispose.AutoDispose.autoDisposable
import android.text.TextUtils
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import timber.log.Timber
import org.jetbrains.anko.internals.AnkoInternals

class MyAfterSaleActivity : BaseActivity(), BindingHost {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: MyAfterSaleViewModel

    /**
     * Must be assigned before onCreate reaches the ViewModelProviders call, or the lateinit access
     * throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Replaced by the "orderNum" extra in onCreate, which is null when the extra is absent;
     * onResume then skips loading.
     */
    var orderNum: String? = ""
    /**
     * getIntExtra falls back to 0 when the launching Intent carries no "orderId".
     */
    private var orderId: Int? = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_after_sale)
        findViewById<TextView>(R.id.tv_title).text = "我的售后"
        vm = ViewModelProviders.of(this, factory).get(MyAfterSaleViewModel::class.java)
        orderNum = intent.getStringExtra("orderNum")
        orderId = intent.getIntExtra("orderId",0)
        
        // Runs on every new record, setting the text, icons and visibility of the screen from that
        // record.
        vm.refundInfo.observe(this){
            findViewById<TextView>(R.id.tv_order_id).text = it.orderNumber
            findViewById<TextView>(R.id.tv_refund_time).text = it.applyTime
            findViewById<TextView>(R.id.tv_refund_type).text = "我要退款"
            // Values other than 0 or 1 leave the status text as it was.
            when(it.receivingStatus){
                0 -> findViewById<TextView>(R.id.tv_order_status).text = "未收到货"
                1 -> findViewById<TextView>(R.id.tv_order_status).text = "已收到货"
            }
            findViewById<TextView>(R.id.tv_price).text = "${it.refundAmount}元"
            findViewById<TextView>(R.id.tv_reason).text = it.buyerMsg
            findViewById<TextView>(R.id.tv_infos).text = it.applyInfos
            findViewById<TextView>(R.id.tv_phone).text = it.phone
            // Statuses 0 and 1 are both shown as pending with the bottom bar and a cancel button;
            // 2 hides the bar; 3 shows the refusal icon and relabels the button for reapplying.
            // Any other value changes none of these views.
            when(it.returnMoneySts){
                0,1 -> {
                    findViewById<ImageView>(R.id.iv_top_pic).setImageResource(R.drawable.icon_after_ok)
                    findViewById<TextView>(R.id.tv_top_title).text = "申请已提交，请等待卖家处理该申请"
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_reverse).text = "撤销申请"
                }
                2 -> {
                    //退款成功
                    findViewById<TextView>(R.id.tv_top_title).text = "退款成功"
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_reverse).visibility = View.INVISIBLE
                }
                3 -> {
                    //卖家拒绝退款，订单已恢复正常状态。
                    findViewById<ImageView>(R.id.iv_top_pic).setImageResource(R.drawable.icon_after_wrong)
                    findViewById<TextView>(R.id.tv_top_title).text = "卖家拒绝退款，订单已恢复正常状态。"
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_reverse).text = "再次申请"
                }
            }
            // The listener captures the record from this emission, and each later emission
            // replaces the listener with one bound to the newer record.
            findViewById<TextView>(R.id.tv_reverse).setOnClickListener { _ ->
                if(it.returnMoneySts == 1 || it.returnMoneySts == 0){
                    //撤销退款
                    val dialog = AlertDialog.Builder(this@MyAfterSaleActivity)
                        .setMessage("取消申请后，订单将恢复正常状，您还可以再次发起售后申请。")
                        .setIcon(R.mipmap.ic_launcher_cun)
                        .setPositiveButton("确认") { _, _ ->
                            vm.cancelRefund(it.refundId)
                        }.setNegativeButton("关闭") { dialog, _ ->
                            dialog.dismiss()
                        }.create()
                    // The refund is cancelled only from the positive button; the outcome comes
                    // back through vm.events, not here.
                    dialog.show()
                }else if(it.returnMoneySts == 3){
                    // For status 3 the reapply screen receives the order number, the refund amount
                    // as a string and the stored order id.
                    val intent  = Intent(this@MyAfterSaleActivity,ReturnActivity::class.java)
                    intent.putExtra("orderNum",it.orderNumber)
                    intent.putExtra("orderPrice",it.refundAmount.toString())
                    intent.putExtra("orderId",orderId!!)
                    startActivityForResult(intent,301)
                    // Finishing right after the launch closes this screen while the reapply screen
                    // opens.
                    finish()
                }
            }
            // With a null or empty list the grid and its title keep the visibility set in the
            // layout.
            if(it.photoList != null && it.photoList.isNotEmpty()){
                val rvPicture =findViewById<RecyclerView>(R.id.rv_picture)
                rvPicture.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pic_title).visibility = View.VISIBLE
                rvPicture.layoutManager = GridLayoutManager(this,3)
                rvPicture.adapter = object : BaseAdapter<String>(R.layout.item_add_picture, it.photoList) {
                    override fun onBindViewHolder(holder: BaseViewHolder, data: List<String>?, position: Int) {
                        val lp = holder.getView<View>(R.id.cl_container).layoutParams

                        // Cells are square, one third of the screen width minus 75dp; for a 1080px
                        // screen at density 3, 75dp is 225px and each side is (1080 - 225) / 3 =
                        // 285px, truncated by integer division.
                        lp.height =
                            (ScreenUtils.getScreenWidth(this@MyAfterSaleActivity) - ScreenUtils.dp2px(this@MyAfterSaleActivity,75)) / 3
                        lp.width =
                            (ScreenUtils.getScreenWidth(this@MyAfterSaleActivity) - ScreenUtils.dp2px(this@MyAfterSaleActivity,75)) / 3

                        holder.getView<View>(R.id.cl_container).layoutParams = lp

                        // Hiding the close icon leaves the cells with no removal control.
                        holder.getView<View>(R.id.iv_close).visibility = View.GONE
                        val bean = data?.get(position)
                        (holder.getView<View>(R.id.iv_content) as ImageView).scaleType = ImageView.ScaleType.CENTER_CROP
                        // Glide loads the URL string for this position into the cell, tied to this
                        // activity's lifecycle.
                        Glide.with(this@MyAfterSaleActivity).load(bean).into(holder.getView<View>(R.id.iv_content) as ImageView)
                    }

                    @SuppressLint("NotifyDataSetChanged", "ResourceAsColor")
                    override fun onItemClick(data: List<String>?, position: Int) {
                        // This Intent only gathers the "imageUrl" extra to copy into the viewer's
                        // Intent.
                        val intent = Intent()
                        val imageUrl = data?.get(position)
                        intent.putExtra("imageUrl", imageUrl)
                        val activity: Activity = this@MyAfterSaleActivity
                        // Open the image viewer, carrying over the extras collected above
                        val extras = intent.extras
                        // After putExtra the extras bundle exists even for a null URL, so the
                        // first branch is taken; the Anko branch would open the viewer without
                        // extras.
                        val viewerIntent = if (extras != null) {
                            Intent(activity, LargeViewActivity::class.java).apply { putExtras(extras) }
                        } else {
                            AnkoInternals.createIntent(activity, LargeViewActivity::class.java, emptyArray<Pair<String, Any?>>())
                        }
                        // Clearing the flags starts the viewer as an ordinary activity in the
                        // current task.
                        viewerIntent.flags = 0
                        activity.startActivity(viewerIntent)
                    }
                }
            }
            // TextUtils.isEmpty is true for both null and "", so either hides both rejection rows.
            if(TextUtils.isEmpty(it.rejectMessage)){
                findViewById<TextView>(R.id.tv_reason_reject_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_reason_reject).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_reason_reject_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reason_reject).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_reason_reject).text = it.rejectMessage
            }
        }
        // autoDisposable ends the subscription when the activity reaches ON_DESTROY, so events
        // cannot reach a destroyed screen.
        vm.events
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, ON_DESTROY)))
            .subscribe({
                // Any other event string is ignored here.
                if(it == "EVENT_CANCEL_REFUND_SUCCESS"){
                    ToastUtil.show("撤销成功！")
                    // The launching screen receives 302 as the sign that the refund was cancelled.
                    setResult(302)
                    finish()
                }
            },{
                // In RxJava an error ends the stream, so after this log no further events arrive.
                Timber.e(it)
            })
        
        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            goToService()
        }
    }

    override fun onResume() {
        super.onResume()
       // Loading here rather than in onCreate fetches the record again whenever the user comes
       // back, for example from the image viewer.
       orderNum?.let {
            vm.loadData(it)
       }
    }


}
