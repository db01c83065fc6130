/*
 * Lets the user pay an existing order by WeChat, Alipay or gift card before a deadline read from
 * the launching intent. A click on a payment row is mapped to payType 1, 2 or 3 and sent to the
 * view model's goPay or payAgain, chosen by payFrom. The view model's payParam LiveData starts the
 * WeChat or Alipay SDK call. WeChat results arrive as EventBus code 109, Alipay results through
 * mHandler, and gift-card completion as the "EVENT_FINISH" event. Each reported success or failure
 * stops the countdown and swaps llPayMethod for the llPaySuccess panel.
 */
package com.melravia.cunsheng.ui.pay

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.alipay.sdk.app.PayTask
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.data.model.PayResult
import com.melravia.cunsheng.data.model.WxPayReqMallData
import com.melravia.cunsheng.ui.main.MainActivity
import com.melravia.cunsheng.ui.order.shoporder.ShopOrderListActivity
import com.google.gson.Gson

import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.ClickHelper
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.SafeClickListener
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.util.WxPayManager
import com.melravia.cunsheng.util.ImageLoaderUtil
import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import org.jetbrains.anko.internals.AnkoInternals

import kotlinx.android.synthetic.main.activity_pay_method.*

import timber.log.Timber

class PayMethodActivity : BaseActivity(), BindingHost {
    lateinit var vm: PayMethodViewModel

