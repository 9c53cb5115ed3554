/*
 * Loads the user record, merges the locally stored phone and token into it, saves it and exposes
 * its device data. It also fetches home ads and sends an activation call. Only getDeviceData
 * writes liveDevice. A null result or any error except UNLOGIN sets it to null. UNLOGIN instead
 * clears the stored user info and leaves liveDevice as it was.
 */
package com.gallafen.wuhenmao.main.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.base.common.model.AD
import com.base.common.model.User
import com.base.common.provider.UserServiceProvider
import com.base.network.callback.IApiErrorCallback
import com.base.network.error.ERROR
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {
    /**
     * This is null after a null result or a non-login failure, and otherwise holds the latest
     * device_data.
     */
    var liveDevice = MutableLiveData<User.DeviceData?>()

    val adLivedata: MutableLiveData<List<AD>> = MutableLiveData()
    /**
     * 获取设备数据
     */
    fun getDeviceData() {
        launchUI({ code, msg ->
            Log.d("getDeviceDataErr","code:$code,errMsg$msg")
            when {
                ERROR.UNLOGIN.code == code -> {
                    //只有未登录错误码的时候才会清用户信息，否则清空设备数据
                    UserServiceProvider.clearUserInfo()
                }
                else -> liveDevice.value = null
            }

        }) {
            val result = requestResponse {
                ApiManager.api.getUserInfo()
            }
            when {
                result == null -> liveDevice.value = null
                else -> {
                    //用本地保存的用户信息填充phone跟token
                    result.phone = UserServiceProvider.getUserInfo()?.phone
                    result.token = UserServiceProvider.getUserInfo()?.token
                    UserServiceProvider.saveUserInfo(user = result)
                    liveDevice.value = result.device_data
                }
            }

        }
    }

    /**
     * 获取主页广告
     */
    fun getHomeAdInfo() {
        launchUIWithResult(
            args = {
                ApiManager.api.getAd(type = "home")
            },
            callback = object : IApiErrorCallback {},
            success = {
                if (!it.isNullOrEmpty()) {
                    adLivedata.value = it
                }
            }
        )
    }

    /**
     * 激活
     */
    fun activate(channel: String, version: String, osVersion: String, androidId: String, imei: String) {
        launchUIWithResult(
            args = {
                ApiManager.api.activate(channel = channel,version= version, osVersion = osVersion, androidId = androidId, imei = imei)

            },
            callback = object : IApiErrorCallback {},
            success ={}
        )

    }
}
