package com.base.framework.log

import android.util.Log

object LogUtil {
    fun e(msg: Any?, tag: String = "LogUtil") {
        Log.e(tag, msg.toString())
    }
}
