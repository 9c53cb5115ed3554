/*
 * Tests SMS login, the mapping of a server-side logout to UNLOGIN, and ARouter lookups of service
 * providers, all against the local test server reached through Host. Each test uses a fresh random
 * phone number, so server state from other tests does not interfere.
 */
package com.base.network

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.model.User
import com.base.common.provider.MainServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.common.service.IUserService
import com.base.framework.manager.AppManager
import com.base.network.error.ERROR
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.user.service.UserService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Read only for its side effect, so that Host is initialised before ARouter and AppManager
        // start.
        Host.server
        // As SplashActivity does after consent.
        ARouter.init(app)
        AppManager.init(app)
    }

    /**
     * "139" followed by a number from 10,000,000 to 99,999,998, giving an 11-digit phone.
     */
    private fun newPhone() = "139" + (10_000_000 + (Math.random() * 89_999_999).toLong())

    private fun login(phone: String): User = runBlocking {
        ApiManager.api.getVerificationCode(phone, "5")
        // The code is the one the server last issued for this phone, read from the test server.
        ApiManager.api.loginSMS(phone = phone, code = Host.server.lastCode(phone)).data
    }

    @Test
    fun logsInWithTheTextedCodeAfterAWrongOneIsRefused() = runBlocking {
        val phone = newPhone()
        assertFalse(ApiManager.api.getVerificationCode(phone, "5").isFailed())
        // A fixed wrong code must be refused before the right one is tried for the same phone.
        assertTrue(ApiManager.api.loginSMS(phone = phone, code = "000000").isFailed())
        val user = ApiManager.api.loginSMS(phone = phone, code = Host.server.lastCode(phone)).data
        assertEquals(phone, user.phone)
        assertFalse(user.token.isNullOrEmpty())
    }

    @Test
    fun aTokenLoggedInElsewhereIsMappedToUnloginClearsTheUserAndShowsTheNotice() {
        val phone = newPhone()
        UserServiceProvider.saveUserInfo(login(phone))
        login(phone) // another device: the saved token is no longer known to the server
        // A live activity is set up first, since the test expects a dialog to be showing
        // afterwards.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var code: Int? = null
        val vm = object : BaseViewModel() {}
        // The first lambda records the code it is passed, and the request reads the user with the
        // now stale token.
        vm.launchUI({ c, _ -> code = c }) { vm.requestResponse { ApiManager.api.getUserInfo() } }
        Host.settle()
        assertEquals(ERROR.UNLOGIN.code, code)
        assertFalse(UserServiceProvider.isLogin())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun providersReachTheirImplementationsThroughARoutersLookup() {
        assertTrue(ARouter.getInstance().navigation(IUserService::class.java) is UserService)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainServiceProvider.toMain(activity, true)
        // toMain is checked through the intent Robolectric recorded, without running MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
