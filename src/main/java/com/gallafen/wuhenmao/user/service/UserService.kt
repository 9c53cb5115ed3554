/*
 * Exposes UserManager through IUserService and is registered with ARouter at this path so other
 * modules can look it up. Every method hands straight off to UserManager.
 */
package com.gallafen.wuhenmao.user.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import androidx.lifecycle.LiveData
import com.base.common.model.User
import com.base.common.service.IUserService
import com.gallafen.wuhenmao.user.manager.UserManager

@Route(path = "/user/service/user")
class UserService : IUserService {
    /**
     * Nothing is set up here because UserManager holds its own MMKV instance.
     */
    override fun init(context: Context) {
    }

    override fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    override fun isTrialUsers(): Boolean {
        return UserManager.isTrialUsers()
    }

    override fun getUserInfo(): User? {
        return UserManager.getUserInfo()
    }

    override fun saveUserInfo(user: User?) {
        UserManager.saveUserInfo(user)
    }

    override fun clearUserInfo() {
        UserManager.clearUserInfo()
    }

    override fun getUserLiveData(): LiveData<User?> {
        return UserManager.userLiveData
    }

    /**
     * This returns only after UserManager's fetch and save have finished.
     */
    override suspend fun updateUserInfoByNet() {
        UserManager.getUserInfoByNet()
    }
}
