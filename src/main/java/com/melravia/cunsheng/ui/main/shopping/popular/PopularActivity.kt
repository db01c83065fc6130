/*
 * Shows a list of popular goods. onCreate gets PopularViewModel through the injected factory,
 * starts the fetch and observes popularGoods. Each emitted container sets the screen title and
 * installs a new adapter over its productList. Each row binds an image, name, price, optional
 * original price, promo brief and sold count. A button on the row opens GoodsDetailsActivity with
 * the product's prodId.
 */
package com.melravia.cunsheng.ui.main.shopping.popular

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melravia.cunsheng.R
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.base.ui_base.BaseAdapter
import com.melravia.cunsheng.base.ui_base.BaseViewHolder
import com.melravia.cunsheng.data.model.ShoppingPopularGoods
import com.melravia.cunsheng.ui.goods_details.GoodsDetailsActivity

import com.bumptech.glide.Glide
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.util.StringUtils

import org.jetbrains.anko.internals.AnkoInternals

class PopularActivity : BaseActivity(),BindingHost {
  /**
   * This must be assigned before onCreate reaches the ViewModelProviders call, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var factory: ViewModelProvider.Factory
  lateinit var vm: PopularViewModel

  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_popular)
   vm = ViewModelProviders.of(this,factory).get(PopularViewModel::class.java)
   // The fetch starts before the observer is registered. LiveData still hands over the latest
   // value once the observer becomes active, so the result is not lost.
   vm.getShoppingPopularGoods()
    findViewById<RecyclerView>(R.id.rv_good_list).layoutManager = LinearLayoutManager(this)

    vm.popularGoods.observe(this,{ t ->
      findViewById<TextView>(R.id.tv_title).text = t.title
      // A new adapter is built for each emission and replaces the one already on the RecyclerView.
      val listAdapter = object : BaseAdapter<ShoppingPopularGoods?>(
              R.layout.item_popula_list,
              t.productList
      ) {
        override fun onBindViewHolder(holder: BaseViewHolder, list: List<ShoppingPopularGoods?>?, position: Int) {
          val item = list?.get(position)
          item.let {
            Glide.with(this@PopularActivity).load(item?.pic).into(holder.getView(R.id.iv_pic) as ImageView)
            item?.prodName?.let{ it2 -> holder.setText(R.id.tvGoodsName,"           $it2") }
            holder.setText(R.id.tv_price, item?.price.toString())
            // An original price of exactly 0.0 hides that field with INVISIBLE, which keeps its
            // space. Both branches set visibility because rows are recycled.
            if (item?.oriPrice==0.0){
              val oldPriceView = holder.getView(R.id.tv_old_price) as TextView
              oldPriceView.visibility = View.INVISIBLE
            }else{
              val oldPriceView = holder.getView(R.id.tv_old_price) as TextView
              oldPriceView.visibility = View.VISIBLE
              holder.setText(R.id.tv_old_price, item?.oriPrice.toString())
            }

            val buyButton = holder.getView(R.id.btn_go_detail) as Button
            // prodId is put in a bare intent, and its extras are copied into an explicit intent
            // for GoodsDetailsActivity, which reads it under the key "prodId".
            buyButton.setOnClickListener {
              val intent = Intent()
              intent.putExtra("prodId", item?.prodId)
              val activity: Activity = this@PopularActivity
              val extras = intent.extras
              val detailIntent = if (extras != null) {
                Intent(activity, GoodsDetailsActivity::class.java).apply { putExtras(extras) }
              } else {
                AnkoInternals.createIntent(activity, GoodsDetailsActivity::class.java, emptyArray<Pair<String, Any?>>())
              }
              detailIntent.flags = 0
              activity.startActivity(detailIntent)
            }
            // An empty brief removes the promo strip with GONE, so the row collapses. Otherwise
            // the strip is shown with the brief text.
            if (StringUtils.isEmpty(item?.brief)){
              val view = holder.getView(R.id.ll_active_tip) as LinearLayout
              view.visibility = View.GONE
            }else{
              val view = holder.getView(R.id.ll_active_tip) as LinearLayout
              view.visibility = View.VISIBLE
              holder.setText(R.id.tv_active, item?.brief.toString())
            }
            var soldText: String? = ""
            // A sold count of 0 gives an empty label. Any other count is the "销量" label followed
            // by StringUtils.formatCount of the number.
            soldText = if (item?.soldNum == 0) {
              ""
            } else {
                   item?.soldNum
              val soldLabel = "销量"
              "$soldLabel${StringUtils.formatCount(item!!.soldNum)}"
            }
            holder.setText(R.id.tv_sold_num, soldText)

          }
        }

        // This override does nothing. Navigation happens only through the button bound above.
        override fun onItemClick(list: List<ShoppingPopularGoods?>?, position: Int) {

        }

      }

      findViewById<RecyclerView>(R.id.rv_good_list).adapter= listAdapter


    })
  }


}
