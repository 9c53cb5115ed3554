/*
 * Passes navigation requests to the IMainService that ARouter injects into mainService during the
 * object's first-access init.
 */
package com.base.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.service.IMainService

object MainServiceProvider {

    @Autowired(name = "/main/service/home")
    lateinit var mainService: IMainService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * realToMain defaults to false and is handed to the service unchanged; toFree uses the same
     * default.
     */
    fun toMain(context: Context, realToMain: Boolean = false) {
        mainService.toMain(context, realToMain)
    }

    fun toFree(context: Context, realToMain: Boolean = false) {
        mainService.toFree(context, realToMain)
    }

    fun toPermission(context: Context) {
        mainService.toPermission(context)
    }
}
