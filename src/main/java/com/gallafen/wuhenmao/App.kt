package com.gallafen.wuhenmao

import android.app.Application
import androidx.work.Configuration
import com.base.framework.helper.AppHelper
import com.gallafen.dianmao.hide.Hide

/**
 * Sets what the screens read before the first activity: the Application for AppHelper, then MMKV
 * and the lock-on-return callbacks through Hide.on. The SDKs start in SplashActivity, after consent.
 * WorkManager (the update download) starts on demand from the configuration given here.
 */
class App : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        AppHelper.init(this)
        Hide.on(this, com.base.common.R.mipmap.logo)
    }

    /**
     * Builder defaults only, with no custom worker factory or executor.
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()
}
