package com.gallafen.wuhenmao

import android.app.Application
import com.base.framework.helper.AppHelper
import com.gallafen.dianmao.hide.Hide

/**
 * Sets what the screens read before the first activity: the Application for AppHelper, then MMKV
 * and the lock-on-return callbacks through Hide.on. The SDKs start in SplashActivity, after consent.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppHelper.init(this)
        Hide.on(this, com.base.common.R.mipmap.logo)
    }
}
