/*
 * Delegates phone requests to the IPhoneService that ARouter injects into phoneService on the
 * object's first access.
 */
package com.base.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.model.User
import com.base.common.service.IPhoneService

object PhoneServiceProvider {

    @Autowired(name = "/phone/service/phone")
    lateinit var phoneService: IPhoneService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * cloudPhone may be omitted, in which case null is passed to the service.
     */
    fun toPhone(context: Context, cloudPhone: User.DeviceData? = null) {
        phoneService.toPhone(context, cloudPhone)
    }
}
