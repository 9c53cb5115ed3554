package com.base.framework.ext

import android.content.Context
import android.content.pm.PackageInfo

fun Context.getPackageInfo(): PackageInfo = packageInfo

fun Context.getVersionName(): String = versionName
