/*
 * Registered with ARouter under a path, it meets the phone service contract by opening
 * PhoneActivity for the given cloud phone device.
 */
package com.gallafen.wuhenmao.phone.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.base.common.model.User
import com.base.common.service.IPhoneService
import com.gallafen.wuhenmao.phone.ui.PhoneActivity

@Route(path = "/phone/service/phone")
class PhoneService : IPhoneService {

    /**
     * No setup is done when the service is initialised.
     */
    override fun init(context: Context) {

    }

    override fun toPhone(context: Context, cloudPhone: User.DeviceData?) {
        PhoneActivity.start(context, cloudPhone)
    }
}
