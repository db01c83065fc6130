/*
 * Binds shop order rows in a BaseQuickAdapter list. getItemView inflates each row through data
 * binding and keeps the binding in the row's tag, and the nested ViewHolder reads it back. convert
 * pushes a ShopOrderList into that binding, then fills order number, item count, date, supplier,
 * status text and up to two product images by hand. initClick then attaches the one shared click
 * listener to every action button and tags each button with the row's order, so the listener can
 * tell which order was tapped. Rows are recycled, so the conditional visibility, listener and
 * colour settings below are written in both branches.
 */
package com.melravia.cunsheng.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.ShopOrderList
import com.melravia.cunsheng.databinding.ItemShopOrderListBinding
import com.melravia.cunsheng.util.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OrderShopAdapter(
    layoutResId: Int,
    goods: List<ShopOrderList>,
    listener: View.OnClickListener
) :
    BaseQuickAdapter<ShopOrderList, OrderShopAdapter.ViewHolder>(layoutResId, goods) {
    /**
     * Shared by all action buttons. initClick reads it on each bind, so assigning a new listener
     * only affects rows bound afterwards.
     */
    var viewListener: View.OnClickListener? = listener

    @SuppressLint("SetTextI18n")
    override fun convert(helper: ViewHolder, list: ShopOrderList?) {
        // 10 is the binding variable id of the order item
        helper.itemBinding.setVariable(10, list)
        // Forces the binding to apply during this call rather than on a later frame, before the
        // manual text and image changes that follow.
        helper.itemBinding.executePendingBindings()
        helper.itemView.findViewById<TextView>(R.id.tv_ordernum)?.text = "订单编号：${list?.orderNumber}"
        helper.itemView.findViewById<TextView>(R.id.tv_count)?.text = "共${list?.goodsCount}件"
        // iv_ems is shown only when the order has more than two items: 3 items make it visible, 2
        // hide it. If orderItemDtos is null, the visibility is left as the recycled row had it.
        list?.orderItemDtos?.let{
            if (it.size > 2) {
                helper.itemView.findViewById<View>(R.id.iv_ems)?.visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<View>(R.id.iv_ems)?.visibility = View.GONE
            }
        }
        // The displayed date comes from the first order item's createTime.
        helper.itemView.findViewById<TextView>(R.id.tv_date)?.text = list?.orderItemDtos?.get(0)?.createTime.toString()
        helper.itemView.findViewById<TextView>(R.id.tv_brand)?.text = list?.supplierName
        // The status label is produced by ImageLoaderUtil.statusText from the order's status
        // value.
        val status = ImageLoaderUtil.instance.statusText(list?.status)
        helper.itemView.findViewById<TextView>(R.id.tv_title)?.text = status
        // Whenever the order is present, the first item's picture goes into iv_product1, and
        // iv_product2 is filled only when there is more than one item. For example, 1 item hides
        // iv_product2, while 3 items show pictures 0 and 1 and nothing more.
        list?.let {
            Glide.with(helper.itemView.context)
                .load(list.orderItemDtos[0].pic)
                .into(helper.getView<ImageView>(R.id.iv_product1))
            if (it.orderItemDtos.size == 1) {
                helper.getView<ImageView>(R.id.iv_product2).visibility = View.GONE
            } else {
                Glide.with(helper.itemView.context)
                    .load(list.orderItemDtos[1].pic)
                    .into(helper.getView<ImageView>(R.id.iv_product2))
                helper.getView<ImageView>(R.id.iv_product2).visibility = View.VISIBLE
            }
        }


        initClick(helper, list)
    }

    /**
     * Wires the row's action buttons after convert has filled the row. Each button is looked up by
     * id and silently skipped if the layout lacks it.
     */
    private fun initClick(holder: ViewHolder?, list: ShopOrderList?) {
        holder?.itemView?.findViewById<TextView>(R.id.tv_refund)?.setOnClickListener(viewListener)
        holder?.itemView?.findViewById<TextView>(R.id.tv_process)?.setOnClickListener(viewListener)
        holder?.itemView?.findViewById<TextView>(R.id.tv_cancel_order)
            ?.setOnClickListener(viewListener)
        holder?.itemView?.findViewById<TextView>(R.id.tv_pay)?.setOnClickListener(viewListener)
        // Remind delivery is active only when remindStatus is 0, getting red text and border plus
        // the shared listener. Any other value, including a null order, clears the listener and
        // greys the button, so a recycled row does not keep a previous order's click.
        if (list?.remindStatus == 0) {
            holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)
                ?.setOnClickListener(viewListener)
            holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)
                ?.setTextColor(Color.parseColor("#EE3E34"))
            holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)
                ?.setBackgroundResource(R.drawable.order_button_red_border)
        } else {
            holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)?.setOnClickListener(null)
            holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)
                ?.setTextColor(Color.parseColor("#9a9a9a"))
            holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)
                ?.setBackgroundResource(R.drawable.order_button_9a9a9a_border)
        }

        holder?.itemView?.findViewById<TextView>(R.id.tv_track)
            ?.setOnClickListener(viewListener)
        holder?.itemView?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(viewListener)

        // Each button carries the order as its tag, so the shared listener can read which order
        // the clicked row belongs to.
        holder?.itemView?.findViewById<TextView>(R.id.tv_refund)?.tag = list
        holder?.itemView?.findViewById<TextView>(R.id.tv_process)?.tag = list
        holder?.itemView?.findViewById<TextView>(R.id.tv_cancel_order)?.tag = list
        holder?.itemView?.findViewById<TextView>(R.id.tv_pay)?.tag = list
        holder?.itemView?.findViewById<TextView>(R.id.tv_remind_delivery)?.tag = list
        holder?.itemView?.findViewById<TextView>(R.id.tv_track)?.tag = list
        holder?.itemView?.findViewById<TextView>(R.id.tv_confirm)?.tag = list
    }

    /**
     * Inflates through data binding and stores the binding in the root view's tag under
     * item_binding_order_list_shop, which is where ViewHolder.itemBinding looks. If no binding is
     * produced, the base class inflates the layout without that tag.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding: ItemShopOrderListBinding? =
            DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false)
        binding?.let {
            val view = it.root
            view.setTag(R.id.item_binding_order_list_shop, binding)
            return view
        }
        return super.getItemView(layoutResId, parent)
    }

    /**
     * itemBinding reads and casts the tag on every access, so it relies on the row having been
     * created by getItemView above.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemBinding: ItemShopOrderListBinding
            get() = itemView.getTag(R.id.item_binding_order_list_shop) as ItemShopOrderListBinding

    }

}
