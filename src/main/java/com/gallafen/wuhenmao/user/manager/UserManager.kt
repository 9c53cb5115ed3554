/*
 * Keeps the current user in the default MMKV store under one key and pushes changes to a LiveData
 * for observers. Login state means a stored user can be read back. Trial state is read only for
 * two channel values. A network refresh fetches a user, copies phone, token, expire_text and
 * free_video from the provider's current user, then saves it by the same path as local writes.
 */
package com.gallafen.wuhenmao.user.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.common.Common
import com.base.common.model.User
import com.base.common.provider.UserServiceProvider
import com.base.framework.helper.AppHelper
import com.base.network.callback.IApiErrorCallback
import com.base.network.callback.safeApiCallWithResult
import com.base.network.manager.ApiManager
import com.tencent.mmkv.MMKV

object UserManager {
    private var mmkv: MMKV = MMKV.defaultMMKV()
    private val liveData = MutableLiveData<User?>()
    fun isLogin(): Boolean {
        return getUserInfo() != null
    }

    fun isTrialUsers(): Boolean {
        return if (Common.channel(AppHelper.getApplication()) == "dmy_xiaomi" || Common.channel(AppHelper.getApplication()) == "dmy_huawei") {
            // The default of true makes these channels count as trial until the key is written.
            mmkv.decodeBool("user_trial_state", true)
        } else {
            false
        }
    }

    fun saveUserInfo(user: User?) {
        mmkv.encode("user_info_data", user)
        liveData.apply {
            // Nothing is posted without observers, so an observer added later still gets the older
            // LiveData value.
            if (hasObservers()) {
                postValue(user)
            }
        }
    }

    fun getUserInfo(): User? {
        return mmkv.decodeParcelable("user_info_data", User::class.java)
    }


    fun clearUserInfo() {
        mmkv.encode("user_info_data", "")
        // This resets the flag to the same true default that isTrialUsers falls back to.
        mmkv.encode("user_trial_state",true)
        liveData.apply {
            if (hasObservers()) {
                postValue(null)
            }
        }
    }

    val userLiveData: LiveData<User?>
        get() = liveData

    suspend fun getUserInfoByNet() {
        val user = safeApiCallWithResult({ ApiManager.api.getUserInfo() }, object : IApiErrorCallback {})
        if (user != null) {
            // These four fields are carried over from the stored user and become null if none is
            // stored.
            user.phone = UserServiceProvider.getUserInfo()?.phone
            user.token = UserServiceProvider.getUserInfo()?.token
            user.expire_text = UserServiceProvider.getUserInfo()?.expire_text
            user.free_video = UserServiceProvider.getUserInfo()?.free_video
            saveUserInfo(user)
        }
    }

}
