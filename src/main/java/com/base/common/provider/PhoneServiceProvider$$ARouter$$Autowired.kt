/*
 * Resolves the phone service by route through ARouter and, when found, writes it to
 * PhoneServiceProvider.phoneService. The object's init block reaches this code through
 * ARouter.inject, which picks the class by name.
 */
package com.base.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `PhoneServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for a non-null target that is not PhoneServiceProvider.
    val substitute: com.base.common.provider.PhoneServiceProvider? = target as com.base.common.provider.PhoneServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/phone/service/phone").navigation()
        as com.base.common.service.IPhoneService?)?.let { com.base.common.provider.PhoneServiceProvider.phoneService = it }
  }
}
