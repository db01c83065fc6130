/*
 * Lets the user view and edit a profile (avatar, nickname, sex, birthday) backed by a
 * PersonalViewModel. onCreate gets the view model, binds the layout, copies the launching intent's
 * userInfo extra into view model fields, builds the permission helper and name popup, then
 * subscribes to string events from the view model. Each event either shows or hides loading and
 * toasts, or opens a picker: avatar source, sex list, date dialog or name popup. Camera and
 * gallery results both come back through onActivityResult, which sends the image to UCrop and
 * stores the cropped file's uri in vm.userHead.
 */
package com.melravia.cunsheng.ui.settings.personal

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.databinding.ActivityPersonalBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.melravia.cunsheng.util.TimeUtils
import com.melravia.cunsheng.util.ToastUtils
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.util.LogUtil as LogPrinter
import com.melravia.cunsheng.data.model.UserInfo
import com.melravia.cunsheng.widget.MyPopup
import com.melravia.cunsheng.widget.UpdateNamePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.yalantis.ucrop.UCrop
import com.melravia.cunsheng.util.LogUtil as Logger
import java.io.File
import java.util.Calendar

class PersonalActivity : BaseActivity(), BindingHost {
    /**
     * These request codes share one when in onActivityResult with UCrop.REQUEST_CROP, so they must
     * not equal it.
     */
    private val REQUEST_CODE_CHOOSE_IMAGE = 1
    private val REQUEST_CODE_IMAGE_CAPTURE = 2
    /**
     * Built once by initNamePopup and reused by the show and dismiss events, so initViews must run
     * before bindEvents can deliver those events.
     */
    private lateinit var namePopup: BasePopupView

