/*
 * End-to-end tests of the update flow, with the version reported by the local test server set per
 * test. They cover the automatic check after launch, the manual check from the mine tab, a forced
 * update, the don't-ask-again choice, and the APK download with its install intent. Native
 * graphics mode draws views for real.
 */
package com.gallafen.appUpdate

import android.content.Intent
import android.view.View
import androidx.work.impl.WorkManagerImpl
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.login.Accounts
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.main.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Accounts.startApp()
        // each test is a new process: the app's WorkManager starts again on this test's App
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // Clearing the delegate too means the next WorkManager lookup builds a fresh instance
        // instead of using a previously set delegate.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Resets the server to report no new version, so the next test starts without an update.
     */
    @After
    fun noNewVersion() = Host.server.setVersion(null, false, "")

    /** Started from the launcher after consent, the main screen checks for an update on its own. */
    private fun mainScreenDialog(): AppUpdateDialog? {
        val splash = Host.launch<SplashActivity>()
        // Time is allowed for the splash to move on before the main screen is looked up.
        Host.settle(30)
        val main = Host.next<MainActivity>(splash)
        Host.settle()
        return main.supportFragmentManager.findFragmentByTag("app_update_dialog") as AppUpdateDialog?
    }

    @Test
    fun newerVersionShowsTheDialogAndDownloadsTheApk() {
        Host.server.setVersion("9.9.9", false, "Faster phones")
        val dialog = mainScreenDialog()!!
        assertEquals("9.9.9", dialog.bind.versionTv.text.toString())
        assertEquals(View.VISIBLE, dialog.bind.later.visibility)
        assertTrue(dialog.bind.homeUrl.text.endsWith("/static/index.html"))
        dialog.bind.downApk.performClick()
        Host.settle(40)
        val apk = File(app.cacheDir, "update_apk/wuhenmao-9.9.9.apk")
        // The APK lands in the cache directory under update_apk, named after the version, and must
        // be 65,536 bytes long.
        assertEquals(64 * 1024L, apk.length())
        assertEquals("立即安装", dialog.bind.downloadText.text.toString())
        // Once downloaded, the app starts an install: a VIEW intent with the Android package MIME
        // type.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun noNewerVersionShowsNothing() {
        // Built directly, without the splash, the main screen still runs its automatic check and
        // shows nothing when no newer version exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        assertNull(main.supportFragmentManager.findFragmentByTag("app_update_dialog"))
        main.mBinding.navigateMineContainer.performClick()   // the mine tab: check by hand
        main.findViewById<View>(com.gallafen.wuhenmao.main.R.id.updata_layout_at_mine)!!.performClick()
        Host.settle()
        assertNull(main.supportFragmentManager.findFragmentByTag("app_update_dialog"))
        // A manual check that finds nothing new reports through a toast rather than the dialog.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forcedUpdateHasNoLater() {
        Host.server.setVersion("9.9.9", true, "Must update")
        val dialog = mainScreenDialog()!!
        // A forced update cannot be dismissed by back or an outside touch, and offers neither
        // later nor don't-ask-again.
        assertEquals(View.GONE, dialog.bind.later.visibility)
        assertFalse(dialog.isCancelable)
        assertTrue(dialog.bind.notAsk.visibility == View.GONE)
    }

    @Test
    fun dontAskAgainSilencesOnlyTheAutomaticCheck() {
        Host.server.setVersion("9.9.9", false, "")
        mainScreenDialog()!!.dismiss()
        val second = mainScreenDialog()!!   // shown before: "don't ask again" is offered
        assertEquals(View.VISIBLE, second.bind.notAsk.visibility)
        second.bind.notAsk.performClick()
        Host.screenshot(second.dialog!!, "update-dialog")
        // With don't-ask-again chosen, the automatic check at launch shows no dialog, but the
        // manual check below still does.
        assertNull(mainScreenDialog())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.gallafen.wuhenmao.main.R.id.updata_layout_at_mine)!!.performClick()
        Host.settle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("app_update_dialog") is AppUpdateDialog)
    }
}
