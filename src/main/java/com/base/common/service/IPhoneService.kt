/*
 * ARouter provider bound to /phone/service/phone; toPhone accepts a null device.
 */
package com.base.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.base.common.model.User

interface IPhoneService : IProvider {
    fun toPhone(context: Context, cloudPhone: User.DeviceData?)
}
