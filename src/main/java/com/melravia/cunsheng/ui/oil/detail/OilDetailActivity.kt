/*
 * Shows one fuel station's details from an Oil object passed in the launching Intent and lets the
 * user pick a fuel grade, then a gun within that grade. getExtras copies the station into the view
 * model and fills its three observable lists. initViews then ties each list to a RecyclerView
 * adapter through a change callback. bindEvents turns string events from the view model into a map
 * chooser or an H5 page. The selected grade is tracked by item select flags plus vm.oldIndex, the
 * selected gun by flags plus oldNosPos, and onDestroy detaches the callbacks it registered.
 */
package com.melravia.cunsheng.ui.oil.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melravia.cunsheng.R
import com.melravia.cunsheng.adapter.OilNoAdapter
import com.melravia.cunsheng.adapter.OilNosAdapter
import com.melravia.cunsheng.adapter.OilTagsAdapter
import com.melravia.cunsheng.base.BaseActivity
import com.melravia.cunsheng.di.BindingHost
import com.melravia.cunsheng.data.model.GunNos
import com.melravia.cunsheng.data.model.Oil
import com.melravia.cunsheng.data.model.OilPriceList
import com.melravia.cunsheng.data.model.Tags
import com.melravia.cunsheng.databinding.OilDetailBinding
import com.melravia.cunsheng.ui.h5.H5Activity
import com.melravia.cunsheng.util.MapHelper
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import kotlinx.android.synthetic.main.activity_oil_detail.*
import timber.log.Timber
import org.jetbrains.anko.intentFor

class OilDetailActivity : BaseActivity(), BindingHost {

    /**
     * Must be assigned before onCreate reaches the ViewModelProviders call; reading a lateinit
     * property before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: OilDetailViewModel
    private lateinit var binding: OilDetailBinding

    private lateinit var oilNoAdapter: OilNoAdapter
    private lateinit var oilNosAdapter: OilNosAdapter
    private lateinit var oilTagsAdapter: OilTagsAdapter
    /**
     * The registered callback instances are kept so onDestroy can remove exactly these objects;
     * each stays null until its init method runs.
     */
    private var oilNoListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<OilPriceList>>? = null
    private var oilNosListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<GunNos>>? = null
    private var oilTagsListCallback: ObservableList.OnListChangedCallback<ObservableArrayList<Tags>>? = null

    /**
     * Position in vm.oilNosList of the currently selected gun. It goes back to 0 whenever the
     * grade changes, because the first gun is then auto-selected.
     */
    private var oldNosPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProviders.of(this, factory).get(OilDetailViewModel::class.java)
        // The lambda gives the view model to the generated binding, so layout expressions read its
        // observable fields directly.
        binding = bind(R.layout.activity_oil_detail) {
            it.vm = vm
        }