    /**
     * Must be assigned before onCreate reads it, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: PersonalViewModel
    private lateinit var binding: ActivityPersonalBinding
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds the FileProvider uri that the camera writes to, from the launch in updateHead until
     * onActivityResult reads it; it stays null until the camera path has run.
     */
    private var imageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProviders.of(this,factory)[PersonalViewModel::class.java]
        binding = bind(R.layout.activity_personal) {
            it.vm = vm
        }
        // The order matters: setData needs vm, and bindEvents needs namePopup from initViews.
        setData()
        initViews()
        bindEvents()
    }

    private fun bindEvents(){
        // AutoDispose ends the subscription at ON_DESTROY, so events stop reaching a destroyed
        // activity. Strings that match no branch are ignored.
        vm.events.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe {
            when (it) {
                "EVENT_LOADING_SHOW" -> {
                    showLoading("请稍后")
                }
                "EVENT_ERROR" -> {
                    ToastUtils.show("上传失败")
                    dismissLoading()
                }
                "EVENT_UPLOAD_FINISH" -> {
                    LogPrinter.error("dev","---------------222223423423")
                    dismissLoading()
                    ToastUtils.show("上传成功")
                }
                "EVENT_LOADING_DISMISS" -> {
                    dismissLoading()
                }
                "EVENT_UPDATE_HEAD"->{
                    updateHead()
                }
                "EVENT_UPDATE_SEX"->{
                    updateSex()
                }
                "EVENT_UPDATE_BIRTHDAY"->{
                    showCalendar()
                }
                "EVENT_NAME_DIALOG_SHOW" ->{
                    if (namePopup != null) {
                        namePopup.show()
                    }
                }
                "EVENT_NAME_DIALOG_DISMISS" ->{
                    if (namePopup != null) {
                        namePopup.dismiss()
                    }
                }

            }
        }
    }

    /**
     * The millisecond timestamp in the name gives each crop its own file in cacheDir, so crops
     * made in different milliseconds don't overwrite each other.
     */
    private fun croppedImageSavePath(): Uri {
        return Uri.fromFile(File(cacheDir, "cunsheng_${TimeUtils.nowInMs}.jpg"))
    }

    private fun initNamePopup() {
        // The popup won't close on an outside tap, and it opens the soft keyboard by itself.
        namePopup = MyPopup.Builder(this).dismissOnTouchOutside(false).autoOpenSoftInput(true)
                .asCustom(UpdateNamePopup(this,
                        object : UpdateNamePopup.UpdateNameClick {
                            override fun updateClick(name: String) {
                                // A 7-character name hits the first branch, an empty name hits the
                                // second, and a name such as "小明" (2 characters) reaches
                                // vm.updateUserNickName.
                                if (name.length > 6) {
                                    ToastUtils.show("最多可输入长度为6个")
                                } else if (name.isEmpty() || name.length > 6) {
                                    ToastUtils.show("请输入昵称")
                                } else {
                                    vm.updateUserNickName(name)
                                }
                            }
                        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are neither RESULT_OK nor UCrop.RESULT_ERROR, such as a cancel, do nothing.
        if (resultCode == RESULT_OK) {
            // Source image to be cropped
            val uri: Uri
            when (requestCode) {
                REQUEST_CODE_CHOOSE_IMAGE -> {
                    // The gallery returns the picked image in data.data. If it is absent, the
                    // method returns without cropping.
                    uri = data?.data ?: return
                }
                UCrop.REQUEST_CROP -> {
                    // The crop result is stored as the uri's string form. A loading indicator is
                    // then shown, and the early return stops a second crop from starting.
                    val path = UCrop.getOutput(data!!)
                    Logger.debug("crop uri = $path")
                    vm.userHead.set("$path")
                    showLoading()
                    return
                }
                REQUEST_CODE_IMAGE_CAPTURE -> {
                    // The camera wrote its image to imageUri, set before launch, so the result
                    // intent's data is not used.
                    uri = imageUri ?: return
                }
                else -> return
            }
            // Both camera and gallery images are cropped to a square of at most 400×400. UCrop
            // returns here with UCrop.REQUEST_CROP.
            UCrop.of(uri, croppedImageSavePath())
                    .withAspectRatio(1F, 1F)
                    .withMaxResultSize(400, 400)
                    .start(this)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Logger.error("fail to crop image")
        }

    }

    private fun initViews(){
        // RxPermissions is created here, during onCreate, where the library must be set up.
        rxPermissions = RxPermissions(this)
        initNamePopup()
    }

    private fun setData(){
        // The launching intent must carry extras, or the !! throws. If there are extras but no
        // userInfo key, every field is left unchanged.
        if (intent.extras!!.containsKey("userInfo")){
            vm.userInfo.set(intent.extras!!["userInfo"] as UserInfo?)
            vm.userHead.set(vm.userInfo.get()?.headPortrait)
            vm.userName.set(vm.userInfo.get()?.account)
            vm.nickName.set(vm.userInfo.get()?.nickName)
            // Sex 1 shows 男; any other value, including a null userInfo, shows 女.
            vm.userSexShow.set(if (vm.userInfo.get()?.sex==1) "男" else "女")
            vm.userBirthday.set(vm.userInfo.get()?.birthday)
        }
    }

     private fun showCalendar() {
         // The dialog opens on today's date.
         val calendar = Calendar.getInstance()
         val year = calendar.get(Calendar.YEAR)
         val month = calendar.get(Calendar.MONTH)
         val day = calendar.get(Calendar.DAY_OF_MONTH)
         val dialog = DatePickerDialog(this,
                 DatePickerDialog.OnDateSetListener { _, year1, monthOfYear, dayOfMonth -> vm.updateUserBirthday("$year1" + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日") }, year, month, day)
         dialog.show()
     }

    /**
     * The Disposables returned by the permission subscriptions are not kept, so the lint warning
     * about them is suppressed here.
     */
    @SuppressLint("CheckResult")
    private fun updateHead() {
            MyPopup.Builder(this)
                    .hasShadowBg(true)
                    .hasBlurBg(true) // 模糊背景
                    .asBottomList(null, arrayOf("拍照上传", "相册上传"),  // 选择列表
                            OnSelectListener { _, text ->
                                when (text) {
                                     "拍照上传" -> {
                                         // Taking a photo asks for the camera and storage
                                         // permissions together. RxPermissions emits true only
                                         // when every one is granted.
                                         rxPermissions
                                                 .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                 .subscribe { granted ->
                                                     if (granted) {
                                                         val timeStamp = TimeUtils.nowInMs
                                                         val imageFileName = "avatar_$timeStamp.jpg"
                                                         val storageDir = cacheDir
                                                         val image = File(storageDir, imageFileName)
                                                         // The authority must match a FileProvider declared
                                                         // in the manifest. The uri goes to the camera as
                                                         // EXTRA_OUTPUT so that the full image lands in
                                                         // cacheDir, and the read grant lets the camera app
                                                         // use it.
                                                         imageUri = FileProvider.getUriForFile(this, "com.melravia.cunsheng.fileprovider", image)
                                                         val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                                         takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                         takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                                         startActivityForResult(takePictureIntent, REQUEST_CODE_IMAGE_CAPTURE)
                                                     } else {
                                                         ToastUtils.show("未授权将导致部分功能受限")
                                                     }
                                                 }
                                     }
                                    "相册上传" -> {
                                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe { granted ->
                                                    if (granted) {
                                                        // Picking from MediaStore external images returns
                                                        // the chosen image's uri in the result data, which
                                                        // onActivityResult reads.
                                                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                                                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                                                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE)
                                                    } else {
                                                        ToastUtils.show("未授权将导致部分功能受限")
                                                    }
                                                }
                                    }
                                }
                            })
                    .show()
    }

    private fun updateSex() {
        MyPopup.Builder(this)
                .hasShadowBg(true)
                .hasBlurBg(true) // 模糊背景
                .asBottomList(null, arrayOf("男", "女"),  // 选择列表
                        OnSelectListener { _, text ->
                            when (text) {
                                "男" -> {
                                    // userSex is set before vm.updateUserSex runs, so the new
                                    // value is in place when that call is made.
                                    vm.userSex.set("男")
                                }
                                "女" -> {
                                    vm.userSex.set("女")
                                }
                            }
                            // This runs after every selection, including one that matches neither
                            // label.
                            vm.updateUserSex()
                        })
                .show()

    }

}
