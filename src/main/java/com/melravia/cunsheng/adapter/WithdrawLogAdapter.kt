/*
 * Shows withdrawal log rows in a list through data binding. getItemView inflates each row with
 * DataBindingUtil and stores the binding as a tag on the row's root view. ViewHolder reads that
 * tag back, and convert pushes the item into the binding and wires the error icon to show the
 * entry's transfer info as a toast.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.WithdrawLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melravia.cunsheng.databinding.ItemWithdrawLogBinding
import com.melravia.cunsheng.util.ToastUtils

class WithdrawLogAdapter(layoutResId: Int,
                         withdrawLog: List<WithdrawLog>) :
        BaseQuickAdapter<WithdrawLog?, WithdrawLogAdapter.ViewHolder>(layoutResId, withdrawLog) {
    override fun convert(helper: ViewHolder, item: WithdrawLog?) {
        //绑定列表项数据
        helper.itemWithdrawLogBinding.setVariable(15, item)
        // Applies the binding at once, so a recycled row does not show the previous item's values
        // until the next frame.
        helper.itemWithdrawLogBinding.executePendingBindings()

        //点击错误图标时提示转账信息
        val ivError = helper.getView<ImageView>(R.id.iv_error)
        // Runs on every bind and replaces the earlier listener, so a recycled row's icon always
        // refers to the item now shown.
        ivError?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtils.show(item!!.transferInfo)
            }
        })
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val itemWithdrawLogBinding: ItemWithdrawLogBinding? = DataBindingUtil.inflate(mLayoutInflater,
                layoutResId,
                parent,
                false)
        return if (itemWithdrawLogBinding != null) {
            val view = itemWithdrawLogBinding.root
            // Keyed by a resource id so it does not clash with the view's plain tag; ViewHolder
            // reads back this same key.
            view.setTag(R.id.item_withdraw_log_list, itemWithdrawLogBinding)
            view
        } else {
            super.getItemView(layoutResId, parent)
        }
    }

    /**
     * Gets its binding from the tag set in getItemView, so rows must be created through that
     * method.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemWithdrawLogBinding: ItemWithdrawLogBinding
            get() = itemView.getTag(R.id.item_withdraw_log_list) as ItemWithdrawLogBinding
    }
}
