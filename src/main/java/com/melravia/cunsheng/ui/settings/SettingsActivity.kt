/*
 * Shows the settings screen and turns the view model's string events into navigation, loading
 * dialogs, cache clearing and the update popup. onCreate gets the view model, binds the layout to
 * it, registers the bus callback and subscribes to events. Each onResume then reloads the user
 * info and shows or hides the account rows by login state. Account-only targets open the login
 * screen instead when the login preference is false. refreshCallback is registered in initViews
 * and unregistered in onDestroy, so the two calls must stay paired.
 */
package com.melravia.cunsheng.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ActivitySettingsBinding
import com.melravia.cunsheng.ui.loginfor.LoginForActivity
import com.melravia.cunsheng.ui.settings.account.AccountActivity
import com.melravia.cunsheng.ui.settings.address.AddressActivity
import com.melravia.cunsheng.ui.settings.personal.PersonalActivity
import com.melravia.cunsheng.util.BusEvent
import com.melravia.cunsheng.util.CacheUtils
import com.melravia.cunsheng.util.EventBus
import com.melravia.cunsheng.util.ToastUtils
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import com.melravia.cunsheng.updateapk.UpdateService
import org.jetbrains.anko.internals.AnkoInternals
import java.io.Serializable

class SettingsActivity : BaseActivity(), BindingHost {
    private lateinit var binding: ActivitySettingsBinding
    private lateinit var vm: SettingsViewModel

    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained before binding because the bind block hands it to the layout,
        // and initViews and bindEvents both read it.
        vm = ViewModelProviders.of(this, factory).get(SettingsViewModel::class.java)
        binding = bind(R.layout.activity_settings) {
            it.setVm(vm)
        }
        // initViews registers the bus callback and sets the cache and version labels; bindEvents
        // then subscribes to the view model's events.
        initViews()
        bindEvents()

