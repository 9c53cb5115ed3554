/*
 * ARouter provider; the route table binds it to /cloudstorage/service/cloudstorage.
 */
package com.base.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ICloudStorageService : IProvider {
    fun toCloudStorage(context: Context, podId: String)
}
