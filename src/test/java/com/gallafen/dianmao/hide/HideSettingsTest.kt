/*
 * Exercises the hide settings screens: the launcher disguise, which is seen as the enabled states
 * of package components, the guide after first consent, flip-to-home through the accelerometer,
 * hiding from recents and the lock timeout. Every test starts from HideKit.clear, which blanks
 * codes and switches in the process-wide DataStore. Screens are then walked with Host.next, and
 * results are read back from the stored settings, the package manager and Robolectric's shadows.
 */
package com.gallafen.dianmao.hide

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.base.common.path.hide.HideServiceProvider
import com.gallafen.dianmao.hide.HideKit.app
import com.gallafen.dianmao.hide.config.SPConfig
import com.gallafen.dianmao.hide.ui.CalculatorActivity
import com.gallafen.dianmao.hide.ui.CodeInputView
import com.gallafen.dianmao.hide.ui.PasswordStartActivity
import com.gallafen.dianmao.hide.ui.hideTask.HideTaskSettingsActivity
import com.gallafen.dianmao.hide.ui.overturn.OverturnService
import com.gallafen.dianmao.hide.ui.overturn.OverturnSettingsActivity
import com.gallafen.dianmao.hide.ui.setHide.HideLockTimeActivity
import com.gallafen.dianmao.hide.ui.setHide.HideSettingsActivity
import com.gallafen.dianmao.hide.ui.setPassword.CheckPasswordDialog
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.main.ui.MainActivity
import androidx.appcompat.app.AppCompatActivity
import com.gallafen.wuhenmao.main.ui.SplashActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HideSettingsTest {
    @Before
    fun clear() = HideKit.clear()

    /**
     * Reads the package manager's enabled state of a component of this package by name, so the
     * hideJsq2 alias, which is not a class, can be checked too.
     */
    private fun state(name: String) =
        app.packageManager.getComponentEnabledSetting(ComponentName(app.packageName, name))

    private fun mainScreen(): MainActivity {
        // Reading the property starts the local server and points the app's api.base.url setting
        // at it.
        Host.server
        // With consent already stored, the splash goes straight on; without it, as in the guide
        // test, it shows the consent dialog.
        MMKV.defaultMMKV().encode("PrivacyAgree", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 30 rounds let the splash's start-up requests finish before its next activity is started.
        Host.settle(30)
        return Host.next(splash)
    }

    @Test
    fun disguiseSwitchesLauncherAndBack() {
        val main = mainScreen()
        Host.settle()
        // Stored before the disguise is set, because closing the disguise later asks for this
        // code.
        runBlocking { Hide.setPassword(app, "1234") }
        val tiles = main.findViewById<RecyclerView>(com.gallafen.wuhenmao.main.R.id.function_list)!!
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // "Hide", first when hide-status is 1
        val settings = Host.next<HideSettingsActivity>(main)
        Host.settle()
        // The icon at position 2; the checks below expect this choice to enable the hideJsq2
        // alias.
        settings.mBinding.hideIconList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settings.mBinding.hideSetCodeProtectBtn.performClick()
        Host.settle(30)
        // The alias is enabled and the normal launcher activity is disabled, so the device shows
        // only the disguised icon.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("com.gallafen.wuhenmao.hideJsq2"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(SplashActivity::class.java.name))
        // The settings screen closes only after a delay; advancing the clock by one second runs
        // it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(settings.isFinishing)

        HideServiceProvider.toHide(main)
        val again = Host.next<HideSettingsActivity>(main)
        Host.settle()
        // While disguised, the reopened settings offer the close button.
        assertEquals(View.VISIBLE, again.mBinding.closeHideBtn.visibility)
        again.mBinding.closeHideBtn.performClick()
        Host.settle()
        val dialog = again.supportFragmentManager.fragments.filterIsInstance<CheckPasswordDialog>().single()
        // Entering the stored code in the check dialog undoes the disguise: the alias is disabled,
        // the splash is enabled again and isHideApp turns false.
        dialog.requireView().findViewById<CodeInputView>(R.id.code_input_view)!!.setText("1234")
        Host.settle(40)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("com.gallafen.wuhenmao.hideJsq2"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(SplashActivity::class.java.name))
        assertEquals(false, Hide.isHideApp())
    }

    @Test
    fun guideAfterFirstConsentLeadsToPasswordThenDisguise() {
        // No consent is stored, so the splash shows the consent dialog, and confirming it starts
        // the password guide.
        Host.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        val setPassword = Host.next<SetPasswordActivity>(splash)
        Host.settle()
        // The same code twice: once to enter it and once to confirm it.
        repeat(2) {
            setPassword.findViewById<CodeInputView>(R.id.code_input2)!!.setText("2468")
            Host.settle()
        }
        assertEquals("2468", runBlocking { Hide.getPassword(app) })
        val settings = Host.next<HideSettingsActivity>(setPassword)
        assertTrue(Host.texts(settings.mBinding.root).contains("体验超级伪装"))
        // After the guide has been shown, the flag reads false, so the guide does not come up
        // again.
        assertEquals(false, SPConfig.isShowHideGuide(true))
        settings.mBinding.hideSetCodeProtectBtn.performClick()   // "开始伪装"
        // Starting the disguise from the guide launches the calculator and marks the app as
        // hidden.
        assertEquals(CalculatorActivity::class.java.name, HideKit.started())
        assertTrue(Hide.isHideApp())
    }

    @Test
    fun flipFaceDownGoesHome() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HideServiceProvider.toOverturnSettings(home)
        val settings = Host.next<OverturnSettingsActivity>(home)
        // One tap turns the switch on: the setting is stored, the switch is selected and the flip
        // service is started.
        settings.bind.overturnGroup.performClick()
        Host.settle()
        assertTrue(runBlocking { Hide.isOpenOverturn(app) })
        assertTrue(settings.bind.switch3.isSelected)
        assertEquals(OverturnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Robolectric has no sensors unless one is added; the service registers on this one when
        // it is created.
        sensors.addSensor(accelerometer)
        Robolectric.buildService(OverturnService::class.java).create()
        // Gravity on +z means face up, so nothing starts; -9.8 on the next event means face down,
        // which sends the user to the home screen.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
        assertNull(shadowOf(app).nextStartedActivity)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, -9.8f)).build())
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun hideFromRecentsIsStoredAndApplied() {
        // An app task for the settings to flag, since Robolectric lists none by default.
        val task = ShadowAppTask.newInstance()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HideServiceProvider.toHideTaskSettings(home)
        val settings = Host.next<HideTaskSettingsActivity>(home)
        settings.bind.hideTaskGroup.performClick()
        Host.settle()
        assertTrue(runBlocking { Hide.isHideTask(app) })
        // The stored switch is also applied at once to the running task.
        assertTrue(shadowOf(task).isExcludedFromRecents)
        assertTrue(settings.bind.switch4.isSelected)
    }

    @Test
    fun lockTimeIsStoredAndSkipsTheLockWithinIt() {
        val settings = Robolectric.buildActivity(HideSettingsActivity::class.java).setup().get()
        settings.mBinding.hideSetIntervalTimeBtn.performClick()
        val lockTime = Host.next<HideLockTimeActivity>(settings)
        val group = lockTime.findViewById<android.widget.RadioGroup>(R.id.hide_lock_rg)!!
        (group.getChildAt(2) as RadioButton).performClick()   // "5分钟"
        // The third radio button stores a lock time of 5, counted in minutes.
        assertEquals(5L, Hide.lockScreenTime)

        runBlocking { Hide.setPassword(app, "1234") }
        // operatingTime is in seconds. 60 s is within the 300 s of a 5-minute lock, so the lock
        // screen finishes right away.
        Hide.operatingTime = System.currentTimeMillis() / 1000 - 60   // left the app a minute ago
        val lock = Robolectric.buildActivity(PasswordStartActivity::class.java).setup().get()
        assertTrue(lock.isFinishing)
        // 301 s is past 300 s, so this time the lock screen stays.
        Hide.operatingTime = System.currentTimeMillis() / 1000 - 301
        val later = Robolectric.buildActivity(PasswordStartActivity::class.java).setup().get()
        Host.settle()
        assertEquals(false, later.isFinishing)
    }
}
