/*
 * Feeds an ExpandableListView with a two-level category tree. Each group row is one
 * ParentCategories entry, and its child rows are that entry's theCategoryList. Both view methods
 * reuse recycled rows by caching a holder in the view's tag. Group rows are styled by expanded
 * state and child rows by each item's isSelect flag. The adapter only reads the list it was given,
 * so a change to isSelect shows up only after the rows are bound again.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.melravia.cunsheng.R
import com.melravia.cunsheng.data.model.ParentCategories

class CategoryExpandListAdapter(
    private val mContext: Context,
    private val parentCategories: ArrayList<ParentCategories>
) : BaseExpandableListAdapter() {

    override fun getGroup(groupPosition: Int): Any {
        return parentCategories[groupPosition]
    }

    /**
     * The id is only the position, so if the list is reordered, the same id goes to a different
     * category even though hasStableIds reports true.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val groupHolder: GroupViewHolder //定义父项ViewHolder
        val g: View

        // A fresh view is inflated only when nothing is recycled, and its holder is stored in the
        // tag so later binds skip findViewById.
        if (convertView == null) {
            g = LayoutInflater.from(mContext).inflate(R.layout.expandable_category_one_item,parent,false)
            groupHolder = GroupViewHolder()
            groupHolder.tvTitle = g.findViewById<View>(R.id.parent_title) as TextView
            groupHolder.ivGroupDown = g.findViewById<View>(R.id.view_pointer) as View
            g.tag = groupHolder
        } else {
            g = convertView
            // The cast assumes the recycled view came from this method and carries a
            // GroupViewHolder tag.
            groupHolder = g.tag as GroupViewHolder
        }

        // Both branches set color and pointer visibility because a recycled row may still show the
        // other state.
        if(isExpanded){
            groupHolder.ivGroupDown?.visibility = View.VISIBLE
            groupHolder.tvTitle?.setTextColor(mContext.getColor(R.color.color_EE3E34))
        }else{
            groupHolder.tvTitle?.setTextColor(mContext.getColor(R.color.color_222222))
           groupHolder.ivGroupDown!!.visibility = View.GONE
        }
        groupHolder.tvTitle!!.text = parentCategories[groupPosition].parentCategoryName
        return g
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return parentCategories[groupPosition].theCategoryList[childPosition]
    }

    /**
     * Child ids ignore the group, so group 0 child 1 and group 2 child 1 both return 1.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val childHolder: ChildViewHolder
        val c: View
        if (convertView == null) {
            c = LayoutInflater.from(mContext).inflate(R.layout.expandable_category_second_item,parent,false)
            childHolder = ChildViewHolder()
            childHolder.tvTitle = c.findViewById<View>(R.id.children_item) as TextView
            c.tag = childHolder
        } else {
            c = convertView
            childHolder = c.tag as ChildViewHolder
        }

        childHolder.tvTitle!!.text = parentCategories[groupPosition].theCategoryList[childPosition].theCategoryName
        // The group position is kept on the title view so code that holds only this view can find
        // its group.
        childHolder.tvTitle!!.tag = groupPosition
        // Both branches set text and background colors because a reused row may keep the previous
        // item's selection styling.
        if (parentCategories[groupPosition].theCategoryList[childPosition].isSelect)
            {
                childHolder.tvTitle!!.run {
                    setBackgroundColor(mContext.getColor(R.color.color_60EE3E34))
                    childHolder.tvTitle?.setTextColor(mContext.getColor(R.color.color_EE3E34))
                }

            }else {
                childHolder.tvTitle?.setTextColor(mContext.getColor(R.color.color_A6ABB1))
            childHolder.tvTitle!!.setBackgroundColor(mContext.getColor(R.color.color_trans))
            }

        return c
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return parentCategories[groupPosition].theCategoryList.size
    }

    override fun getGroupCount(): Int {

        return parentCategories.size
    }

    /**
     * Returning true lets child clicks reach the list's child click listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {

        return true
    }
}
