/*
 * Forwards cloud storage requests to the ICloudStorageService that ARouter resolves when init
 * first runs.
 */
package com.base.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.service.ICloudStorageService

object CloudStorageServiceProvider {

    @Autowired(name = "/cloudstorage/service/cloudstorage")
    lateinit var cloudStorageService: ICloudStorageService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Callers may omit podId; the default is forwarded as-is to the service.
     */
    fun toCloudStorage(context: Context, podId: String = "") {
        cloudStorageService.toCloudStorage(context, podId)
    }
}
