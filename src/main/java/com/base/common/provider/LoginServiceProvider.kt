/*
 * Routes login, policy and logout calls to the ILoginService placed in loginService. That happens
 * when the object is first accessed and its init block asks ARouter to inject it.
 */
package com.base.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.service.ILoginService

object LoginServiceProvider {

    @Autowired(name = "/login/service/login")
    lateinit var loginService: ILoginService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    fun login(context: Context) {
        loginService.login(context)
    }

    fun readPolicy(context: Context) {
        loginService.readPolicy(context)
    }

    fun logout() {
        loginService.logout()
    }
}
