/*
 * Runs the cloud-phone screen under Robolectric against the test server in Host, with PhoneHost
 * preparing each case: app() starts the SDKs on the test application, userWithFreePod() logs a
 * user in, claims the free pod and reloads the user info, and openPhone() starts PhoneActivity
 * from that stored info. Those calls must come in that order, because openPhone passes the
 * device_data that the reload saved in UserServiceProvider. The tests then check the connected
 * screen and its timeout, the restart and reset menu with the status the server records, the
 * blocking overlay for an expired device, and the return to MainActivity on an "Unlock" event.
 */
package com.gallafen.wuhenmao.phone

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.provider.PhoneServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.event.FlowEventBus
import com.base.framework.manager.AppManager
import com.base.framework.toast.TipsToast
import com.base.network.manager.ApiManager
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.login.Accounts
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.phone.ui.PhoneActivity
import com.volcengine.androidcloud.common.model.StreamStats
import com.volcengine.phone.VePhoneEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Helpers shared with the cloud storage tests: a logged-in user with a free trial pod, the phone screen. */
object PhoneHost {
    /** The SDKs as SplashActivity starts them after consent. */
    fun app(): Application = RuntimeEnvironment.getApplication().also {
        // The value is discarded, so this line is here only for what reading Host.server does.
        Host.server
        TipsToast.init(it)
        ARouter.init(it)
        AppManager.init(it)
        VePhoneEngine.getInstance().init(it)
        // its init reports on the main thread, as a device's running looper delivers it (the engine inits once)
        ShadowLooper.idleMainLooper()
    }

    /** Logs a new phone number in (SMS code), saves the user as login does, takes the free pod. */
    fun userWithFreePod(): String {
        app()
        // The !! makes setup fail at once if the logged-in account carries no phone number.
        val phone = Accounts.loggedIn().phone!!
        // Claiming the pod comes before the reload, so that the user info saved afterwards already
        // holds the pod's device_data.
        runBlocking {
            ApiManager.api.getFreePod()
            UserServiceProvider.updateUserInfoByNet()
        }
        return phone
    }

    /** Opens the phone screen as the phone button does (PhoneServiceProvider.toPhone). */
    fun openPhone(): PhoneActivity {
        app()
        // A bare activity, already set up, acts as the screen that the phone button is pressed on,
        // since toPhone starts PhoneActivity from an activity.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // When the user has no info or no device, null goes through as the device.
        PhoneServiceProvider.toPhone(from, UserServiceProvider.getUserInfo()?.device_data)
        val activity = Host.next<PhoneActivity>(from)
        Host.settle()
        return activity
    }

    /**
     * Reloads the stored user info, for example after the server has changed the device behind the
     * app's back.
     */
    fun refresh() = runBlocking { UserServiceProvider.updateUserInfoByNet() }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneTest {

    @Test
    fun connectsWithTheUsersDeviceAndShowsThePod() {
        PhoneHost.userWithFreePod()
        val podId = UserServiceProvider.getUserInfo()!!.device_data!!.pod_id
        val activity = PhoneHost.openPhone()
        assertTrue(activity.mBinding.container.isVisible)
        assertFalse(activity.mBinding.loadingView.isVisible)
        assertEquals(listOf("Cloud phone\npod $podId"), Host.texts(activity.mBinding.container))
        // The label shows only the last ten characters: a 14-character pod id shows its characters
        // 5 to 14, and an id of ten or fewer shows whole.
        assertEquals(podId.takeLast(10), activity.mBinding.popIdTv.text.toString())
        assertEquals(300, VePhoneEngine.getInstance().podControlService.autoRecycleTime)
        Host.screenshot(activity.window.decorView, "phone-connected")
        // the device's time runs out while it is in use
        ShadowLooper.idleMainLooper(UserServiceProvider.getUserInfo()!!.device_data!!.diff_time + 1L, TimeUnit.SECONDS)
        assertTrue(activity.mBinding.timeOutContainer.isVisible)
    }

    @Test
    fun menuFromTheBallRestartsAndResetsThePod() {
        PhoneHost.userWithFreePod()
        val podId = UserServiceProvider.getUserInfo()!!.device_data!!.pod_id
        val activity = PhoneHost.openPhone()
        // A click on the floating ball should open the side menu, which is seen as isSliding
        // together with the ball being selected.
        activity.easyFloatView.performClick()
        Host.settle()
        assertTrue(activity.isSliding && activity.easyFloatView.isSelected)
        activity.mBinding.restartBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        Host.screenshot(dialog, "phone-restart")
        // The common dialog's confirm button, looked up by id in the shown dialog.
        dialog.findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        Host.settle()
        assertEquals(activity.getString(R.string.restart_successful), ShadowToast.getTextOfLatestToast())
        assertEquals("重启中，请稍后...", activity.mBinding.appCompatTextView.text.toString())
        // Asks the server directly, so the test checks what the restart changed there and not only
        // the text on screen (4 after the restart, 5 after the reset below).
        assertEquals(4, runBlocking { ApiManager.api.refreshState(podId).data!!.status })
        // A stats report of 150 must show as "150ms" in the colour #FF1010.
        activity.onStreamStats(StreamStats(150))
        assertEquals("150ms", activity.mBinding.rttValueTv.text.toString())
        assertEquals(Color.parseColor("#FF1010"), activity.mBinding.rttValueTv.currentTextColor)

        activity.mBinding.resettingBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        Host.settle()
        assertEquals("恢复出厂设置中，请稍后...", activity.mBinding.appCompatTextView.text.toString())
        assertEquals(5, runBlocking { ApiManager.api.refreshState(podId).data!!.status })
    }

    @Test
    fun expiredDeviceShowsTheOverlayAndBlocksActions() {
        val phone = PhoneHost.userWithFreePod()
        // Expires the device on the server, then reloads the user info so the screen opens with
        // the expired device.
        Host.server.expire(phone)
        PhoneHost.refresh()
        val activity = PhoneHost.openPhone()
        assertTrue(activity.mBinding.timeOutContainer.isVisible)
        // Saved before the clicks, so that equality below shows that neither button opened a
        // dialog.
        val before = ShadowDialog.getLatestDialog()
        activity.mBinding.restartBtn.performClick()
        activity.mBinding.uploadBtn.performClick()
        Host.settle()
        assertEquals("云机已经到期", ShadowToast.getTextOfLatestToast())
        assertEquals(before, ShadowDialog.getLatestDialog())
        // Upload must not have started any screen either.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unlockAfterTheLockScreenReturnsToMain() {
        PhoneHost.userWithFreePod()
        val activity = PhoneHost.openPhone()
        // Sets the lock flag as if the lock screen were up, so the test can see the unlock event
        // clear it.
        activity.vePhoneListenerLock = true
        FlowEventBus.post("Unlock", "success")
        Host.settle()
        assertFalse(activity.vePhoneListenerLock)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
