package com.base.framework.ext

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

// Property forms; the getX() function forms are in PackageGetters.kt (another JVM class, so no clash).
val Context.packageInfo: PackageInfo
    get() = packageManager.getPackageInfo(packageName, 0)

val Context.versionName: String
    get() = packageInfo.versionName ?: ""

fun Context.getVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)
