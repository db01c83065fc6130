/*
 * Shows one system message: onCreate asks MsgDetailViewModel for the record named by the "msgId"
 * extra and observes activeDetail. Each record fills the title and time at once. Its HTML content
 * is then parsed on a new worker thread, whose image getter downloads each picture and scales it
 * to the screen width. The parsed text returns to the main thread through setDetailHandler, and
 * failures put a retry text in tv_content.
 */
package com.melravia.cunsheng.ui.msg.msg_detail

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.util.DensityHelper as ScreenUtils
import com.melravia.cunsheng.data.model.SysMsgRecords
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class MsgDetailActivity : BaseActivity(), BindingHost {
    lateinit var vm: MsgDetailViewModel
    /**
     * Read in onCreate, so it must be assigned before onCreate runs; reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory

    @SuppressLint("HandlerLeak")
    private val setDetailHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val text = msg.obj as CharSequence
                findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_content).text = text
            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<TextView>(R.id.tv_content).text = "加载失败，点击重试"
            }
        }
    }

    /**
     * Parsing happens off the main thread because the image getter blocks on network downloads,
     * and Html.fromHtml calls getDrawable synchronously for each img tag while it parses.
     */
    private fun loadGoodsDetails(source: String) {
        val thread = Thread(object : Runnable {
            // One Message is obtained per call, and it is filled and sent only once parsing
            // succeeds.
            var msg: Message = Message.obtain()
            override fun run() {
                try {
                    val imageGetter = object : Html.ImageGetter {
                        override fun getDrawable(source: String): Drawable? {
                            // Scales the image to the full screen width and keeps its aspect ratio
                            // using integer math. For example, an 800x400 image on a
                            // 1080-pixel-wide screen gets bounds 1080x540. A null drawable is
                            // returned unchanged.
                            val drawable = getImageFromNetwork(source)

                            //预定义图片的宽度为屏幕的宽度
                            val cutWidth = ScreenUtils.getScreenWidth(this@MsgDetailActivity)
                            val cutHeight = ScreenUtils.getScreenHeight(this@MsgDetailActivity)
                            //然后测量该图片的宽高，自适应
                            if (drawable != null) {
                                //根据预定的宽度和测量得到的宽高计算出在当前预定宽度下的高度
                                val height = drawable.intrinsicHeight * cutWidth / drawable.intrinsicWidth
                                //设置图片的范围。该方法有四个参数，第一个和第二个分别是这个图片显示的区域的起始x坐标和y坐标。
                                //，第三个和第四个参数是这个绘图的区域的终止x坐标和终点y坐标
                                drawable.setBounds(0, 0, cutWidth, height)
                            }
                            return drawable
                        }
                    }

                    val spanned = Html.fromHtml(source, imageGetter, null)

                    //通知handler,发送一条消息，告知已经获取图片完成
                    msg.what = 1
                    // The handler reads only obj; the value stored in what is never checked there.
                    msg.obj = spanned
                    setDetailHandler.sendMessage(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Parse errors reach the UI thread through runOnUiThread rather than through
                    // the handler.
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_content).text = "加载失败，点击重试"
                    }

                }
            }
        })
        thread.start()

    }

    /**
     * 从网络加载图片，地址无效或加载失败时返回 null
     *
     * @param imageUrl 加载的图片路径
     */
    fun getImageFromNetwork(imageUrl: String): Drawable? {
        var drawable: Drawable? = null
        var url: URL? = null
        try {
            url = URL(imageUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        // A malformed address leaves url null, so null is returned without opening a connection.
        if (url == null) {
            return null
        }

        try {
            // Any IOException while connecting or reading leaves drawable null. The stream is
            // closed only when decoding finishes without an exception. createFromStream can itself
            // return null for bytes it cannot decode.
            val conn = url.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val input = conn.inputStream
            drawable = Drawable.createFromStream(input, null)
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return drawable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg_detail)
        vm = ViewModelProviders.of(this, factory).get(MsgDetailViewModel::class.java)
        val stringExtra = intent.getStringExtra("msgId")
        // The msgId extra is required; if it is missing, the !! throws before any request is made.
        vm.getMsgDetail(stringExtra!!)

        // Every new record starts a fresh parsing thread for its content.
        vm.activeDetail.observe(this, Observer<SysMsgRecords> { specification ->
            findViewById<TextView>(R.id.tv_title).text = specification.title
            findViewById<TextView>(R.id.tv_time).text=specification.createTime
            loadGoodsDetails(specification.content)
        })
    }

}
