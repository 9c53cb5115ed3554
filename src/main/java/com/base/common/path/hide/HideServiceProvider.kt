/*
 * Gives callers one entry point to the hide feature: each method forwards its arguments unchanged
 * to the IHideService that ARouter places in hideService. The object's first access runs init,
 * which triggers the lookup, so ARouter must be set up before then.
 */
package com.base.common.path.hide

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.model.CodeInfo

object HideServiceProvider {

    /**
     * Any call made before this is assigned throws UninitializedPropertyAccessException.
     */
    @Autowired(name = HIDE_SERVICE_Path)
    lateinit var hideService: IHideService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    fun toHide(context: Context) {
        hideService.toHide(context)
    }

    fun toJsq(context: Context) {
        hideService.toJsq(context)
    }

    fun toHideGuide(context: Context) {
        hideService.toHideGuide(context)
    }

    fun toPasswordSettings(context: Context) {
        hideService.toPasswordSettings(context)
    }

    fun toOverturnSettings(context: Context) {
        hideService.toOverturnSettings(context)
    }

    fun toHideTaskSettings(context: Context) {
        hideService.toHideTaskSettings(context)
    }

    fun getCodeInfoBlocking(context: Context): CodeInfo? {
        return hideService.getCodeInfoBlocking(context)
    }
}
