package com.gallafen.wuhenmao.login

import com.base.common.model.User
import com.base.common.provider.UserServiceProvider
import com.base.framework.manager.ActivityManager
import com.base.framework.manager.AppManager
import com.base.network.manager.ApiManager
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.main.ui.SplashActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Helpers of the account tests: the app after consent, fresh phone numbers, a logged-in user. */
object Accounts {
    /**
     * Counts the numbers handed out. The first call gives 16600000001: "166" and then eight
     * zero-padded digits.
     */
    private var n = 0

    /** The stand-in keeps its accounts for the whole run, so each use gets a new number. */
    fun newPhone() = "166%08d".format(++n)

    /** A later start: SplashActivity sets up its SDKs (ARouter, AppManager, TipsToast); no one is logged in. */
    fun startApp() {
        Host.server
        val app = RuntimeEnvironment.getApplication()
        // Set before the splash, so it takes the later-start path with no privacy dialog.
        MMKV.defaultMMKV().encode("PrivacyAgree", true)
        // as in a new process, the activity stack starts afresh (Robolectric keeps the objects)
        ActivityManager.activities.clear()
        // The splash is taken through resume for its setup, then destroyed so it leaves no screen
        // open.
        Robolectric.buildActivity(SplashActivity::class.java).setup().destroy()
        // Runs last, so no user stays saved, whatever the splash or an earlier test left.
        UserServiceProvider.clearUserInfo()
    }

    /** Logs a (new) phone in with the stand-in's SMS code, as LoginViewModel does, and saves the user. */
    fun loggedIn(phone: String = newPhone()): User = runBlocking {
        // A code must be requested first; lastCode reads what the server sent to this phone.
        ApiManager.api.getVerificationCode(phone, "5")
        // data!! throws if the login answer carries no user.
        ApiManager.api.loginSMS(phone = phone, code = Host.server.lastCode(phone)).data!!
            .also { UserServiceProvider.saveUserInfo(it) }
    }
}
