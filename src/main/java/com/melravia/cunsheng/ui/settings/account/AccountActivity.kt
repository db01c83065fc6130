/*
 * Shows the account-and-security screen with a masked phone number and a two-step account deletion
 * flow. The delete row opens a details panel whose confirm button, only with the checkbox ticked,
 * shows a loading overlay and calls deleteAccount on AccountViewModel. String events from the view
 * model, handled until ON_DESTROY, either hide the overlay or return to MainActivity and close
 * this screen.
 */
package com.melravia.cunsheng.ui.settings.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.data.UserInfo
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ActivityAccountBinding
import com.melravia.cunsheng.util.ToastUtils as ToastUtil
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.ui.main.MainActivity

import com.uber.autodispose.AutoDispose

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

class AccountActivity : BaseActivity(), BindingHost {

    var binding: ActivityAccountBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: AccountViewModel

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        vm = ViewModelProviders.of(this, factory).get(AccountViewModel::class.java)
        // mask the middle digits of the phone number
        try {
            // With an 11-digit value such as 12345678901 this yields 123****8901, and any
            // characters past the eleventh are dropped.
            findViewById<TextView>(R.id.tv_phone).text =
                "${UserInfo.getPhoneNum().substring(0, 3)}****${UserInfo.getPhoneNum().subSequence(7, 11)}"
        } catch (e: Exception) {
            // A value shorter than 11 characters makes substring or subSequence throw, so the
            // number is shown unmasked.
            findViewById<TextView>(R.id.tv_phone).text = UserInfo.getPhoneNum()
        }
        findViewById<LinearLayout>(R.id.ll_delete_account).setOnClickListener {
            // Hiding ll_delete_account also serves as the flag that onBackPressed checks to know
            // the details panel is open.
            findViewById<LinearLayout>(R.id.ll_delete_account).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_delete_account_details).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text = "账号注销"
        }
        findViewById<AppCompatButton>(R.id.btn_access).setOnClickListener {
            if (findViewById<CheckBox>(R.id.cb_access_box).isChecked) {
                findViewById<LinearLayout>(R.id.ll_loading).visibility = View.VISIBLE
                vm.deleteAccount()
            } else ToastUtil.show("请勾选确认后点击")
        }
        bindEvents()
    }

    /** 返回  **/
    override fun onBackPressed() {
        // GONE here means the details panel is showing, so back returns to the menu view and
        // restores the title instead of closing.
        if (findViewById<LinearLayout>(R.id.ll_delete_account).visibility == View.GONE) {
            findViewById<LinearLayout>(R.id.ll_delete_account).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_delete_account_details).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).text = "账号与安全"
        } else finish()
    }


    private fun bindEvents() {
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                when (event) {
                    "EVENT_DELETE_ACCOUNT_SUCCESS" -> {
                        findViewById<LinearLayout>(R.id.ll_loading).visibility = View.GONE
                        ToastUtil.show("注销成功")
                        // Builds a plain intent for MainActivity with no extras, then finishes so
                        // this screen does not stay on the back stack.
                        val intent = AnkoInternals.createIntent(this, MainActivity::class.java, arrayOf<Pair<String, Any?>>())
                        intent.flags = 0
                        startActivity(intent)
                        finish()
                    }
                    "EVENT_LOADING_DISMISS" -> findViewById<LinearLayout>(R.id.ll_loading).visibility =
                        View.GONE
                }
            }
    }
}
