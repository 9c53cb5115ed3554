/*
 * Runs the pay screen and the free-trial screen end to end with the real Alipay and WeChat SDK
 * classes. login starts the SDKs as the splash would and logs in a new phone. openPay then asks
 * PayServiceProvider to open the pay screen from a bare caller activity, and started builds
 * whatever activity the application was asked to start. Every activity built through open is kept
 * in opened and destroyed after the test. pay drives the pay button and waits for Alipay's worker
 * thread. Results are read from the server's orders, shown dialogs, toasts and the saved user.
 */
package com.gallafen.wuhenmao.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.base.common.provider.MainServiceProvider
import com.base.common.provider.PayServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.manager.AppManager
import com.base.framework.toast.TipsToast
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.login.Accounts
import com.gallafen.wuhenmao.main.ui.FreePodActivity
import com.gallafen.wuhenmao.pay.ui.PayActivity
import com.gallafen.wuhenmao.phone.ui.PhoneActivity
import com.gallafen.wuhenmao.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** SDKs as SplashActivity starts them, then a new phone logged in by SMS code as the login screen does. */
    private fun login() {
        Host.server
        TipsToast.init(app)
        ARouter.init(app)
        AppManager.init(app)
        Accounts.loggedIn()
    }

    /**
     * Filled by open; destroy walks it after each test and skips activities already destroyed.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Activities and their event subscriptions outlive a test unless destroyed. */
    @After
    fun destroy() = opened.forEach { if (!it.get().isDestroyed) it.destroy() }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /**
     * Takes the next intent started on the application and builds that very class with that
     * intent, so its extras arrive as in the app; it throws if nothing was started.
     */
    private fun <T : Activity> started(): T {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = open(Class.forName(intent.component!!.className) as Class<T>, intent)
        Host.settle()
        return activity
    }

    /** The screen the caller is on (callers pass their activity). */
    private fun caller() = open(Activity::class.java)

    private fun openPay(): PayActivity {
        login()
        PayServiceProvider.toPay(caller())
        return started()
    }

    private fun pay(activity: Activity, alipay: Boolean) {
        // Without the Alipay click, the screen's default pay method is kept, which the WeChat test
        // relies on.
        if (alipay) activity.findViewById<View>(R.id.aliPayContainer)!!.performClick()
        activity.findViewById<CheckBox>(R.id.payProtocolTv)!!.isChecked = true
        activity.findViewById<View>(R.id.payBtn)!!.performClick()
        Host.settle()
        // PayTask.payV2 runs on its own thread until Alipay answers
        repeat(200) { if (Thread.getAllStackTraces().keys.any { t -> t.stackTrace.any { it.className == PayTask::class.java.name } }) Host.settle(5) }
        Host.settle()
    }

    /**
     * Counts only dialogs still showing whose text holds the success words, so a dismissed dialog
     * is not counted.
     */
    private fun successDialogs() = ShadowDialog.getShownDialogs().count { it.isShowing && "支付完成" in Host.texts(it.window!!.decorView) }

    @Test
    fun listsTheMealsAndAlipayAnswersUnpaid() {
        val pay = openPay()
        val rv = pay.findViewById<RecyclerView>(R.id.payRv)!!
        // Five meals are listed, and the first meal's price, 3, is on the pay button.
        assertEquals(5, rv.adapter!!.itemCount)
        assertEquals("立即支付 ¥3", pay.findViewById<TextView>(R.id.payBtn)!!.text.toString())
        pay.mViewModel.mealList.value = emptyList()   // a package-list with no prices keeps the screen as it is
        assertEquals(5, rv.adapter!!.itemCount)
        Host.screenshot(pay.window.decorView, "pay")
        pay.findViewById<View>(R.id.aliPayContainer)!!.performClick()
        pay.findViewById<NestedScrollView>(R.id.nestedScrollView)!!.apply { scrollTo(0, getChildAt(0).height) }   // the pay methods
        Host.screenshot(pay.window.decorView, "pay-methods")
        pay(pay, alipay = true)
        // the real Alipay SDK answers (no Alipay app, no network here: "4000"), the order stays unpaid
        assertTrue(Host.server.lastOrderId() != null)
        assertEquals(0, successDialogs())
        // No screen opens and the user gets no device.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(UserServiceProvider.getUserInfo()!!.device_data)
    }

    /** WeChat hands its answer to the app's WXPayEntryActivity, as the WeChat app does. */
    private fun weChatAnswers(errCode: Int): WXPayEntryActivity {
        val bundle = Bundle().also { b ->
            PayResp().also { it.errCode = errCode }.toBundle(b)
            b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            this.bundle = bundle
        })
        // MMessageActV2.send starts WXPayEntryActivity on the application, and started then builds
        // it.
        return started()
    }

    @Test
    fun aPaidWeChatAnswerRefreshesTheUserAndOpensThePhone() {
        val pay = openPay()
        pay(pay, alipay = false)
        // no WeChat app here: the order is made, the user is told, nothing is paid yet
        assertEquals("您还没有安装微信，无法进行微信支付.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // markPaid settles the last order on the server side, so the refresh after WeChat's answer
        // finds a user with vip 1.
        assertTrue(Host.server.markPaid(Host.server.lastOrderId()))
        weChatAnswers(0)
        assertEquals(1, UserServiceProvider.getUserInfo()!!.vip)
        assertEquals(1, successDialogs())
        // Confirming the success dialog opens the phone screen and closes the pay screen.
        ShadowDialog.getLatestDialog().findViewById<View>(com.base.common.R.id.tv_dialog_message_confirm)!!.performClick()
        assertEquals(PhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun aWeChatResultReachesThePayScreenOnce() {
        val pay = openPay()
        // -2 is WeChat's cancel code: the entry screen closes after the pay screen shows one
        // cancel toast, with no success dialog and no new screen.
        val entry = weChatAnswers(-2)
        assertTrue(entry.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(pay.getString(R.string.pay_cancle), ShadowToast.getTextOfLatestToast())
        assertEquals(0, successDialogs())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun autoRenewMealTakesOnlyAlipayAndPayNeedsTheAgreement() {
        val pay = openPay()
        val order = Host.server.lastOrderId()
        // Position 2 is the auto-renew meal: WeChat becomes invisible and Alipay is selected for
        // it.
        pay.findViewById<RecyclerView>(R.id.payRv)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Host.settle()
        assertEquals(View.INVISIBLE, pay.findViewById<View>(R.id.wxPayContainer)!!.visibility)
        assertTrue(pay.findViewById<View>(R.id.aliPayContainer)!!.isSelected)
        assertEquals("到期前1天自动续费，可随时取消", pay.findViewById<TextView>(R.id.renewalAgreementTv)!!.text.toString())
        pay.findViewById<View>(R.id.payBtn)!!.performClick()
        Host.settle()
        assertEquals("请先同意购买协议", ShadowToast.getTextOfLatestToast())
        // The refused click made no new order: the last order id is still the one read before.
        assertEquals(order, Host.server.lastOrderId())
    }

    @Test
    fun freeTrialGrantsADeviceAndOpensThePhone() {
        login()
        // A new account has get_free_pod 1, which the free-trial screen needs.
        assertEquals(1, UserServiceProvider.getUserInfo()!!.get_free_pod)
        MainServiceProvider.toFree(caller(), true)
        val free = started<FreePodActivity>()
        // the ad video plays: the play button hides
        assertEquals(View.INVISIBLE, free.findViewById<View>(com.gallafen.wuhenmao.main.R.id.playBtn)!!.visibility)
        free.findViewById<View>(com.gallafen.wuhenmao.main.R.id.getFreePhoneBtn)!!.performClick()
        Host.settle()
        // The device the trial grants carries the flag free.
        assertEquals("free", UserServiceProvider.getUserInfo()!!.device_data!!.flag)
        assertEquals(PhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(free.isFinishing)
    }
}
