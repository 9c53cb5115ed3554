/*
 * Fetches the login service from ARouter at its route and, if found, assigns it to
 * LoginServiceProvider.loginService. That object's init block calls ARouter.inject, which loads
 * this class by name and runs inject.
 */
package com.base.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `LoginServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A non-null target of any other type raises ClassCastException.
    val substitute: com.base.common.provider.LoginServiceProvider? = target as com.base.common.provider.LoginServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/login/service/login").navigation()
        as com.base.common.service.ILoginService?)?.let { com.base.common.provider.LoginServiceProvider.loginService = it }
  }
}
