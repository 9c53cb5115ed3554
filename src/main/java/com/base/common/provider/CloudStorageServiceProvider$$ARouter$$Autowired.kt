/*
 * Looks up the cloud storage service by its route and, when ARouter returns one, writes it into
 * CloudStorageServiceProvider's cloudStorageService field. ARouter.inject, called from that
 * object's init block, locates this class by its name and calls inject.
 */
package com.base.common.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code.
 */
public class `CloudStorageServiceProvider$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Casting fails for a non-null target of another type.
    val substitute: com.base.common.provider.CloudStorageServiceProvider? = target as com.base.common.provider.CloudStorageServiceProvider?
    // Without a route the service stays uninitialized
    (ARouter.getInstance().build("/cloudstorage/service/cloudstorage").navigation()
        as com.base.common.service.ICloudStorageService?)?.let { com.base.common.provider.CloudStorageServiceProvider.cloudStorageService = it }
  }
}
