/*
 * Obtains the main service through ARouter's route lookup and, when present, stores it in
 * MainServiceProvider.mainService. This runs when that object's init block calls ARouter.inject,
 * which finds the class by name.
 */
package com.base.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `MainServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Target must be MainServiceProvider or null, or else the cast throws.
    val substitute: com.base.common.provider.MainServiceProvider? = target as com.base.common.provider.MainServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/main/service/home").navigation()
        as com.base.common.service.IMainService?)?.let { com.base.common.provider.MainServiceProvider.mainService = it }
  }
}