        // getExtras fills the lists before initViews builds the adapters, so the adapters start
        // with full data and their callbacks only see later changes.
        getExtras()
        initViews()
        bindEvents()
    }

    private fun getExtras() {
        intent.extras?.apply {
            if (containsKey("gasInfo")) {
                // The cast throws ClassCastException if the extra is not an Oil.
                vm.gasInfo.set(get("gasInfo") as Oil)
                vm.gasImg.set(vm.gasInfo.get()?.gasLogoSmall)
                vm.gasName.set(vm.gasInfo.get()?.gasName)
                vm.distance.set(vm.gasInfo.get()?.distance)
                vm.gasAddress.set(vm.gasInfo.get()?.gasAddress)
                vm.dname.set(vm.gasInfo.get()?.gasName)
                vm.dlat.set(vm.gasInfo.get()?.gasAddressLatitude)
                vm.dlon.set(vm.gasInfo.get()?.gasAddressLongitude)
                // Throws NullPointerException when the station carries no index. oldIndex then
                // holds the position of the selected grade in oilNoList.
                vm.oldIndex.set(vm.gasInfo.get()?.index!!)

                // The oil number at the station's index starts selected, together with its first gun
                for (i in vm.gasInfo.get()?.oilPriceList!!.indices) {
                    // Example: with four grades and index 2, items 0, 1 and 3 are appended
                    // unchanged, while item 2 is flagged selected and its guns fill oilNosList.
                    if (i == vm.oldIndex.get()) {
                        val price = vm.gasInfo.get()?.oilPriceList!![i]
                        price.select = true
                        vm.oilNoList.add(price)
                        // Emptying the gun list first ensures that only guns of the selected grade
                        // are shown.
                        vm.oilNosList.clear()
                        val gunNos = price.gunNos
                        for (j in gunNos.indices) {
                            if (j == 0) {
                                val gunNo = price.gunNos[0]
                                gunNo.select = true
                                vm.oilNosList.add(gunNo)
                                vm.selectOilNos.set(gunNo.gunNo)
                            } else {
                                vm.oilNosList.add(price.gunNos[j])
                            }
                        }

                        // The displayed price uses priceYfq, and oilPriceNum appends the grade
                        // name to a fixed unit prefix.
                        vm.oilPrice.set("${price.priceYfq}")
                        vm.oilPriceNum.set("/升/" + price.oilName)
                        vm.oilDiff.set(price.gunPriceDifference)

                        vm.priceGun.set("${price.priceGun}")
                        vm.priceOfficial.set("${price.priceOfficial}")
                        vm.priceYfq.set("${price.priceYfq}")
                    } else {
                        vm.oilNoList.add(vm.gasInfo.get()?.oilPriceList!![i])
                    }
                }

                // A station without tags leaves oilTagsList empty and the tag list blank.
                if (vm.gasInfo.get()?.tags != null) {
                    vm.oilTagsList.addAll(vm.gasInfo.get()?.tags!!)
                }
            }
        }

        // Each location extra is read only if present; otherwise the field keeps its default. The
        // map dialog later formats these values with string templates, so an unset null value
        // arrives as the text "null".
        intent.extras?.apply {
            if (containsKey("latitude")) {
                vm.latitude.set(getString("latitude"))
            }
        }

        intent.extras?.apply {
            if (containsKey("longitude")) {
                vm.longitude.set(getString("longitude"))
            }
        }

        intent.extras?.apply {
            if (containsKey("locationName")) {
                vm.locationName.set(getString("locationName"))
            }
        }
    }

    private fun initViews() {
        initOilTagsViews()
        initOilNoViews()
        initOilNosViews()
    }

    private fun initOilNoViews() {
        oilNoAdapter = OilNoAdapter(R.layout.item_oil_no, vm.oilNoList)
        // Grades are laid out four per row.
        rv_oil_no.layoutManager = GridLayoutManager(this, 4)
        rv_oil_no.adapter = oilNoAdapter
        // With no item animator, notifyItemChanged rebinds a row in place without the default
        // change animation.
        rv_oil_no.itemAnimator = null
        oilNoAdapter.setOnItemClickListener { _, _, position ->
            for (i in vm.oilNoList.indices) {
                // Tapping the already selected grade does nothing. Example: with oldIndex 1,
                // tapping 3 flags item 3, clears item 1, redraws both rows, loads grade 3's guns
                // with the first one selected, and sets oldIndex to 3. Later loop passes then see
                // equal positions and skip.
                if (position != vm.oldIndex.get()) {
                    oilNoAdapter.data[position].select = true
                    oilNoAdapter.data[vm.oldIndex.get()].select = false
                    oilNoAdapter.notifyItemChanged(position)
                    oilNoAdapter.notifyItemChanged(vm.oldIndex.get())

                    // Clearing and re-adding fire removed and inserted events through the callback
                    // registered in initOilNosViews, so the gun grid refreshes without a direct
                    // notify call here.
                    vm.oilNosList.clear()
                    val gunNos = oilNoAdapter.data[position].gunNos
                    for (j in gunNos.indices) {
                        if (j == 0) {
                            val gunNo = oilNoAdapter.data[position].gunNos[0]
                            gunNo.select = true
                            vm.oilNosList.add(gunNo)
                            vm.selectOilNos.set(gunNo.gunNo)
                        } else {
                            val gunNo = oilNoAdapter.data[position].gunNos[j]
                            // Non-first guns are cleared explicitly because GunNos objects keep
                            // their select flag from an earlier visit to this grade.
                            gunNo.select = false
                            vm.oilNosList.add(gunNo)
                        }
                    }
                    // Keeps the gun position in step with the auto-selected first gun, so the next
                    // gun tap clears the right row.
                    oldNosPos = 0
                    vm.oilPrice.set("${oilNoAdapter.data[position].priceYfq}")
                    vm.oilPriceNum.set("/升/" + oilNoAdapter.data[position].oilName)
                    vm.oilDiff.set(oilNoAdapter.data[position].gunPriceDifference)

                    vm.priceGun.set("${oilNoAdapter.data[position].priceGun}")
                    vm.priceOfficial.set("${oilNoAdapter.data[position].priceOfficial}")
                    vm.priceYfq.set("${oilNoAdapter.data[position].priceYfq}")
                    vm.oldIndex.set(position)
                }
            }
        }

        // Forwards each ObservableArrayList change to the matching adapter notify call. A move of
        // more than one item falls back to a full refresh, because notifyItemMoved describes a
        // single item.
        vm.oilNoList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<OilPriceList>>() {
            override fun onChanged(sender: ObservableArrayList<OilPriceList>) {
                oilNoAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<OilPriceList>, start: Int, count: Int) {
                oilNoAdapter.notifyItemRangeChanged(start, count)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<OilPriceList>, start: Int, count: Int) {
                oilNoAdapter.notifyItemRangeInserted(start, count)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<OilPriceList>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    oilNoAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    oilNoAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<OilPriceList>, start: Int, count: Int) {
                oilNoAdapter.notifyItemRangeRemoved(start, count)
            }
        }.also { oilNoListCallback = it })
    }

    private fun initOilNosViews() {
        oilNosAdapter = OilNosAdapter(R.layout.item_oil_nos, vm.oilNosList)
        rv_oil_nos.layoutManager = GridLayoutManager(this, 4)
        rv_oil_nos.adapter = oilNosAdapter
        rv_oil_nos.itemAnimator = null
        oilNosAdapter.setOnItemClickListener { _, _, position ->
            for (i in vm.oilNosList.indices) {
                // Same swap as for grades. selectOilNos records the chosen gun number, which the
                // H5 page request later sends.
                if (position != oldNosPos) {
                    oilNosAdapter.data[position].select = true
                    oilNosAdapter.data[oldNosPos].select = false
                    oilNosAdapter.notifyItemChanged(position)
                    oilNosAdapter.notifyItemChanged(oldNosPos)
                    vm.selectOilNos.set(oilNosAdapter.data[position].gunNo)
                    oldNosPos = position
                }
            }
        }

        // Same forwarding as the grade list, so the clear-and-refill done on a grade change
        // updates this grid.
        vm.oilNosList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GunNos>>() {
            override fun onChanged(sender: ObservableArrayList<GunNos>) {
                oilNosAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<GunNos>, start: Int, count: Int) {
                oilNosAdapter.notifyItemRangeChanged(start, count)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<GunNos>, start: Int, count: Int) {
                oilNosAdapter.notifyItemRangeInserted(start, count)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<GunNos>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    oilNosAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    oilNosAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<GunNos>, start: Int, count: Int) {
                oilNosAdapter.notifyItemRangeRemoved(start, count)
            }
        }.also { oilNosListCallback = it })
    }

    private fun initOilTagsViews() {
        oilTagsAdapter = OilTagsAdapter(R.layout.item_oil_tags, vm.oilTagsList)
        // Tags show as a single vertical list with no click handling.
        rv_oil_tags.layoutManager = LinearLayoutManager(this)
        rv_oil_tags.adapter = oilTagsAdapter
        rv_oil_tags.itemAnimator = null

        vm.oilTagsList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Tags>>() {
            override fun onChanged(sender: ObservableArrayList<Tags>) {
                oilTagsAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<Tags>, start: Int, count: Int) {
                oilTagsAdapter.notifyItemRangeChanged(start, count)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<Tags>, start: Int, count: Int) {
                oilTagsAdapter.notifyItemRangeInserted(start, count)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<Tags>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                if (itemCount == 1) {
                    oilTagsAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    oilTagsAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<Tags>, start: Int, count: Int) {
                oilTagsAdapter.notifyItemRangeRemoved(start, count)
            }
        }.also { oilTagsListCallback = it })
    }


    private fun bindEvents() {
        // The subscription is disposed when the activity reaches ON_DESTROY. An error is logged
        // with Timber, and under RxJava rules onError ends the stream, so no later events are
        // handled.
        vm.events
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        {
                            // Events are plain strings, and any value other than the two handled
                            // below is ignored. The map dialog receives the user's location and
                            // the station's name and coordinates, all turned into strings.
                            when (it) {
                                "EVENT_SHOW_MAP_DIALOG" -> MapHelper.showMapDialog(this, vm.mapList, "${vm.locationName.get()}", "${vm.latitude.get()}", "${vm.longitude.get()}", "${vm.gasName.get()}", "${vm.dlat.get()}", "${vm.dlon.get()}")
                                "EVENT_SHOW_OIL_H5_PAGE" -> {
                                    // This Intent is never started itself; it only collects the
                                    // extras that the H5 intent copies.
                                    val intent = Intent()
                                    intent.putExtra("page_type", 2)
                                    intent.putExtra("page_name", "全国加油优惠")
                                    // The request carries the view model's auth code, the station
                                    // id and the selected gun number. gasInfo!! throws if the
                                    // activity was opened without a gasInfo extra.
                                    intent.putExtra("page_url", "https://open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&authCode=${vm.authCode.get()}&gasId=${vm.gasInfo.get()!!.gasId}&gunNo=${vm.selectOilNos.get()}")
                                    // Open the H5 page with the extras collected above
                                    val extras = intent.extras
                                    val h5Intent = if (extras != null) {
                                        Intent(this, H5Activity::class.java).apply { putExtras(extras) }
                                    } else {
                                        intentFor<H5Activity>()
                                    }
                                    // Sets the new intent's flags to zero before starting
                                    // H5Activity.
                                    h5Intent.flags = 0
                                    startActivity(h5Intent)
                                }
                            }
                        },
                        { Timber.e(it) }
                )
    }

    /**
     * The view model can outlive this activity, and its lists would otherwise keep callbacks that
     * reference this activity's adapters. Removing them before super.onDestroy prevents those
     * lists from keeping the activity reachable.
     */
    override fun onDestroy() {
        oilNoListCallback?.let { vm.oilNoList.removeOnListChangedCallback(it) }
        oilNosListCallback?.let { vm.oilNosList.removeOnListChangedCallback(it) }
        oilTagsListCallback?.let { vm.oilTagsList.removeOnListChangedCallback(it) }
        super.onDestroy()
    }
}
