/*
 * Offers the installed apps among the three known map packages in a chooser, then opens the picked
 * app's driving route through its own URI scheme. The caller's mapList works as a cache: it is
 * filled only while empty and is then reused, so an app installed later is not offered until the
 * caller clears the list.
 */
package com.melravia.cunsheng.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Route to a place in an installed map app. The caller's list of map names is filled here with
 * the installed ones the first time; the user picks one of them.
 */
object MapHelper {
    /**
     * This maps display names to packages. The linked map keeps this order in the chooser, and the
     * picked name is looked up here again to choose the URI and package.
     */
    private val maps = linkedMapOf(
        "高德地图" to "com.autonavi.minimap",
        "百度地图" to "com.baidu.BaiduMap",
        "腾讯地图" to "com.tencent.map"
    )

    fun showMapDialog(activity: Activity, mapList: MutableList<String>, fromName: String, fromLat: String,
                      fromLon: String, toName: String, toLat: String, toLon: String) {
        if (mapList.isEmpty()) {
            maps.forEach { (name, pkg) -> if (isInstalled(activity, pkg)) mapList.add(name) }
        }
        if (mapList.isEmpty()) {
            ToastUtils.show("未安装地图应用")
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("选择地图")
            .setItems(mapList.toTypedArray()) { _, which ->
                val uri = when (maps[mapList[which]]) {
                    "com.autonavi.minimap" -> "amapuri://route/plan/?slat=$fromLat&slon=$fromLon&sname=$fromName&dlat=$toLat&dlon=$toLon&dname=$toName&dev=0&t=0"
                    "com.baidu.BaiduMap" -> "baidumap://map/direction?origin=name:$fromName|latlng:$fromLat,$fromLon&destination=name:$toName|latlng:$toLat,$toLon&coord_type=gcj02&mode=driving"
                    else -> "qqmap://map/routeplan?type=drive&from=$fromName&fromcoord=$fromLat,$fromLon&to=$toName&tocoord=$toLat,$toLon"
                }
                // setPackage sends the intent to the chosen app only. A caller-supplied name
                // missing from maps gives a null package and the Tencent URI form.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(maps[mapList[which]]))
            }
            .show()
    }

    fun navigate(activity: Activity, mapList: MutableList<String>, fromName: String, fromLat: String,
                 fromLon: String, toName: String, toLat: String, toLon: String) =
        showMapDialog(activity, mapList, fromName, fromLat, fromLon, toName, toLat, toLon)

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed.
     */
    private fun isInstalled(activity: Activity, pkg: String) = try {
        activity.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
