/*
 * Fetches the user service from ARouter by route and, if present, assigns it to
 * UserServiceProvider.userService. UserServiceProvider's init block runs this through
 * ARouter.inject, which finds the class by name.
 */
package com.base.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `UserServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A non-null target of another type fails the cast with ClassCastException.
    val substitute: com.base.common.provider.UserServiceProvider? = target as com.base.common.provider.UserServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/user/service/user").navigation()
        as com.base.common.service.IUserService?)?.let { com.base.common.provider.UserServiceProvider.userService = it }
  }
}
