/*
 * An ARouter service at this path that gives other modules entry points into the hide feature.
 * Most methods just open a settings screen or the calculator screen. toHideGuide opens password
 * setup only while the guide flag allows it, and getCodeInfoBlocking passes the call on to Hide.
 */
package com.gallafen.dianmao.hide.route

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.base.common.model.CodeInfo
import com.base.common.path.hide.IHideService
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.config.SPConfig
import com.gallafen.dianmao.hide.ui.CalculatorActivity
import com.gallafen.dianmao.hide.ui.hideTask.HideTaskSettingsActivity
import com.gallafen.dianmao.hide.ui.overturn.OverturnSettingsActivity
import com.gallafen.dianmao.hide.ui.setHide.HideSettingsActivity
import com.gallafen.dianmao.hide.ui.setPassword.PasswordSettingsActivity
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity

@Route(path = "/hide/service/hide")
class HideRoute : IHideService {
    override fun toHide(context: Context) {
        HideSettingsActivity.start(context)
    }

    override fun toJsq(context: Context) {
        CalculatorActivity.start(context)
    }

    override fun toHideGuide(context: Context) {
        // An unset flag reads as true, so the guide opens until something stores false with
        // setShowHideGuide.
        if (SPConfig.isShowHideGuide(true)) {
            SetPasswordActivity.start(context, fromGuide = true)
        }
    }
    override fun toPasswordSettings(context : Context) {
        PasswordSettingsActivity.start(context)
    }

    override fun toOverturnSettings(context: Context) {
        OverturnSettingsActivity.start(context)
    }

    override fun toHideTaskSettings(context: Context) {
        HideTaskSettingsActivity.start(context)
    }

    /**
     * The result, null included, comes straight from Hide.getCodeInfoBlocking.
     */
    override fun getCodeInfoBlocking(context: Context): CodeInfo? {
        return Hide.getCodeInfoBlocking(context)
    }


    /**
     * Does nothing, since the class keeps no state to set up.
     */
    override fun init(context: Context) {

    }

}