        // 通知开关
        findViewById<LinearLayout>(
            R.id.ll_notification
        ).setOnClickListener {

            // Older Android releases read the app_package and app_uid extras, while newer ones
            // read android.provider.extra.APP_PACKAGE, so all three are set to open this app's
            // notification page on either.
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initViews; without it the bus would keep holding
        // the callback, which refers to this activity's view model.
        EventBus.getDefault().unregister(refreshCallback)
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the screen returns, such as after login or after editing the
        // profile, so the rows and user info follow the current login preference.
        if (vm.loginStatus.get()){
            vm.loadUserInfo()
            findViewById<ConstraintLayout>(R.id.cl_info).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_account).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_logout).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.cl_info).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_account).visibility = View.GONE
            findViewById<TextView>(R.id.tv_logout).visibility = View.GONE
        }

        // The label is recomputed on every resume because the user may have changed the setting on
        // the system page opened by the click handler above.
        val notification  = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (notification){
            findViewById<TextView>(R.id.tv_notification).text = "打开->去关闭"
        }else{
            findViewById<TextView>(R.id.tv_notification).text = "关闭->去打开"
        }
    }

    private fun bindEvents() {
        // The subscription is disposed at ON_DESTROY, so events emitted after the activity is
        // destroyed are not handled here.
        vm.events.`as`(
            AutoDispose.autoDisposable<String>(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe {
            // Strings with no matching branch fall to else and are ignored.
            when (it) {
                "EVENT_LOADING_SHOW" -> {
                    this@SettingsActivity.showLoading("请稍后")
                    return@subscribe
                }
                "EVENT_LOADING_DISMISS" -> {
                    this@SettingsActivity.dismissLoading()
                    return@subscribe
                }
                "NAVIGATION_TO_ADDRESS" -> {
                    if (vm.loginStatus.get()) {
                        startActivity(AnkoInternals.createIntent(this, AddressActivity::class.java, arrayOf()).setFlags(0))
                    }else{
                        startActivity(AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf()).setFlags(0))
                    }
                }
                "NAVIGATION_TO_MAIN" -> {
                    // Logout has already cleared the session preferences; bus code 102 is posted
                    // before the activity finishes.
                    EventBus.getDefault().post(BusEvent(102))
                    finish()
                    return@subscribe
                }
                "NAVIGATION_TO_PERSONAL" -> {
                    if (vm.loginStatus.get()) {
                        // The user info goes in as a Serializable extra, and that extras bundle is
                        // then copied into an explicit intent for PersonalActivity.
                        val intent = Intent().apply { putExtra("userInfo", vm.userInfo.get() as Serializable?) }
                        intent.extras?.let {
                            val intent = Intent(this, PersonalActivity::class.java).apply { putExtras(it) }
                            intent.flags = 0
                            startActivity(intent)
                        }?:let {
                            startActivity(AnkoInternals.createIntent(this, PersonalActivity::class.java, arrayOf()).setFlags(0))
                        }
                    }else{
                        startActivity(AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf()).setFlags(0))
                    }
                }
                "EVENT_CLEAR_CACHE" -> {
                    clearCache()
                    return@subscribe
                }
                "EVENT_ACCOUNT_SE" -> {
                    if (vm.loginStatus.get()) {
                        startActivity(AnkoInternals.createIntent(this, AccountActivity::class.java, arrayOf()).setFlags(0))
                    }else{
                        startActivity(AnkoInternals.createIntent(this, LoginForActivity::class.java, arrayOf()).setFlags(0))
                    }
                }
                "EVENT_UPDATE_APK" -> {
                    appUpdate()
                    return@subscribe
                }
                else -> return@subscribe
            }
        }
    }

    /**
     * Created as a property initializer during construction, so it exists before initViews
     * registers it; only bus code 110 triggers a reload of the user info.
     */
    private val refreshCallback = object : EventBus.EventCallback {
        override fun callback(event: BusEvent) {
            if (event.code == 110) {
                vm.loadUserInfo()
            }
        }
    }

    //清理缓存
    private fun clearCache() {
        // The size is read again after the delete, so the label shows what is left rather than the
        // old total.
        CacheUtils.deleteUserImage(this)
        vm.cacheSize.set("当前缓存 ${CacheUtils.getUserImageSize(this)}")
    }

    private fun initViews() {
        EventBus.getDefault().register(refreshCallback)
        vm.cacheSize.set("当前缓存 ${CacheUtils.getUserImageSize(this)}")
        vm.versionName.set("V 2.0.4")
    }

    //应用升级相关
    private fun appUpdate() {
        // Only a server version greater than the fixed constant counts as newer; for example, a
        // server version of 1655877128 exceeds it by one and opens the popup, while an equal value
        // shows the toast instead.
        if (1655877127L < vm.versionCode.get()) {
            // Remarks are comma-separated, and trailing empty pieces are dropped, so "a,b,"
            // becomes ["a", "b"] and is shown as two lines.
            val remarks = vm.remark.get()!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The same update popup MainActivity shows: the remarks one per line, the download runs
            // in UpdateService, and a forced update hides the cancel button.
            val contentView = LayoutInflater.from(this).inflate(R.layout.update_dialog, null)
            contentView.findViewById<TextView>(R.id.txt_content).text = remarks.joinToString("\n")
            // The popup fills the whole window and is created non-focusable.
            val updatePop = PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false)
            contentView.findViewById<Button>(R.id.btnUpdate).setOnClickListener {
                updatePop.dismiss()
                startService(Intent(this, UpdateService::class.java).putExtra("apkUrl", vm.url.get()))
            }
            val cancelBtn = contentView.findViewById<Button>(R.id.btnCancel)
            // When isForce is true the cancel button is hidden.
            cancelBtn.visibility = if (vm.isForce.get()) View.GONE else View.VISIBLE
            cancelBtn.setOnClickListener { updatePop.dismiss() }
            contentView.findViewById<ImageButton>(R.id.imgbtnCloce).setOnClickListener { updatePop.dismiss() }
            updatePop.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        } else {
            // Reached when the server version is not greater than the constant.
            ToastUtils.show("当前已经是最新版啦")
        }
    }


}
