package com.gallafen.appUpdate

import android.content.Intent
import android.view.View
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.alibaba.android.arouter.launcher.ARouter
import com.base.framework.toast.TipsToast
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.main.ui.MainActivity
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Host.server
        // WorkManager as its library manifest starts it on a device
        // (a new one for each test's Application, with a synchronous executor and an in-memory store)
        val config = Configuration.Builder().setExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        TipsToast.init(app)
        ARouter.init(app)
    }

    @After
    fun noNewVersion() = Host.server.setVersion(null, false, "")

    /** The main screen checks for an update on its own. */
    private fun mainScreenDialog(): AppUpdateDialog? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        return main.supportFragmentManager.findFragmentByTag("app_update_dialog") as AppUpdateDialog?
    }

    @Test
    fun newerVersionShowsTheDialogAndDownloadsTheApk() {
        Host.server.setVersion("9.9.9", false, "Faster phones")
        val dialog = mainScreenDialog()!!
        assertEquals("9.9.9", dialog.bind.versionTv.text.toString())
        assertEquals(View.VISIBLE, dialog.bind.later.visibility)
        dialog.bind.downApk.performClick()
        Host.settle(40)
        val apk = File(app.cacheDir, "update_apk/wuhenmao-9.9.9.apk")
        assertEquals(64 * 1024L, apk.length())
        assertEquals("立即安装", dialog.bind.downloadText.text.toString())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun noNewerVersionShowsNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        assertNull(main.supportFragmentManager.findFragmentByTag("app_update_dialog"))
        main.mBinding.navigateMineContainer.performClick()   // the mine tab: check by hand
        main.findViewById<View>(com.gallafen.wuhenmao.main.R.id.updata_layout_at_mine)!!.performClick()
        Host.settle()
        assertNull(main.supportFragmentManager.findFragmentByTag("app_update_dialog"))
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forcedUpdateHasNoLater() {
        Host.server.setVersion("9.9.9", true, "Must update")
        val dialog = mainScreenDialog()!!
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
        assertNull(mainScreenDialog())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(com.gallafen.wuhenmao.main.R.id.updata_layout_at_mine)!!.performClick()
        Host.settle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("app_update_dialog") is AppUpdateDialog)
    }
}
