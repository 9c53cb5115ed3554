/*
 * Drives the launch screen through its three start paths: first start with the privacy dialog
 * accepted, a later start with consent already stored, and a declined dialog. Each test gets its
 * SplashActivity from launch(), lets pending work run with Host.settle, and then checks the shown
 * dialog, the stored MMKV flags and the next started activity. The accepted path follows the chain
 * from splash to hide guide to main screen, taking each screen from the one before it with
 * Host.next, and saves screenshots along the way.
 */
package com.gallafen.wuhenmao

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.main.ui.SplashActivity
import com.gallafen.wuhenmao.main.ui.view.HighlightView
import androidx.core.view.children
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private fun launch(): SplashActivity {
        // Host.server is read only for what reading it sets up; the value itself is dropped.
        Host.server
        // Host.launch is asked for any Activity, so the assert checks that the launcher entry
        // really resolves to SplashActivity before the cast.
        return Host.launch<Activity>().also { assertEquals(SplashActivity::class.java, it.javaClass) } as SplashActivity
    }

    @Test
    fun launcherShowsPrivacyThenOpensTheNextScreen() {
        val splash = launch()
        Host.settle()
        val dialog = ShadowDialog.getLatestDialog()
        Host.screenshot(dialog, "1-privacy")
        dialog.findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        Host.settle()
        // Accepting stores the PrivacyAgree flag, which laterStartOpensMainAfterTheDelay sets by
        // hand to skip the dialog.
        assertTrue(MMKV.defaultMMKV().decodeBool("PrivacyAgree"))
        assertTrue(splash.isFinishing)
        // first consent: the hide guide; closing it opens main with the home tab
        val guide = Host.next<SetPasswordActivity>(splash)
        Host.settle()
        Host.screenshot(guide.window.decorView, "2-hide-guide")
        guide.findViewById<View>(com.gallafen.dianmao.hide.R.id.back3)!!.performClick()
        Host.settle()
        val main = Host.next<MainActivity>(guide)
        Host.settle()
        assertTrue(main.mBinding.homeIm.isSelected)
        Host.screenshot(main.window.decorView, "3-main-phone-guide")
        // the first start's guide over the phone button goes at the first touch
        val overlay = main.mBinding.viewContainer.children.first { it is HighlightView }
        // One ACTION_DOWN at (10, 10) is enough: the overlay having no parent afterwards shows it
        // removed itself.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Host.settle()
        assertNull(overlay.parent)
        Host.screenshot(main.window.decorView, "4-main-home")
    }

    @Test
    fun laterStartOpensMainAfterTheDelay() {
        MMKV.defaultMMKV().encode("PrivacyAgree", true)
        val splash = launch()
        assertEquals(null, ShadowDialog.getLatestDialog())
        // 40 is passed to settle so the splash's timed start has run; with the flag already set,
        // no dialog comes up first.
        Host.settle(40)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningThePrivacyTermsCloses() {
        val splash = launch()
        Host.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(com.base.common.R.id.tv_dialog_message_cancel)!!.performClick()
        // Declining finishes the splash without storing consent and without starting any other
        // screen.
        assertTrue(splash.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool("PrivacyAgree"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
