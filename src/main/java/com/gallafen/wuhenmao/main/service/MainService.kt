/*
 * Registered with ARouter under a route path so callers can look it up by that path; each
 * navigation method passes its context, and the realToMain flag where present, to the matching
 * activity's static start helper.
 */
package com.gallafen.wuhenmao.main.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.base.common.service.IMainService
import com.gallafen.wuhenmao.main.ui.FreePodActivity
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.main.ui.PermissionActivity

@Route(path = "/main/service/home")
class MainService : IMainService {
    override fun init(context: Context) {

    }

    override fun toMain(context: Context, realToMain: Boolean) {
        MainActivity.start(context, realToMain)
    }

    override fun toPermission(context: Context) {
        PermissionActivity.start(context)
    }

    override fun toFree(context: Context,realToMain: Boolean) {
        FreePodActivity.start(context,realToMain)
    }
}
