/*
 * Lists SysMsgRecords in one row layout that holds two sections, ll_system and ll_active, and
 * picks which one to show for each record. Records with sendType 3 show ll_system, with an order
 * line built from the infoMap JSON. All other records, and a null item, show ll_active with title,
 * content and time. The ItemSysMsgBinding created in getItemView is tagged on the root view and
 * read back through the ViewHolder. It gets the record as variable 17 before the views are filled
 * through findViewById.
 */
package com.melravia.cunsheng.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.SysMsgRecords
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.melravia.cunsheng.databinding.ItemSysMsgBinding

class SystemMsgAdapter(layoutResId: Int, msg: MutableList<SysMsgRecords>) :
    BaseQuickAdapter<SysMsgRecords, SystemMsgAdapter.ViewHolder>(layoutResId, msg) {

    /**
     * The suppression covers the order text below, which is built from a string template.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: ViewHolder, item: SysMsgRecords?) {

        // 数据解析出错时直接忽略
        try {
            helper.getItemSystemMsgBinding().setVariable(17, item)
            helper.getItemSystemMsgBinding().executePendingBindings()

            // 系统消息
            if (item != null && item.sendType == 3) {
                // fastjson turns the infoMap JSON text into a map, and a parse failure gives null
                // here instead of reaching the outer catch, so content and time are still set. For
                // example, infoMap {"orderNumber":"A1"} gives the text 订单：A1.
                val map = try { JSON.parseObject(item.infoMap, HashMap::class.java) } catch (e: Exception) { null }

                // Both sections get their visibility set on every bind, because a recycled row may
                // still show the section chosen for its previous record.
                val activeLayout: View? = helper.itemView.findViewById(R.id.ll_active)
                if (activeLayout != null) {
                    activeLayout.visibility = View.GONE
                }
                val systemLayout: View? = helper.itemView.findViewById(R.id.ll_system)
                if (systemLayout != null) {
                    systemLayout.visibility = View.VISIBLE
                }
                val tvOrder: TextView? = helper.itemView.findViewById(R.id.tv_order)
                // Each lookup is null-checked, so a layout without that id skips the field.
                if (tvOrder != null) {
                    tvOrder.text = "订单：${map?.get("orderNumber")}"
                }
                val tvContent: TextView? = helper.itemView.findViewById(R.id.tv_content)
                if (tvContent != null) {
                    tvContent.text = item.content
                }
                val tvTime: TextView? = helper.itemView.findViewById(R.id.tv_time)
                if (tvTime != null) {
                    tvTime.text = item.createTime
                }
            } else {
                // This branch is also reached when item is null, and then the three texts are set
                // to null.
                val activeLayout: View? = helper.itemView.findViewById(R.id.ll_active)
                if (activeLayout != null) {
                    activeLayout.visibility = View.VISIBLE
                }
                val systemLayout: View? = helper.itemView.findViewById(R.id.ll_system)
                if (systemLayout != null) {
                    systemLayout.visibility = View.GONE
                }
                val tvOrder: TextView? = helper.itemView.findViewById(R.id.tv_active_title)
                if (tvOrder != null) {
                    tvOrder.text = item?.title
                }
                val tvContent: TextView? = helper.itemView.findViewById(R.id.tv_active_content)
                if (tvContent != null) {
                    tvContent.text = item?.content
                }
                val tvTime: TextView? = helper.itemView.findViewById(R.id.tv_active_time)
                if (tvTime != null) {
                    tvTime.text = item?.createTime
                }
            }
        } catch (e: Exception) {

        }

    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ItemSysMsgBinding>(mLayoutInflater, layoutResId, parent, false)
        return binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_system_msg_list, it)
            view
        } ?: super.getItemView(layoutResId, parent)

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        fun getItemSystemMsgBinding(): ItemSysMsgBinding {
            return itemView.getTag(R.id.item_binding_system_msg_list) as ItemSysMsgBinding

        }
    }
}
