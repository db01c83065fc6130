/*
 * Shows shipment tracking for one order. The order number comes in as an intent extra and is
 * passed to TrackViewModel.loadData, and each TrackModel the view model posts fills in the carrier
 * header, the copy button, the order summary and the timeline list. The layout must be set before
 * the synthetic view references are used, and factory must be injected before the view model is
 * requested.
 */
package com.melravia.cunsheng.ui.order.track

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.data.model.LogisticModel
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.ToastUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_track.*

class TrackActivity : BaseActivity(), BindingHost {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var vm: TrackViewModel

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track)
        vm = ViewModelProviders.of(this, factory).get(TrackViewModel::class.java)

        // With no extra, nothing is requested, so the screen keeps its layout defaults.
        intent.getStringExtra("orderNum")?.let {
            vm.loadData(it)}

        // Each emission rebuilds the copy listener, the layout manager and the adapter from
        // scratch. The listener captures this emission's model, so it copies the tracking number
        // from the most recent emission.
        vm.trackModel.observe(this, Observer {
            val trackModel = it
            tv_logisticName.text = trackModel.logisticName + ":"
            tv_order_num.text = trackModel.dvyFlowId
            tv_copy.setOnClickListener {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("logisticName", trackModel.dvyFlowId)
                clipboard.setPrimaryClip(clip)
                ToastUtils.show("已复制到剪切板")
            }
            tv_order_info.text =
                "订单编号：${trackModel.orderNumber}\n收货地址：${trackModel.userAddr.region}" +
                        "${trackModel.userAddr.address}"

            rv_track.layoutManager = LinearLayoutManager(this)
            // Rows follow list order. The first row shows the iv_position marker instead of the
            // v_position dot, and the last row hides its v_line connector. With three entries, row
            // 0 shows the marker and a line, row 1 a dot and a line, and row 2 a dot and no line.
            // A single entry shows the marker with no line.
            rv_track.adapter = object : BaseAdapter<LogisticModel>(R.layout.item_track, trackModel.logistic) {
                override fun onBindViewHolder(
                    vh: BaseViewHolder,
                    items: List<LogisticModel>?,
                    position: Int
                ) {

                    items?.get(position)?.let {
                        vh.setText(R.id.tv_track, it.context)
                        vh.setText(R.id.tv_time, it.ftime)
                    }
                    if (position == 0) {
                        vh.getView(R.id.iv_position).visibility = View.VISIBLE
                        vh.getView(R.id.v_position).visibility = View.GONE
                    } else {
                        vh.getView(R.id.iv_position).visibility = View.GONE
                        vh.getView(R.id.v_position).visibility = View.VISIBLE
                    }
                    if (position == trackModel.logistic.size - 1) {
                        vh.getView(R.id.v_line).visibility = View.GONE
                    } else {
                        vh.getView(R.id.v_line).visibility = View.VISIBLE
                    }

                }

                override fun onItemClick(item: List<LogisticModel>?, position: Int) {
                }

            }

        })
    }
}
