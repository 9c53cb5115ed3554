/*
 * Robolectric tests for the framework's countdown, lifecycle-aware event bus and single-delivery
 * LiveData. Time is driven by running the paused main looper.
 */
package com.base.framework

import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.base.framework.event.FlowEventBus
import com.base.framework.event.SingleLiveEvent
import com.base.framework.ext.CountDownManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {

    /**
     * Advances the fake main-looper clock by n seconds and runs every task that falls due.
     */
    private fun seconds(n: Long) = ShadowLooper.idleMainLooper(n, TimeUnit.SECONDS)

    @Test
    fun countdownEmitsTheSecondsLeftThenMinusOneAndARestartReplacesTheRunningOne() {
        val seen = mutableListOf<Int>()
        val observer = Observer<Int> { seen += it }
        CountDownManager.startVerificationCodeCountDown(3)
        ShadowLooper.idleMainLooper()
        // observeForever delivers the current value, 3, at once.
        CountDownManager.getRemainingTime().observeForever(observer)
        seconds(1)
        CountDownManager.startVerificationCodeCountDown(2)
        // Trace: 3 on subscribe, 2 after one second, 2 again when the restart publishes its start,
        // then 1 and -1. No 0 is expected, and nothing from the first countdown may follow the
        // restart.
        seconds(5)
        CountDownManager.getRemainingTime().removeObserver(observer)
        assertEquals(listOf(3, 2, 2, 1, -1), seen)
    }

    @Test
    fun eventBusReachesASubscriberThatIsOnlyCreatedAndStopsAfterDestroyed() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val got = mutableListOf<String>()
        activity.lifecycleScope.launch { FlowEventBus.subscribe<String>(activity.lifecycle, "WxPay") { got += it } }
        // Paused and stopped, the activity is in CREATED state, and the post below must still
        // reach it.
        controller.pause().stop()
        ShadowLooper.idleMainLooper()
        FlowEventBus.post("WxPay", "0")
        ShadowLooper.idleMainLooper()
        controller.destroy()
        // Posted after destroy, so this value must not reach the list.
        FlowEventBus.post("WxPay", "-2")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("0"), got)
    }

    @Test
    fun singleLiveEventDeliversAValueOnceNotAgainToARecreatedScreen() {
        val event = SingleLiveEvent<Boolean>()
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val got = mutableListOf<Boolean>()
        event.observe(first.get()) { got += it }
        event.value = true
        first.destroy()
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The second screen registers after the value was consumed and must get nothing, which
        // leaves a single entry.
        event.observe(second.get()) { got += it }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), got)
    }
}
