/*
 * Keeps one list of activities, each held at most once, and finishes either the most recently
 * added one or all of them.
 */
package com.melravia.cunsheng.util

import android.app.Activity

/** The open activities but the main screen, in start order; `AppStack.current` is the same stack. */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    val current: ActivityStack get() = this

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishActivity(activity: Activity) {
        activities.remove(activity)
        activity.finish()
    }

    fun finishCurrentActivity() {
        activities.lastOrNull()?.let { finishActivity(it) }
    }

    fun finishAll() {
        // Finishing over a copy keeps the loop independent of changes to the list while it runs.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    fun clearAll() = finishAll()

    fun clear() = finishAll()

    fun clearAllExcept(activity: Activity) {
        // Comparison is by identity; filter builds a new list, so finishActivity can remove from
        // the original while looping.
        activities.filter { it !== activity }.forEach { finishActivity(it) }
    }
}
