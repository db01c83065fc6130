/*
 * Shows an invitation poster. The share link arrives as the "shareUrl" intent extra, is stored in
 * BillViewModel.shareUrl and is drawn as a QR code into the layout. When the layout calls
 * BillViewModel.toShare, "toShare" travels through the events subject to this activity, which
 * stays subscribed until ON_DESTROY and opens an InviteShareDialog in response. Both dialog
 * buttons capture the sl_share scroll view as a bitmap and pass it to ShareHelper; the only
 * difference between them is the scene argument.
 */
package com.melravia.cunsheng.ui.invite.bill

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.databinding.ActivityBillBinding
import com.melravia.cunsheng.di.BindingHost
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.ShareHelper
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.widget.InviteShareDialog
import com.melravia.cunsheng.widget.MyPopup
import com.uber.autodispose.AutoDispose
import com.yzq.zxinglibrary.encode.CodeCreator
import javax.inject.Inject

class BillActivity : BaseActivity(), BindingHost {

    lateinit var binding: ActivityBillBinding

    /**
     * This must already be injected when onCreate runs, because onCreate builds the ViewModel from
     * it before anything else.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: BillViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is obtained before bind so the binding lambda can assign it to the layout.
        vm = ViewModelProviders.of(this, factory).get(BillViewModel::class.java)
        binding = bind(R.layout.activity_bill) {
            it.vm = this@BillActivity.vm
        }
        initViews()
        bindEvents()
    }

    private fun initViews() {
        val intent = intent
        val extras = intent.extras
        // Without this extra, shareUrl stays null and no QR bitmap is set on the image view.
        if (extras != null && extras.containsKey("shareUrl")) {
            vm.shareUrl.set(extras.getString("shareUrl"))

            val image = findViewById<ImageView>(R.id.iv_invite_qr)

            // 600 x 600 QR code of the share link
            val qrCode = CodeCreator.createQRCode(vm.shareUrl.get(), 600, 600, null)
            image.setImageBitmap(qrCode)
        }


    }


    private fun bindEvents() {
        // events are disposed automatically when the activity is destroyed
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Only "toShare" is handled; any other string on the subject is ignored.
                    when (it) {
                        "toShare" -> MyPopup.Builder(this).asCustom(
                                InviteShareDialog(this, object : InviteShareDialog.WxClick {
                                    override fun wxClick() {
                                        // The bitmap is taken when the button is tapped, so it
                                        // shows sl_share as it looks at that moment. This button
                                        // uses the session scene.
                                        ShareHelper.instance().shareImage(this@BillActivity, convertViewToBitmap(findViewById<NestedScrollView>(R.id.sl_share)), ShareHelper.sceneSession())
                                    }
                                }, object : InviteShareDialog.PyqClick {
                                    override fun pyqClick() {
                                        // This matches the session button except that it passes
                                        // the timeline scene.
                                        ShareHelper.instance().shareImage(this@BillActivity, convertViewToBitmap(findViewById<NestedScrollView>(R.id.sl_share)), ShareHelper.sceneTimeline())

                                    }
                                })).show()

                    }


                }) { timber.log.Timber.e(it) }
    }


    /**
     * The bitmap takes the view's laid-out width and height at 4 bytes per pixel in ARGB_8888, so
     * a 1080 x 1920 view needs about 8.3 MB. A view that has not been laid out has zero size, and
     * Bitmap.createBitmap throws for that.
     */
    internal fun convertViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


}
