/*
 * Exposes login state, stored user data and its LiveData by delegating to the IUserService that
 * ARouter injects into userService on first access of the object.
 */
package com.base.common.provider

import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.model.User
import com.base.common.service.IUserService

object UserServiceProvider {

    @Autowired(name = "/user/service/user")
    lateinit var userService: IUserService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    fun isLogin() = userService.isLogin()

    fun getUserInfo() = userService.getUserInfo()

    fun saveUserInfo(user: User?) {
        userService.saveUserInfo(user)
    }

    fun clearUserInfo() {
        userService.clearUserInfo()
    }

    /**
     * JvmName avoids a JVM signature clash with getUserLiveData below. Each read asks the service
     * again instead of caching.
     */
    @get:JvmName("userLiveData")
    val userLiveData: LiveData<User?>
        get() = userService.getUserLiveData()

    fun getUserLiveData() = userLiveData

    suspend fun updateUserInfoByNet() {
        userService.updateUserInfoByNet()
    }
}
