package com.base.common

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the manifest meta-data on every call; nothing is cached.
 */
object Common {

    /**
     * The channel is the "UMENG_CHANNEL" meta-data of the application, "wuhenmao" when absent.
     */
    fun channel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: "wuhenmao"
}
