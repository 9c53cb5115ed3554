/*
 * Looks up the hide service through ARouter and stores it in HideServiceProvider's hideService
 * field. ARouter.inject, called from that object's init block, finds this class by name and runs
 * inject.
 */
package com.base.common.path.hide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `HideServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException for any target that is neither null nor HideServiceProvider.
    val substitute: com.base.common.path.hide.HideServiceProvider? = target as com.base.common.path.hide.HideServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/hide/service/hide").navigation()
        as com.base.common.path.hide.IHideService?)?.let { com.base.common.path.hide.HideServiceProvider.hideService = it }
  }
}
