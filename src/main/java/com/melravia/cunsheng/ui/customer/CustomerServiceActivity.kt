/*
 * Shows a customer-service screen where the user can long-press a QR image to save it or start a
 * phone call, using values loaded by the view model. onCreate creates the view model, binds the
 * layout, then sets up views and events, so vm must exist before any other method runs. Call
 * requests arrive from the view model as string events. Both calling and saving first ask for
 * runtime permissions through RxPermissions. Saving downloads the image on a worker thread and
 * passes the bitmap back through a main-looper Handler, which writes it to a file.
 */
package com.melravia.cunsheng.ui.customer

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ActivityCustomerServiceBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ImageUtils
import com.melravia.cunsheng.util.ToastUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class CustomerServiceActivity : BaseActivity(), BindingHost {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: CustomerServiceViewModel

    private lateinit var binding: ActivityCustomerServiceBinding

    private lateinit var rxPermissions: RxPermissions

    private fun bindEvents() {
        // Listens to the view model's event stream until ON_DESTROY. Only the call event is acted
        // on, and any other string is ignored.
        vm.events
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                when (it) {
                    "EVENT_CALL_PHONE" -> callPhone()
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun callPhone() {
        rxPermissions
            .request(CALL_PHONE)
            .subscribe { granted ->
                if (granted) {
                    val intent = Intent(Intent.ACTION_CALL)
                    // The number dialed is the current text of the weChat field. If that field is
                    // null, the URI becomes tel:null.
                    val data = Uri.parse("tel:" + vm.weChat.get())
                    intent.data = data
                    startActivity(intent)
                } else {
                    ToastUtils.showToast("未授权将导致部分功能受限")
                }
            }

    }


    private fun initViews() {
        // Created before the listener is set, because both callPhone and saveImage use it.
        rxPermissions = RxPermissions(this)
        vm.getSysUser()
        findViewById<ImageView>(R.id.iv_service_qr_code).setOnLongClickListener {
            saveImage()
            true
        }
    }

    @SuppressLint("CheckResult")
    private fun saveImage() {
        rxPermissions
            .request(
                READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                if (granted) {
                    var mHandler = object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            // When decoding fails, obj is null, so the handler returns without
                            // saving anything.
                            var bitmap = msg.obj as? Bitmap ?: return
                            ImageUtils.saveImage(
                                this@CustomerServiceActivity,
                                bitmap,
                                "cun_service_qr_code.png"
                            )
                        }
                    }
                    // If qrCode is null, the template gives the text null. URL rejects that, so
                    // nothing is downloaded.
                    urlToBitmap("${vm.qrCode.get()}", mHandler)
                } else {
                    ToastUtils.showToast("未授权将导致部分功能受限")
                }
            }
    }

    // Downloads the image on a background thread and hands the bitmap to the handler.
    fun urlToBitmap(urlString: String, handler: Handler) {
        Thread(Runnable {
            var bitmap: Bitmap? = null
            var url: URL? = null
            try {
                url = URL(urlString)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            // A malformed address ends the thread quietly: no message is sent and the user sees
            // nothing.
            if (url == null) return@Runnable
            try {
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val `is` = connection.inputStream

                bitmap = BitmapFactory.decodeStream(`is`)
                val message = handler.obtainMessage()
                message.obj = bitmap
                message.arg1 = 1
                handler.sendMessage(message)
                `is`.close()
            } catch (e: IOException) {
                // Network and read failures are only logged, and the handler is never called.
                e.printStackTrace()
            }
        }).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory must be injected before this point. vm is assigned first because bind, initViews
        // and bindEvents all read it.
        vm = ViewModelProviders
            .of(this, factory)
            .get(CustomerServiceViewModel::class.java)
        binding = bind(R.layout.activity_customer_service) {
            it.vm = vm
        }
        initViews()
        bindEvents()
    }


}
