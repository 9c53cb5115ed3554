/*
 * Copies the "podId" extra from the intent that launched CloudStorageActivity into its podId
 * field, through ARouter's inject call. If the intent has no extras, or the bundle has no "podId"
 * key, the field keeps the value it already held.
 */
package com.gallafen.dianmao.fileupload

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `CloudStorageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.gallafen.dianmao.fileupload.CloudStorageActivity
        substitute.podId = if (null == substitute.intent.extras) substitute.podId else substitute.intent.extras!!.getString(
            "podId",
            substitute.podId
        )
    }
}
