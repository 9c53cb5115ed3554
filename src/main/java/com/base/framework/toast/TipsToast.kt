package com.base.framework.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts on the main thread; empty or null text is ignored. */
object TipsToast {
    private var context: Context? = null
    private val handler = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showTips(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        val c = context ?: return
        handler.post { Toast.makeText(c, msg, Toast.LENGTH_SHORT).show() }
    }
}
