/*
 * Covers each way back into the app: the calculator disguise unlocked by the numeric password, the
 * backup code, setting, changing and closing that password, the pattern lock drawn through
 * HideKit.draw, fingerprint unlock, and the lock shown at start and on return from the background.
 * Each test first clears the stored codes, and HideKit.deviceTask fills in the running task the
 * lock screens inspect. An unlock shows as the lock screen finishing with MainActivity as the next
 * started activity.
 */
package com.gallafen.dianmao.hide

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.base.common.path.hide.HideServiceProvider
import com.gallafen.dianmao.hide.HideKit.app
import com.gallafen.dianmao.hide.HideKit.started
import com.gallafen.dianmao.hide.ui.CalculatorActivity
import com.gallafen.dianmao.hide.ui.CodeInputView
import com.gallafen.dianmao.hide.ui.PasswordStartActivity
import com.gallafen.dianmao.hide.ui.patternLock.ChoosePatternActivity
import com.gallafen.dianmao.hide.ui.patternLock.PatternLockActivity
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView
import com.gallafen.dianmao.hide.ui.setPassword.CheckPasswordDialog
import com.gallafen.dianmao.hide.ui.setPassword.PasswordSettingsActivity
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.main.ui.SplashActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class LockTest {
    @Before
    fun clear() = HideKit.clear()

    /**
     * An empty string means no password is set.
     */
    private fun password() = runBlocking { Hide.getPassword(app) }

    /**
     * Clicks the views in the given order, like key presses.
     */
    private fun Activity.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it)!!.performClick() }

    /** Types the code in the current step of SetPasswordActivity. */
    private fun SetPasswordActivity.enter(code: String) {
        // Filling the code runs the current step's check; settle lets the save or the step change
        // finish.
        findViewById<CodeInputView>(R.id.code_input2)!!.setText(code)
        Host.settle()
    }

    private fun PasswordSettingsActivity.check(code: String) {
        // last() picks the most recently added check dialog if the fragment list holds several.
        supportFragmentManager.fragments.filterIsInstance<CheckPasswordDialog>().last()
            .requireView().findViewById<CodeInputView>(R.id.code_input_view)!!.setText(code)
        Host.settle()
    }

    private fun passwordSettings(): PasswordSettingsActivity {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HideServiceProvider.toPasswordSettings(home)
        return Host.next<PasswordSettingsActivity>(home).also { Host.settle() }
    }

    @Test
    fun calculatorComputesAndUnlocksOnThePassword() {
        runBlocking { Hide.setPassword(app, "1234") }
        // Marks the app as disguised, so the calculator acts as the lock screen.
        Hide.setIsHide(true)
        HideKit.deviceTask(CalculatorActivity::class.java)   // opened from the launcher alias
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        Host.settle()
        // The hint shows the stored password.
        assertTrue(calc.findViewById<TextView>(R.id.hint_code_tips)!!.text.contains("1234"))
        // Types 12+3•2; multiplication goes first, so 12+6 gives 18.
        calc.tap(R.id.num1, R.id.num2, R.id.jia, R.id.num3, R.id.cheng, R.id.num2, R.id.dengyu)
        Host.settle()
        assertEquals("18", calc.findViewById<EditText>(R.id.content)!!.text.toString())
        // AC clears the field, then 1235 does not match the password, so the calculator stays
        // open.
        calc.tap(R.id.ac, R.id.num1, R.id.num2, R.id.num3, R.id.num5)
        assertFalse(calc.isFinishing)
        // Backspace drops the 5 and 4 makes 1234, which matches and unlocks into MainActivity.
        calc.tap(R.id.backspace, R.id.num4)
        assertTrue(calc.isFinishing)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun backupCodeInTheCalculatorRemovesTheProtection() {
        runBlocking { Hide.setPassword(app, "1234") }
        // A disguise icon is set first, so the backup code has a disguise to undo.
        Hide.setAppIcon(app, 3)
        HideKit.deviceTask(CalculatorActivity::class.java)
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        Host.settle()
        // Typing the backup code clears the password, ends the disguise, enables the splash
        // launcher again and opens the main screen.
        calc.findViewById<EditText>(R.id.content)!!.setText("9527.9527")
        Host.settle()
        assertEquals("", password())
        assertFalse(Hide.isHideApp())
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager
            .getComponentEnabledSetting(ComponentName(app, SplashActivity::class.java)))
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun setCheckChangeAndCloseANumericPassword() {
        val settings = passwordSettings()
        // With no password stored, the screen offers to set one.
        assertEquals("设置锁屏密码", settings.bind.setTip2.text)
        settings.bind.changePassword.performClick()
        val set = Host.next<SetPasswordActivity>(settings)
        set.enter("1234")
        set.enter("4321")   // confirm differs: nothing stored
        assertEquals("", password())
        // After the mismatch the first entry is still held, so 1234 now confirms and is stored.
        set.enter("1234")
        assertEquals("1234", password())
        assertTrue(set.isFinishing)
        assertEquals(View.VISIBLE, settings.bind.passwordOnText.visibility)

        settings.bind.changePassword.performClick()   // change: the old code first
        Host.settle()
        settings.check("1111")
        // A wrong old code starts nothing, and the dialog waits for another try.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        settings.check("1234")
        val change = Host.next<SetPasswordActivity>(settings)
        change.enter("5678")
        change.enter("5678")
        assertEquals("5678", password())

        // Closing also asks for the current code; afterwards the password is empty and the close
        // button is hidden.
        settings.bind.closePassword.performClick()
        Host.settle()
        settings.check("5678")
        assertEquals("", password())
        assertEquals(View.GONE, settings.bind.closePassword.visibility)
    }

    @Test
    fun chooseAPatternThenCheckItOnTheLockScreen() {
        val settings = passwordSettings()
        settings.bind.patternLock.performClick()
        val choose = Host.next<ChoosePatternActivity>(settings)
        val grid = choose.findViewById<LockPatternView>(R.id.lockPattern)!!
        assertTrue(grid.getGlobalVisibleRect(Rect()))   // shown below the title bar
        // The digits 12369 run along the top row and then down the right column: cells (0,0),
        // (0,1), (0,2), (1,2) and (2,2).
        HideKit.draw(grid, "12369")
        HideKit.draw(grid, "1478")   // confirm differs
        // The header shows the wrong-confirmation message, and the first pattern is kept.
        assertEquals(choose.getString(R.string.lockpattern_need_to_confirm_wrong),
            choose.findViewById<TextView>(R.id.headerText)!!.text.toString())
        // The third drawing matches the first, so the pattern is stored and the chooser closes.
        HideKit.draw(grid, "12369")
        Host.settle()
        assertTrue(choose.isFinishing)
        assertEquals("12369", runBlocking { Hide.getPatternCode(app) })
        assertEquals(View.VISIBLE, settings.bind.patternOnText.visibility)

        HideKit.deviceTask(PatternLockActivity::class.java)
        // The lock screen must refuse a wrong pattern and finish on the stored one.
        val lock = Robolectric.buildActivity(PatternLockActivity::class.java).setup().get()
        Host.settle()
        val unlock = lock.findViewById<LockPatternView>(R.id.unlockPattern)!!
        HideKit.draw(unlock, "1235")
        assertFalse(lock.isFinishing)
        HideKit.draw(unlock, "12369")
        assertTrue(lock.isFinishing)
    }

    @Test
    fun fingerprintUnlocksThePatternLockScreen() {
        runBlocking { Hide.setPatternCode(app, "12369") }
        // The fingerprint feature, detected hardware and one enrolled fingerprint make the lock
        // screen offer fingerprint unlock next to the pattern.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        HideKit.deviceTask(PatternLockActivity::class.java)
        val lock = Robolectric.buildActivity(PatternLockActivity::class.java).setup().get()
        assertEquals(lock.getString(R.string.unlock_draw_pattern_or_fingerprint),
            lock.findViewById<TextView>(R.id.messageText)!!.text.toString())
        // A successful scan finishes the lock with RESULT_OK and opens the main screen.
        fingerprints.authenticationSucceeds()
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun startAndReturnShowTheLockScreen() {
        // Starts the local server, stores consent and sets a password, so the splash goes straight
        // to the lock.
        Host.server
        MMKV.defaultMMKV().encode("PrivacyAgree", true)
        runBlocking { Hide.setPassword(app, "1234") }
        // A task with no top activity, like an app start from the device.
        HideKit.deviceTask()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        Host.settle()
        // With a password set, the splash opens the password lock instead of the main screen and
        // finishes.
        assertEquals(PasswordStartActivity::class.java.name, started())
        assertTrue(splash.get().isFinishing)
        val lock = Robolectric.buildActivity(PasswordStartActivity::class.java).setup()
        Host.settle()
        val input = lock.get().findViewById<CodeInputView>(R.id.code_input_view)!!
        // A wrong code leaves the lock open; the right code finishes it and opens the main screen.
        input.setText("1111")
        assertFalse(lock.get().isFinishing)
        input.setText("1234")
        assertTrue(lock.get().isFinishing)
        assertEquals(MainActivity::class.java.name, started())

        // disguised, the app goes to the background and comes back: the calculator locks it
        Hide.setAppIcon(app, 1)
        // Stopping the screens sends the app to the background, which records the time it left.
        splash.pause().stop()
        lock.pause().stop()
        assertTrue(Hide.operatingTime > 0)
        // While disguised, an activity shown on return starts the calculator, and its recents
        // entry carries the calculator title.
        val back = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertEquals(CalculatorActivity::class.java.name, started())
        val recents = ReflectionHelpers.getField<ActivityManager.TaskDescription>(back, "mTaskDescription")
        assertEquals(app.getString(R.string.hide_jsq_title), recents.label)
    }
}
