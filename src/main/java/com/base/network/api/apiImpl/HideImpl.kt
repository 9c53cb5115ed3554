/*
 * Asks the server whether the hide feature is enabled for this build's version name and channel.
 */
package com.base.network.api.apiImpl

import android.content.Context
import com.base.common.Common
import com.base.common.model.HideState
import com.base.framework.ext.packageInfo
import com.base.network.callback.safeApiCallWithResult
import com.base.network.manager.ApiManager

object HideImpl {

    /**
     * 是否开启隐藏功能
     */
    suspend fun isShowHideFunction(context: Context): Boolean {
        val result: HideState? = safeApiCallWithResult(responseBlock = {
            val versionName = context.packageInfo.versionName
            val channel = Common.channel(context)
            ApiManager.api.getHideStatus(versionName, channel)
        }, errorCall = {
        })
        // Only status 1 enables it; any error or null result counts as disabled.
        return result != null && result.status == 1
    }

}
