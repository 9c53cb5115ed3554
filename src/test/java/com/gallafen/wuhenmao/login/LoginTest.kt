/*
 * Checks the login screens: SMS-code login, the rules the login button enforces, password reset
 * from the forget screen, and the refresh of the saved user. Before each test, Accounts.startApp
 * brings the app to a later start with nobody logged in. Each test takes a fresh number from
 * Accounts.newPhone or Accounts.loggedIn, so accounts kept from earlier tests don't clash. Codes
 * are read back with Host.server.lastCode after the get-code button is pressed. Results are
 * checked through the latest toast, the user saved in UserServiceProvider and the next activity
 * started.
 */
package com.gallafen.wuhenmao.login

import androidx.lifecycle.Observer
import com.base.common.model.User
import com.base.common.provider.UserServiceProvider
import com.base.network.manager.ApiManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.login.ui.ForgetPassActivity
import com.gallafen.wuhenmao.login.ui.login.LoginActivity
import com.gallafen.wuhenmao.main.ui.FreePodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun start() = Accounts.startApp()

    private fun openLogin(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Gives only the newest toast's text, so each check must come right after the action that
     * shows it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun codeLoginSavesTheUserAndOpensTheFreeTrial() {
        val phone = Accounts.newPhone()
        val login = openLogin()
        val b = login.mBinding
        b.phoneEt.setText(phone)
        b.getCodeTv.performClick()
        Host.settle()
        // After one settle, the get-code button's countdown reads 59, which shows that the code
        // request went through and the timer started.
        assertEquals(login.getString(com.base.common.R.string.retry_after_seconds, 59), b.getCodeTv.text.toString())
        b.codeEt.setText(Host.server.lastCode(phone))
        b.policyCheck.isChecked = true
        b.loginBtn.performClick()
        Host.settle()
        assertEquals(phone, UserServiceProvider.getUserInfo()!!.phone)
        assertTrue(login.isFinishing)
        // a new account has get_free_pod == 1
        assertEquals(FreePodActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginNeedsThePolicyAndTheRightCode() {
        val phone = Accounts.newPhone()
        val login = openLogin()
        val b = login.mBinding
        // Seven digits is too short for a phone number, so the get-code click ends in the
        // phone_num_err toast.
        b.phoneEt.setText("1660000")
        b.getCodeTv.performClick()
        Host.settle()
        assertEquals(login.getString(R.string.phone_num_err), toast())
        b.phoneEt.setText(phone)
        b.getCodeTv.performClick()
        Host.settle()
        b.codeEt.setText(Host.server.lastCode(phone))
        // The policy box is still unchecked, so even the right code is refused with the
        // agree-protocol toast.
        b.loginBtn.performClick()
        Host.settle()
        assertEquals(login.getString(R.string.plz_agree_protocol), toast())
        b.policyCheck.isChecked = true
        // Picks a code sure to differ from the real one: 222222 if the server's code is 111111,
        // otherwise 111111.
        b.codeEt.setText(if (Host.server.lastCode(phone) == "111111") "222222" else "111111")
        b.loginBtn.performClick()
        Host.settle()
        assertEquals("验证码错误", toast())
        // A refused code leaves no user saved and keeps the login screen open.
        assertNull(UserServiceProvider.getUserInfo())
        assertFalse(login.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeThenLogsIn() {
        val phone = Accounts.loggedIn().phone!!
        UserServiceProvider.clearUserInfo()
        val login = openLogin()
        login.mBinding.loginChangeBtn.performClick() // password mode shows "forget password"
        login.mBinding.forgetPassTv.performClick()
        val forget = Host.next<ForgetPassActivity>(login)
        val f = forget.mBinding
        f.phoneNumEt.setText(phone)
        f.getCodeTv.performClick()
        Host.settle()
        val code = Host.server.lastCode(phone)
        f.codeEt.setText(code)
        // ab12 has four characters and is rejected as too short, while abc123 with six is accepted
        // later.
        f.confirmPassEt.setText("ab12")
        f.confirmChangeBtn.performClick()
        Host.settle()
        assertEquals(forget.getString(R.string.pass_word_length_too_short), toast())
        f.confirmPassEt.setText("abc123")
        f.codeEt.setText(if (code == "111111") "222222" else "111111")
        f.confirmChangeBtn.performClick()
        Host.settle()
        assertEquals("验证码错误", toast())
        assertFalse(forget.isFinishing)
        f.codeEt.setText(code)
        f.confirmChangeBtn.performClick()
        Host.settle()
        // Only the real code together with a long enough password finishes the reset and closes
        // the forget screen.
        assertTrue(forget.isFinishing)
        // back on the login screen, in password mode
        login.mBinding.phoneEt.setText(phone)
        login.mBinding.passEt.setText("abc123")
        login.mBinding.policyCheck.isChecked = true
        login.mBinding.loginBtn.performClick()
        Host.settle()
        assertEquals(phone, UserServiceProvider.getUserInfo()!!.phone)
        assertEquals(FreePodActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // the plain requests and answers stay out of the system log
        val token = UserServiceProvider.getUserInfo()!!.token!!
        // Each log message is turned into text and searched for both the new password and the
        // session token.
        assertTrue(ShadowLog.getLogs().map { "${it.msg}" }.none { "abc123" in it || token in it })
    }

    @Test
    fun userRefreshBringsTheDeviceAndKeepsTheSession() {
        val user = Accounts.loggedIn()
        // getFreePod gives the account a device, so the refresh has device_data to bring back.
        runBlocking { ApiManager.api.getFreePod() }
        val seen = mutableListOf<User?>()
        val observer = Observer<User?> { seen += it }
        UserServiceProvider.userLiveData.observeForever(observer)
        // updateUserInfoByNet is a suspend call, so it is launched in MainScope, and Host.settle
        // lets it finish before the observer is removed.
        MainScope().launch { UserServiceProvider.updateUserInfoByNet() }
        Host.settle()
        UserServiceProvider.userLiveData.removeObserver(observer)
        val now = UserServiceProvider.getUserInfo()!!
        assertEquals(user.token, now.token)
        assertNotNull(now.device_data)
        // The last value the observer got must carry the same pod_id as the saved user, which
        // shows the LiveData is updated along with the store.
        assertEquals(now.device_data!!.pod_id, seen.last()!!.device_data!!.pod_id)
    }
}
