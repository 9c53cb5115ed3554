/*
 * Holds whether the device runs API level 23 or later, read once when the object loads.
 */
package com.gallafen.dianmao.hide.ui.patternLock.utils

import android.os.Build

object Utilities {
    val ATLEAST_MARSHMALLOW = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
