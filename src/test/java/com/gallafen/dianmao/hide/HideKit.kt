package com.gallafen.dianmao.hide

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.framework.toast.TipsToast
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Small helpers of the hide tests: a clean store, the device's task list, touch input. */
object HideKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** The DataStore lives once per process: every test starts without codes or switches. */
    fun clear() = runBlocking {
        Hide.setPassword(app, "")
        Hide.setPatternCode(app, "")
        Hide.setOverturn(app, false)
        Hide.setHideTask(app, false)
        // Each test gets a new Application, so these are set up again on it.
        TipsToast.init(app)
        ARouter.init(app)
    }

    /** A device lists the app's own task; Robolectric lists none unless told. */
    fun deviceTask(top: Class<out Activity>? = null) {
        val info = ActivityManager.RunningTaskInfo()
        // With no class given, the task has no top activity.
        info.topActivity = top?.let { ComponentName(app, it) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(info))
    }

    fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** Draws a pattern given as digits 1-9 (row by row) with one finger. */
    fun draw(view: LockPatternView, digits: String) {
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 900, 900)
        }
        // Cell size. A 900 px view with no padding gives 300 px cells.
        val w = (view.width - view.paddingLeft - view.paddingRight) / 3f
        val h = (view.height - view.paddingTop - view.paddingBottom) / 3f
        val t = SystemClock.uptimeMillis()
        digits.forEachIndexed { i, c ->
            val n = c - '1'
            val x = view.paddingLeft + (n % 3) * w + w / 2
            val y = view.paddingTop + (n / 3) * h + h / 2
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // All events share the down time t and come one millisecond apart.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0))
            // The up event on the last point ends the pattern.
            if (i == digits.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0))
        }
    }
}
