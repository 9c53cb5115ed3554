package com.base.framework.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.base.framework.event.FlowEventBus

/**
 * Keeps ActivityManager's stack from activity lifecycle callbacks and posts "AppFrontBack" on
 * FlowEventBus: "OnFront" when the first activity starts, "OnBack" when the last started one stops.
 */
object AppManager {
    private val started = mutableSetOf<Activity>()
    private var registered: Application? = null

    /** Registers once per Application (a test host makes a new one for each test). */
    fun init(app: Application) {
        if (registered === app) return
        registered = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.activities.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                if (started.add(activity) && started.size == 1) FlowEventBus.post("AppFrontBack", "OnFront")
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (started.remove(activity) && started.isEmpty()) FlowEventBus.post("AppFrontBack", "OnBack")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.activities.remove(activity)
            }
        })
    }
}
