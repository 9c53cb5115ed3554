package com.base.framework.ext

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Verification-code countdown: remainingTime counts seconds down once a second, -1 when idle. */
object CountDownManager {
    // A field (no getter), so getRemainingTime() below is the only JVM getter.
    @JvmField
    val remainingTime = MutableLiveData(-1)
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // Example: start(3) shows 3, then 2 after 1 s, 1 after 2 s, and -1 after 3 s. Zero is
            // never shown.
            val next = (remainingTime.value ?: 0) - 1
            remainingTime.value = if (next > 0) next else -1
            if (next > 0) handler.postDelayed(this, 1000)
        }
    }

    fun getRemainingTime(): LiveData<Int> = remainingTime

    fun startVerificationCodeCountDown(seconds: Int) {
        // Posted to the main looper, so this can be called from any thread. removeCallbacks
        // restarts the count instead of leaving two ticks running.
        handler.post {
            handler.removeCallbacks(tick)
            remainingTime.value = seconds
            handler.postDelayed(tick, 1000)
        }
    }
}
