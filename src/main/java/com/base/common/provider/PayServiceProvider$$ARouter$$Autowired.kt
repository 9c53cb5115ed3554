/*
 * Requests the pay service at its route from ARouter and, if one comes back, sets
 * PayServiceProvider.payService. PayServiceProvider's init block triggers this via ARouter.inject,
 * which resolves the class by its name.
 */
package com.base.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `PayServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any non-null target other than PayServiceProvider makes the cast throw.
    val substitute: com.base.common.provider.PayServiceProvider? = target as com.base.common.provider.PayServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/pay/service/pay").navigation()
        as com.base.common.service.IPayService?)?.let { com.base.common.provider.PayServiceProvider.payService = it }
  }
}