    /**
     * Must be assigned before onCreate reaches ViewModelProviders.of, or the lateinit read throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    var payFrom = 0// 0 pays through goPay, any other value through payAgain

    lateinit var timer: CountDownTimer

    /**
     * Assigned only when the intent carries a non-empty order number, and read by clickListener
     * when a payment row is clicked.
     */
    lateinit var confirmOrderNum: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_method)
        vm = ViewModelProviders.of(this, factory).get(PayMethodViewModel::class.java)
        if (intent.getStringExtra("confirmOrderNum").isNullOrEmpty()) {
            ToastUtils.showError("订单错误！")
            finish()
        } else {
            confirmOrderNum = intent.getStringExtra("confirmOrderNum") ?: throw NullPointerException()
        }
        payFrom = intent.getIntExtra("payFrom", 0)
        // A missing or 0.0 extra gives null and hides the card row; for example, 50.0 shows
        // "¥50.0" and keeps the row visible.
        val giftCard: Double? = if (intent.getDoubleExtra("giftCard", 0.0) == 0.0) {
            cl_card.visibility = View.GONE
            null
        } else {
            val amount = intent.getDoubleExtra("giftCard", 0.0)
            tv_gift_card.text = "¥$amount"
            cl_card.visibility = View.VISIBLE
            amount
        }
        // Stays 0.0 when the extra is absent; EVENT_REFRESH_SHOW later subtracts the card amount
        // from it.
        var actualTotal = 0.0
        if (intent.getDoubleExtra("actualTotal", 0.0) != 0.0) {
            actualTotal = intent.getDoubleExtra("actualTotal", 0.0)
            tvPayAmount.text = "¥${ImageLoaderUtil.formatPrice(actualTotal)}"
        }

        // payType values other than 1 and 2 are ignored here, so the gift card path reports back
        // only through vm.events.
        vm.payParam.observe(this, Observer {
            when {
                //微信
                it.payType == 1 -> {
                    val wxPayReq = Gson().fromJson(it.payParams, WxPayReqMallData::class.java)
                    WxPayManager.pay(wxPayReq)
                }
                //支付宝
                it.payType == 2 -> {
                    // payV2 blocks until the Alipay flow ends, so it runs on its own thread and
                    // posts the result map to mHandler, which updates views on the main thread.
                    Thread(Runnable {
                        val payTask = PayTask(this)
                        val map = payTask.payV2(it.payParams, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = map
                        mHandler.sendMessage(msg)
                    }).start()
                }
            }
        })
        //倒计时
        val millisInFuture = System.currentTimeMillis()
        // Duration is endTime minus now; for example, an endTime 15 minutes ahead gives 900000 ms
        // with a tick each second. A missing endTime gives 0, so onFinish runs almost at once.
        timer = object : CountDownTimer(intent.getLongExtra("endTime", millisInFuture) - millisInFuture, 1000) {
            override fun onFinish() {
                //超时
                setResult(302)
                // Result code 302 is also set by goOrderDetail.
                finish()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(time: Long) {
                // For time = 605000 this gives other = 10 and other1 = 5, so the text reads
                // "请在00：10：5内完成支付"; seconds are not zero-padded.
                val other: Long = time / (1000 * 60)
                val other1: Long = time % (1000 * 60) / 1000
                tv_time.text = "请在" + "00" + "：" + other + "：" + other1 + "内完成支付"
            }
        }.start()

        // Paired with the unregister in onDestroy.
        EventBus.getInstance().register(sendPayResultCallback)
        // AutoDispose ends the subscription at ON_DESTROY, so events after that are not delivered
        // to these views.
        vm.events.`as`(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
        ).subscribe(
            Consumer {
                 when (it) {
                     "EVENT_FINISH" -> {
                         paySuccess(3)
                     }
                     "EVENT_REFRESH_SHOW" -> {
                         // Shows what the card left unpaid; for example, 120.0 − 50.0 shows the
                         // price formatted from 70.0. A null giftCard counts as 0.0.
                         tvPayAmount.text = "¥${ImageLoaderUtil.formatPrice(actualTotal - (giftCard ?: 0.0))}"
                         tv_success.text = "卡金已扣除，需补足差款"
                         tv_tip.text = "还需支付金额"
                         cl_card.visibility = View.GONE
                         vm.isMultiple = true
                     }
                 }
            },
            Consumer { Timber.e(it) }
        )

        go_wxpay.setOnClickListener(clickListener)
        go_alipay.setOnClickListener(clickListener)
        cl_card.setOnClickListener(clickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        EventBus.getInstance().unregister(sendPayResultCallback)
    }

    /**
     * While llPaySuccess is hidden, no result has been shown yet, so leaving asks for confirmation
     * and goes up to MainActivity. Once it is visible, the order list opens instead.
     */
    fun goBack(view: View) {
        if (llPaySuccess.visibility == View.GONE) {
            val mAlertDialog: AlertDialog =
                AlertDialog.Builder(this)
                .setMessage("订单已生成，返回将退到商城页面？")
                .setIcon(R.mipmap.ic_launcher_cun)
                .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                    val intent = Intent(this, MainActivity::class.java)
                    navigateUpTo(intent)
                }).setNegativeButton("取消", DialogInterface.OnClickListener() { dialog, _ ->
                    dialog.dismiss()
                })
                .create()
            mAlertDialog.show()
        } else {
            // An Intent holding one extra has non-null extras, so the first branch builds the
            // ShopOrderListActivity intent carrying selectIndex 2.
            val bundle = Intent().apply { putExtra("selectIndex", 2) }.extras
            val startIntent = if (bundle != null) {
                Intent(this, ShopOrderListActivity::class.java).apply { putExtras(bundle) }
            } else {
                AnkoInternals.createIntent(this, ShopOrderListActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            // Clears every flag on the intent.
            startIntent.flags = 0
            startActivity(startIntent)
            finish()
        }
    }

    fun goMain(view: View) {
        val intent = Intent(this, MainActivity::class.java)
        navigateUpTo(intent)
    }

    /**
     * Does the same as the post-result branch of goBack, but ignores rapid repeat clicks and sets
     * result 302 before finishing.
     */
    fun goOrderDetail(view: View) {
        if (!ClickHelper.isFastClick()) {
            val bundle = Intent().apply { putExtra("selectIndex", 2) }.extras
            val startIntent = if (bundle != null) {
                Intent(this, ShopOrderListActivity::class.java).apply { putExtras(bundle) }
            } else {
                AnkoInternals.createIntent(this, ShopOrderListActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            startIntent.flags = 0
            startActivity(startIntent)
            setResult(302)
            finish()
        }
    }

    /**
     * Ids other than the three payment rows return without calling the view model.
     */
    private val clickListener = object : SafeClickListener() {
        override fun onNoDoubleClick(view: View?) {
            val payType = when (view?.id) {
                R.id.go_wxpay -> {
                    1
                }
                R.id.go_alipay -> {
                    2
                }
                R.id.cl_card -> {
                    3
                }
                else -> return
            }
            if (payFrom == 0) {
                vm.goPay(confirmOrderNum, payType)
            } else {
                vm.payAgain(confirmOrderNum, payType)
            }
        }
    }

    /**
     * Codes 1, 2 and 3 name WeChat, Alipay and gift card. Any other code leaves tv_time holding
     * the last countdown text, because the timer is already cancelled.
     */
    fun paySuccess(paySuccess: Int) {
        timer.cancel()
        tv_success.text = "订单支付成功"
        when (paySuccess) {
            1 -> {
                tv_time.text = "支付方式：微信支付"
            }
            2 -> {
                tv_time.text = "支付方式：支付宝支付"
            }
            3 -> {
                tv_time.text = "支付方式：礼品卡支付"
            }
        }
        llPayMethod.visibility = View.GONE
        llPaySuccess.visibility = View.VISIBLE
    }

    /**
     * Shares the llPaySuccess panel with paySuccess; only tv_success and tv_time tell the two
     * outcomes apart.
     */
    fun payFail(payFail: Int) {
        timer.cancel()
        tv_success.text = "订单支付失败"
        when (payFail) {
            1 -> {
                tv_time.text = "支付方式：微信支付"
            }
            2 -> {
                tv_time.text = "支付方式：支付宝支付"
            }
            3 -> {
                tv_time.text = "支付方式：礼品卡支付"
            }
        }
        llPayMethod.visibility = View.GONE
        llPaySuccess.visibility = View.VISIBLE
    }

    /**
     * Only code 109 is handled, and its data is compared as a string. "0" is success, "-2" is
     * failure, and "-1" changes nothing, so the countdown keeps running. Other values are ignored
     * as well.
     */
    private val sendPayResultCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            if (event.code == 109) {
                Timber.d("----------   ${event.data}")
                when (event.data.toString()) {
                    "0" //成功
                    -> {
                        ToastUtils.showInfo("微信:交易成功")
                        paySuccess(1)
                    }
                    "-1"
                    -> {
                    }
                    "-2" //失败
                    -> {
                        ToastUtils.showInfo("微信:交易失败")
                        payFail(1)
                    }
                }
            }
        }
    }

    /**
     * Created during activity construction, so it runs on the main thread's looper. It ignores
     * msg.what and casts msg.obj to the map posted from the payV2 thread.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultInfo = payResult.result
            val resultStatus = payResult.resultStatus //状态
            Timber.d("resultInfo === $resultInfo      resultStatus     $resultStatus")
            // 判断resultStatus 为9000则代表支付成功
            when (resultStatus) {
                "6001"
                -> {
                    ToastUtils.showInfo("支付宝:交易失败")
                    payFail(2)
                }
                "9000" //成功
                -> {
                    ToastUtils.showInfo("支付宝:交易成功")
                    paySuccess(2)
                }
            }
        }
    }
}
