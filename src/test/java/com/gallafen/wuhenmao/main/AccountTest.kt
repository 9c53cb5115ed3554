/*
 * Tests the account setting screens for a logged-in user: changing the password, closing the
 * account and logging out. Each test starts from Accounts.startApp and logs a new phone in with
 * Accounts.loggedIn. It then opens AccountSetting and follows its buttons to the next screen with
 * Host.next. Wrong codes come from wrong(). Whether an action took effect is read from the user
 * saved in UserServiceProvider and from the server's answers.
 */
package com.gallafen.wuhenmao.main

import android.view.View
import com.base.common.provider.UserServiceProvider
import com.base.network.manager.ApiManager
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.login.Accounts
import com.gallafen.wuhenmao.main.ui.AccountSetting
import com.gallafen.wuhenmao.main.ui.ChangePassActivity
import com.gallafen.wuhenmao.main.ui.LogOffActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun start() = Accounts.startApp()

    private fun openSetting(): AccountSetting = Robolectric.buildActivity(AccountSetting::class.java).setup().get()

    /**
     * Gives a six-digit code that can't match the real one: 111111, unless the real code is
     * 111111, in which case 222222.
     */
    private fun wrong(code: String) = if (code == "111111") "222222" else "111111"

    @Test
    fun passwordIsChangedWithTheCodeAndTheUserSignsInAgain() {
        val phone = Accounts.loggedIn().phone!!
        val setting = openSetting()
        setting.mBinding.changePasswordContainer.performClick()
        val change = Host.next<ChangePassActivity>(setting)
        val b = change.mBinding
        // The number is shown masked: characters 3 to 6 become ****, so 16600000001 reads
        // 166****0001.
        assertEquals(change.getString(R.string.currentAccountNumberText, phone.replaceRange(3, 7, "****")), b.currentAccountNumberTv.text.toString())
        b.getCodeTv.performClick()
        Host.settle()
        val code = Host.server.lastCode(phone)
        b.newPassEt.setText("abc123")
        b.confirmPassEt.setText("abc123")
        b.codeEt.setText(wrong(code))
        b.confirmChangeBtn.performClick()
        Host.settle()
        assertEquals(change.getString(R.string.verify_code_fail), ShadowToast.getTextOfLatestToast())
        // A wrong code shows verify_code_fail and keeps the user logged in.
        assertNotNull(UserServiceProvider.getUserInfo())
        b.codeEt.setText(code)
        b.confirmChangeBtn.performClick()
        Host.settle()
        assertEquals(change.getString(R.string.chang_pass_successful), ShadowToast.getTextOfLatestToast())
        // A successful change clears the saved user, so the user has to sign in again.
        assertNull(UserServiceProvider.getUserInfo())
        assertTrue(change.isFinishing)
        assertEquals(200, runBlocking { ApiManager.api.loginSMS(phone = phone, code = "abc123") }.codeN)
    }

    @Test
    fun logOffNeedsTheRightCodeThenRemovesTheAccountAndTheUser() {
        val phone = Accounts.loggedIn().phone!!
        val setting = openSetting()
        setting.mBinding.logOffAccountContainer.performClick()
        val logOff = Host.next<LogOffActivity>(setting)
        val b = logOff.mBinding
        // The confirm button starts disabled and only unlocks some time after a code is sent.
        assertFalse(b.confirmLogOffBtn.isEnabled)
        b.getCodeTv.performClick()
        Host.settle()
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS) // confirm unlocks 6 s after the code is sent
        assertTrue(b.confirmLogOffBtn.isEnabled)
        val code = Host.server.lastCode(phone)
        b.codeEt.setText(wrong(code))
        b.confirmLogOffBtn.performClick()
        Host.settle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNotNull(UserServiceProvider.getUserInfo())
        b.codeEt.setText(code)
        b.confirmLogOffBtn.performClick()
        Host.settle()
        assertNull(UserServiceProvider.getUserInfo())
        assertTrue(logOff.isFinishing)
        // Asks the server directly, which shows the account itself is gone and not just the local
        // user.
        assertEquals(701100, runBlocking { ApiManager.api.getVerificationCode(phone, "1") }.codeN) // no such account
    }

    @Test
    fun logOutAsksThenClearsTheUser() {
        Accounts.loggedIn()
        val setting = openSetting()
        setting.mBinding.logOutBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Host.texts(dialog.window!!.decorView).contains("确定要退出当前账号吗？"))
        dialog.findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        // Confirming the dialog clears the user at once, without a settle, and finishes the
        // setting screen.
        assertNull(UserServiceProvider.getUserInfo())
        assertTrue(setting.isFinishing)
    }
}
