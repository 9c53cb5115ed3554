/*
 * Lets other modules reach the cloud storage screen through an ARouter service at this path:
 * toCloudStorage opens CloudStorageActivity for the given pod id.
 */
package com.gallafen.dianmao.fileupload.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.base.common.service.ICloudStorageService
import com.gallafen.dianmao.fileupload.CloudStorageActivity

@Route(path = "/cloudstorage/service/cloudstorage")
class CloudStorageService : ICloudStorageService {

    override fun toCloudStorage(context: Context, podId: String) {
        CloudStorageActivity.start(context, podId)
    }

    /**
     * Does nothing, since the class keeps no state to set up.
     */
    override fun init(context: Context) {

    }


}
