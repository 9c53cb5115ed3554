/*
 * Keeps update-prompt state in the private user_history preferences: the last version code shown
 * and a version name the user chose to ignore.
 */
package com.gallafen.appUpdate

import android.content.Context
import android.content.SharedPreferences

object SPHelper {

    fun getSP(context: Context): SharedPreferences {
        return context.getSharedPreferences("user_history", Context.MODE_PRIVATE)
    }

    fun setLastShowVersion(context: Context, versionCode: Long) {
        val editor = getSP(context).edit()
        editor.putLong("Last_Show_Version_Code", versionCode)
        // apply updates the in-memory values at once and writes to disk later, so a get right
        // after sees the new value.
        editor.apply()
    }

    fun getLastShowVersion(context: Context): Long {
        // Returns 0 until a version code has been saved.
        return getSP(context).getLong("Last_Show_Version_Code", 0)
    }

    fun setIgnoreVersion(context: Context, versionName: String?) {
        val editor = getSP(context).edit()
        editor.putString("Ignore_Version", versionName)
        editor.apply()
    }

    fun getIgnoreVersion(context: Context): String? {
        return getSP(context).getString("Ignore_Version", null)
    }

}
