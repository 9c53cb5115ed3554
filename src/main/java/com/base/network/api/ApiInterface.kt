/*
 * Declares the form-encoded POST endpoints under /cloud-phone-api/ that Retrofit turns into
 * suspend calls, each returning a BaseResponse wrapper around a model type. Most methods fill in
 * device and app identity fields themselves from default arguments: the ANDROID_ID secure setting
 * as mac, the channel from Common.channel, the app version name, and "android" as dev. Kotlin
 * works out these defaults again on every call, so they need AppHelper.getApplication() to be
 * ready before the first request. Parameters that come after defaulted ones must be passed by
 * name.
 */
package com.base.network.api

import android.provider.Settings
import com.base.common.Common
import com.base.common.model.AD
import com.base.common.model.CloudPhoneState
import com.base.common.model.HideState
import com.base.common.model.Meal
import com.base.common.model.PayAd
import com.base.common.model.PayOrderInfo
import com.base.common.model.PodParameter
import com.base.common.model.User
import com.base.framework.ext.packageInfo
import com.base.framework.ext.versionName
import com.base.framework.helper.AppHelper
import com.base.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit creates the implementation, and every field is sent as an
 * application/x-www-form-urlencoded body.
 */
interface ApiInterface {

    /**
     * Logs in with a phone number and SMS code; version comes from packageInfo.versionName instead
     * of the versionName extension used elsewhere.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/login.html")
    suspend fun loginSMS(
        @Field("version") version: String = AppHelper.getApplication().packageInfo.versionName,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<User>

    /**
     * Asks for an SMS code; tag is passed through as given, with no defaults added.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/send-sms.html")
    suspend fun getVerificationCode(@Field("phone") phone: String, @Field("tag") tag: String): BaseResponse<Any>


    /**
     * Sends no device fields, only the new password, its confirmation and a code.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/change-password.html")
    suspend fun changePassWord(
        @Field("newPass") newPass: String,
        @Field("confirmPass") confirmPass: String,
        @Field("code") code: String
    ): BaseResponse<Any>

    /**
     * Fetches the User tied to this device's mac and channel.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/user-data.html")
    suspend fun getUserInfo(
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<User>

    /**
     * The result type is Any, so callers see only the wrapper's own fields, not a typed payload.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/get-free-pod.html")
    suspend fun getFreePod(
        @Field("version") version: String = AppHelper.getApplication().versionName,
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<Any>

    /**
     * Fetches the PodParameter for this device.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/get-device-data.html")
    suspend fun getPodParameter(
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<PodParameter>

    /**
     * Identifies the target only by podId, with no device fields.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/reset-pod.html")
    suspend fun phoneReset(@Field("pod_id") podId: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("/cloud-phone-api/reboot-pod.html")
    suspend fun phoneReStart(@Field("pod_id") podId: String): BaseResponse<Any>

    /**
     * Polls the CloudPhoneState of one pod, adding the device identity fields.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/get-mac-status.html")
    suspend fun refreshState(
        @Field("pod_id") podId: String,
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<CloudPhoneState>

    /**
     * The default channel here is a fixed literal, not Common.channel, and version, os_version and
     * androidid have no defaults, so callers must name them.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/activate.html")
    suspend fun activate(
        @Field("channel") channel: String ="wuhenmao",
        @Field("dev") dev: String = "android",
        @Field("mac") mac: String = Settings.Secure.getString(AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID),
        @Field("version") version: String,
        @Field("os_version") osVersion: String,
        @Field("androidid") androidId: String,
        @Field("imei") imei: String = ""
    ): BaseResponse<Any>

    /**
     * Because phone and code come after the defaulted fields, calls look like logOffAccount(phone
     * = p, code = c).
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/cancel-info.html")
    suspend fun logOffAccount(
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android",
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseResponse<Any>

    /**
     * Lists the Meal packages for the channel; no mac is sent.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/package-list.html")
    suspend fun getMealList(
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<List<Meal>>

    /**
     * id picks a package from getMealList and payMethod picks how to pay; the result is a
     * PayOrderInfo.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/order-info.html")
    suspend fun payOrder(
        @Field("id") id: Int,
        @Field("pay_method") payMethod: String,
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<PayOrderInfo>

    @FormUrlEncoded
    @POST("/cloud-phone-api/buy-page-data.html")
    suspend fun getPayAd(
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android"
    ): BaseResponse<PayAd>

    /**
     * type has no default and comes last, so it must be passed by name, for example getAd(type =
     * t).
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/ad-list.html")
    suspend fun getAd(
        @Field("version") version: String = AppHelper.getApplication().versionName,
        @Field("mac") mac: String = Settings.Secure.getString(
            AppHelper.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        ),
        @Field("channel") channel: String = Common.channel(AppHelper.getApplication()),
        @Field("dev") dev: String = "android",
        @Field("type") type: String
    ): BaseResponse<List<AD>>

    /**
     * Has no defaults, so the caller supplies both version and channel.
     */
    @FormUrlEncoded
    @POST("/cloud-phone-api/hide-status.html")
    suspend fun getHideStatus(
        @Field("version") version: String,
        @Field("channel") channel: String
    ): BaseResponse<HideState>
}
