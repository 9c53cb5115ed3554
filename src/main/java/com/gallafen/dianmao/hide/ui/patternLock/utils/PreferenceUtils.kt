/*
 * Reads and writes lock settings in a private preferences file that is opened again on each call.
 * Both flags default to true when unset, and only the fingerprint flag has a setter.
 */
package com.gallafen.dianmao.hide.ui.patternLock.utils

import android.content.Context
import android.content.SharedPreferences

class PreferenceUtils {
    companion object {
        private const val PATTERN_VISIBLE = "pattern_visible"
        private const val FINGERPRINT_ENABLE = "fingerprint_enable"

        fun getSP(context: Context): SharedPreferences
            = context.getSharedPreferences("lock_settings", Context.MODE_PRIVATE)

        fun getFingerprintEnable(context: Context) = getSP(context)
            .getBoolean(FINGERPRINT_ENABLE, true)

        fun setFingerprintEnable(context: Context, flag: Boolean) {
            // The edit is stored asynchronously by the trailing apply() on the editor.
            getSP(context).edit().apply {
                putBoolean(FINGERPRINT_ENABLE, flag)
            }.apply()
        }

        fun getPatternVisible(context: Context) = getSP(context)
            .getBoolean(PATTERN_VISIBLE, true)
    }
}
