/*
 * Shows a two-level category tree on the left, a horizontal row of labels for the chosen category
 * and a list of goods for the chosen label, all fed by AllProductViewModel. onCreate asks the view
 * model to load the categories for the categoryId extra and then observes its LiveData. Each
 * category emission rebuilds the tree adapter, each label emission rebuilds the label adapter, and
 * each goods emission swaps the goods adapter's data. Taps in the tree and in the label row go
 * back to the view model, and binding reads the selected label position from it.
 */
package com.melravia.cunsheng.ui.main.shopping.all_product

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.melravia.cunsheng.di.BindingHost

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.data.model.ProdDtoList
import com.melravia.cunsheng.data.model.SonCategories
import com.melravia.cunsheng.data.model.TheCategoryList
import com.melravia.cunsheng.ui.main.shopping.all_product.adapter.CategoryExpandListAdapter

class AllProductActivity :  BaseActivity(), BindingHost, SwipeRefreshLayout.OnRefreshListener {
    lateinit var factory: ViewModelProvider.Factory
    lateinit var vm: AllProductViewModel
    var categoryAdapter: CategoryExpandListAdapter? = null
    var labelAdapter: BaseAdapter<SonCategories>? = null
    var son:ArrayList<TheCategoryList> =ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_product);
        // factory must be assigned before this line, because reading an unassigned lateinit field
        // throws.
        vm = ViewModelProviders.of(this, factory).get(AllProductViewModel::class.java)
        val categoryId = intent.getStringExtra("categoryId")
        // The !! throws if the activity was started without a categoryId extra.
        vm.allCategory(categoryId!!)
        //左侧categories
        vm.allCategoryModel.observe(this) {
            // A new adapter is built for each emission, so the tree always shows the latest list
            // the view model published.
            categoryAdapter = CategoryExpandListAdapter(this, it)
            findViewById<ExpandableListView>(R.id.left_category).setAdapter(categoryAdapter)
            // Opens the first group, which matches the view model's initial selection of group 0,
            // child 0.
            findViewById<ExpandableListView>(R.id.left_category).expandGroup(0)
            // Returning false leaves group taps to the default expand and collapse behaviour.
            findViewById<ExpandableListView>(R.id.left_category).setOnGroupClickListener { _, _, _, _ -> false }
            findViewById<ExpandableListView>(R.id.left_category).setOnChildClickListener { _, _, i, i1, _ ->
                vm.changeSelectState(i, i1)
                // Redraws every row so the select flags changed by the view model show up;
                // returning false does not consume the tap.
                categoryAdapter?.notifyDataSetChanged()
                false
            }
        }
        //标签：
        vm.labelCategoryModel.observe(this) {
            // A new label list replaces the whole label adapter. Its rows bind on a later layout
            // pass, after changeSelectState has reset the label position to 0.
            initLabel()
        }
        // Runs once up front so the row has an adapter before the first label list arrives, while
        // the value may still be null.
        initLabel()
        //商品列表
        initGoods()
        //下拉刷新
        findViewById<SwipeRefreshLayout>(R.id.refresh_goods).setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(R.id.refresh_goods).setColorSchemeResources(R.color.color_D9A86A)
    }

    private fun initGoods(){
        findViewById<RecyclerView>(R.id.rv_goods).layoutManager = LinearLayoutManager(this)
        // Starts with whatever goods the view model holds now; the observer below supplies later
        // lists.
        val goodsAdapter = object : BaseAdapter<ProdDtoList>(R.layout.expandable_category_goods_item,vm.goodsList.value) {
            override fun onBindViewHolder(
                holder: BaseViewHolder,
                list: MutableList<ProdDtoList?>?,
                position: Int
            ) {
                // A null row is skipped and the holder keeps its old content.
                val goods = list?.get(position) ?: return
                Glide.with(this@AllProductActivity).load(goods.pic).into(
                    holder.getView(R.id.iv_pic) as ImageView)
                (holder.getView(R.id.tv_name) as TextView).text = goods.prodName
                (holder.getView(R.id.tv_price) as TextView).text = "¥" + goods.price
            }

            override fun onItemClick(list: MutableList<ProdDtoList?>?, position: Int) {
            }
        }
        findViewById<RecyclerView>(R.id.rv_goods).adapter = goodsAdapter
        // Every goods emission replaces the adapter's data, whether it comes from the first load
        // or from a category or label change.
        vm.goodsList.observe(this) { goodsAdapter.setmData(it) }
    }

    private fun initLabel() {
        findViewById<RecyclerView>(R.id.rv_label).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        labelAdapter = object :
            BaseAdapter<SonCategories>(R.layout.expandable_category_three_item,vm.labelCategoryModel.value) {
            var currSelect = 0
            override fun onBindViewHolder(
                holder: BaseViewHolder,
                list: List<SonCategories>?,
                position: Int
            ) {
                val data = list?.get(position) ?: return
                val tvLabel = holder.getView(R.id.tv_label) as TextView
                tvLabel.text = data.categoryName
                // The highlight is read from the view model rather than from the adapter, so a
                // rebuilt adapter still marks the current label.
                val currLabelSelect = (vm.currLabelPosition.get())
                if (currLabelSelect != null && position == currLabelSelect) {
                    //选中
                    tvLabel.setTextColor(resources.getColor(R.color.color_EE3E34))
                    holder.getView(R.id.view_indicator).visibility = View.VISIBLE
                } else {
                    tvLabel.setTextColor(resources.getColor(R.color.color_333333))
                    holder.getView(R.id.view_indicator).visibility = View.GONE
                }
            }

            override fun onItemClick(list: List<SonCategories>?, position: Int) {
                // Both the old and the new row are marked changed. Their rebind runs on a later
                // layout pass, after the call below has stored the new position, so the two
                // colours swap.
                val currLabelSelect = vm.currLabelPosition.get()
                if (currLabelSelect != null) {
                    notifyItemChanged(currLabelSelect)
                }
                notifyItemChanged(position)
                vm.changeLaeblSelectState(position)
            }
        }
        findViewById<RecyclerView>(R.id.rv_label).adapter = labelAdapter
    }

    override fun onRefresh() {
        // Refresh only stops the spinner; no data is reloaded.
        findViewById<SwipeRefreshLayout>(R.id.refresh_goods).isRefreshing = false

    }
}
