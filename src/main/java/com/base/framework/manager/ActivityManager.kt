package com.base.framework.manager

import android.app.Activity

/** The app's live activities, oldest first; kept by AppManager's lifecycle callbacks. */
object ActivityManager {
    internal val activities = mutableListOf<Activity>()

    fun top(): Activity? = activities.lastOrNull()

    fun tasksSize(): Int = activities.size

    /** Finishes every activity that is not of class clazz. */
    fun finishOtherActivity(clazz: Class<out Activity>) {
        activities.filter { it.javaClass != clazz }.forEach { it.finish() }
    }
}
