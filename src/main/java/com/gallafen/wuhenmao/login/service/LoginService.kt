/*
 * ILoginService implementation registered with ARouter under "/login/service/login". login opens
 * LoginActivity, readPolicy shows the privacy page in WebActivity, and logout clears the stored
 * user info through UserServiceProvider.
 */
package com.gallafen.wuhenmao.login.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.base.common.provider.UserServiceProvider
import com.base.common.service.ILoginService
import com.base.common.ui.WebActivity
import com.gallafen.wuhenmao.login.ui.login.LoginActivity

@Route(path = "/login/service/login")
class LoginService : ILoginService {

    override fun init(context: Context?) {

    }


    /**
     * finishToMain does not change the result: every call just opens the login screen.
     */
    override fun login(context: Context, finishToMain: Boolean) {
        LoginActivity.start(context)
    }

    override fun readPolicy(context: Context) {
        WebActivity.start(context, "https://www.appvendor.example/agreement/privacy.html")
    }

    override fun logout() {
        // 清除用户登录态
        UserServiceProvider.clearUserInfo()
    }
}
