/*
 * Drives a goods list whose rows can show a selection checkbox, and tracks the chosen rows by
 * adapter position in a list kept in ascending order. setSelectPosition toggles one row after a
 * click and tells OnSelectAllListener when the list enters or leaves the all-selected state.
 * selectAll and cancelAll change every row but only set the flag, without calling the listener.
 * delSelect and getAllSelectIds rely on the stored positions, so any change to the data list made
 * elsewhere leaves those positions pointing at other rows.
 */
package com.melravia.cunsheng.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.Goods
import com.melravia.cunsheng.databinding.ItemCollectListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CollectAdapter(layoutResId: Int, goods: List<Goods>) :
    BaseQuickAdapter<Goods, CollectAdapter.ViewHolder>(layoutResId, goods) {
    //选中的position
    private val selectArrays = ArrayList<Int>()

    //是否需要显示checkbox
    var isShowSelectBtn = false
        set(value) {
            field = value
            // Rebinds every row so that convert shows or hides the checkbox in each one.
            notifyDataSetChanged()
        }

    private var listener: OnSelectAllListener? = null

    //是否全选
    var isSelectAll = false

    fun setListener(listener: OnSelectAllListener) {
        this.listener = listener
    }

    //删除选择的
    fun delSelect() {
        // Positions are in ascending order, and each earlier removal moves later rows up by one,
        // so removal number index subtracts index. For example, with [1, 3] selected it removes
        // position 1, then position 3 - 1 = 2, which now holds the item that was at 3.
        selectArrays.forEachIndexed { index, i ->
            remove(i - index)
        }
        selectArrays.clear()
        // After the removal nothing is selected, so an all-selected state is cleared and the
        // listener is told.
        if (isSelectAll) {
            isSelectAll = false
            listener?.cancelSelectAll()
        }
    }

    //设置选中
    fun setSelectPosition(position: Int?) {
        // Toggles the row: a stored position is dropped and a missing one is added. position must
        // be non-null, because the !! throws otherwise.
        if (selectArrays.contains(position)) {
            // The argument is an Int element, so this removes the value equal to position, not the
            // entry at that index.
            selectArrays.remove(position!!)
            if (isSelectAll) {
                isSelectAll = false
                if (listener != null) {
                    listener!!.cancelSelectAll()
                }
            }
        } else {
            selectArrays.add(position!!)
            // The flag flips only when the selected count reaches the data size, for example on
            // the third pick in a three-item list.
            if (!isSelectAll) {
                if (isSelectAllData()) {
                    isSelectAll = true
                    if (listener != null) {
                        listener!!.selectAll()
                    }

                }
            }
        }
        // Keeps the positions in ascending order, which the index arithmetic in delSelect depends
        // on.
        selectArrays.sort()
        // Only this row needs redrawing to update its checkbox.
        notifyItemChanged(position)
    }

    //取消全选
    fun cancelAll() {
        // Unlike setSelectPosition, this does not call the listener.
        selectArrays.clear()
        notifyDataSetChanged()
        isSelectAll = false
    }

    //全选
    fun selectAll() {
        // Adds only the indices not already stored, so calling this twice creates no duplicates
        // and the count still matches the data size.
        data.forEachIndexed { index, goods ->
            if (!selectArrays.contains(index)) {
                selectArrays.add(index)
            }
        }
        selectArrays.sort()
        notifyDataSetChanged()
        isSelectAll = true
    }

    //获取所有的选中id
    fun getAllSelectIds(): MutableList<String>? {
        // Returns null, not an empty list, when nothing is chosen. Otherwise it returns the
        // goodsId of each chosen row in ascending position order.
        return if (selectArrays.size == 0) {
            null
        } else {
            val allSelectId = ArrayList<String>()
            selectArrays.forEachIndexed { index, i ->
                allSelectId.add(data[selectArrays[index]].goodsId)
            }
            allSelectId
        }
    }

    /**
     * Compares counts only, which works because positions are never stored twice.
     */
    fun isSelectAllData(): Boolean {
        return data.size == selectArrays.size
    }

    override fun convert(helper: ViewHolder, item: Goods?) {
        // Passes the item to the binding under variable id 2 and applies it at once, so a recycled
        // row never shows the previous item.
        helper.itemCollectListBinding.setVariable(2, item)
        helper.itemCollectListBinding.executePendingBindings()
        // Checkbox clicks go to the adapter's child click listener, where a caller can pass the
        // position to setSelectPosition.
        helper.addOnClickListener(R.id.rb_select)
        if (isShowSelectBtn) {
            helper.itemCollectListBinding.rbSelect.visibility = View.VISIBLE
            // The checkbox is checked exactly when this row's position is stored in selectArrays.
            helper.itemCollectListBinding.rbSelect.isChecked = selectArrays.contains(helper.layoutPosition)
        } else {
            helper.itemCollectListBinding.rbSelect.visibility = View.GONE
        }
        // Shows only the text before the first dot, so "5.00" becomes "5元券" and "10" stays "10元券".
        if (item!!.couponDiscount.contains(".")) {
            val str = item.couponDiscount
            val index = str.indexOf(".")
            helper.setText(R.id.tv_coupon, "${str.substring(0, index)}元券")
        } else {
            helper.setText(R.id.tv_coupon, "${item.couponDiscount}元券")
        }
    }

    /**
     * Reads the binding that getItemView stored on the row's root view.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemCollectListBinding: ItemCollectListBinding
            get() = itemView.getTag(R.id.item_binding_collect_list) as ItemCollectListBinding
    }

    /**
     * Inflates the row through data binding and stores the binding as a tag on its root view, so
     * the ViewHolder can fetch it later without inflating again.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemCollectListBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (binding != null) {
            val view = binding.root
            view.setTag(R.id.item_binding_collect_list, binding)
            view
        } else {
            // Falls back to the base inflation when the layout produces no binding.
            super.getItemView(layoutResId, parent)
        }
    }

    /**
     * Receives the changes into and out of the all-selected state from setSelectPosition and
     * delSelect.
     */
    interface OnSelectAllListener {
        fun selectAll()

        fun cancelSelectAll()
    }
}
