package com.base.framework.utils

import android.app.Activity
import android.os.SystemClock

/** Back twice within 2 s exits: the first press only shows the tip. */
object AppExit {
    private var lastPress = 0L

    fun onBackPressed(activity: Activity, tip: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastPress > 2000) {
            lastPress = now
            tip()
        } else {
            activity.finishAffinity()
        }
    }
}
