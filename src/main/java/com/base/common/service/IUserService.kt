/*
 * ARouter provider bound to /user/service/user. getUserInfo and getUserLiveData may yield null,
 * and updateUserInfoByNet must be called from a coroutine.
 */
package com.base.common.service

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.base.common.model.User

interface IUserService : IProvider {
    fun isLogin(): Boolean
    fun isTrialUsers(): Boolean
    fun getUserInfo(): User?
    fun saveUserInfo(user: User?)
    fun clearUserInfo()
    fun getUserLiveData(): LiveData<User?>
    suspend fun updateUserInfoByNet()
}
