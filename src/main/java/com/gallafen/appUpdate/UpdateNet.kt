/*
 * Retrofit interface for the update check that posts the current version and channel as form
 * fields and gets back an UpdateInfo wrapped in BaseResponse.
 */
package com.gallafen.appUpdate

import com.base.network.response.BaseResponse
import com.gallafen.appUpdate.bean.UpdateInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UpdateNet {

    //获取app的版本信息
    @FormUrlEncoded
    @POST("/cloud-phone-api/update-version.html")
    suspend fun getVersionInfo(
        @Field("version") version: String,
        @Field("channel") channel: String
    ): BaseResponse<UpdateInfo>

}
