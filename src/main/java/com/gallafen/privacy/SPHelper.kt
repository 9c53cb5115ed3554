/*
 * Saves and reads a privacy-agreement boolean under "Is_Agree_Privacy" in the private
 * "user_history" SharedPreferences. This store is separate from the MMKV flag that Privacy checks.
 */
package com.gallafen.privacy

import android.content.Context
import android.content.SharedPreferences

object SPHelper {

    fun getSP(context: Context): SharedPreferences {
        return context.getSharedPreferences("user_history", Context.MODE_PRIVATE)
    }

    /**
     * 保存用户是否同意了隐私协议
     */
    fun setAgreePrivacy(context: Context, agree: Boolean) {
        getSP(context).edit().apply {
            putBoolean("Is_Agree_Privacy", agree)
            apply()
        }
    }

    /**
     * 是否同意了隐私协议
     */
    fun isAgreePrivacy(context: Context): Boolean {
        return getSP(context).getBoolean("Is_Agree_Privacy", false)
    }
}
