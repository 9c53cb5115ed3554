/*
 * Exercises the main screen and the screens reached from it, for users with and without a login or
 * a device. openMain builds MainActivity and settles it, and mineTab switches to the MINE fragment
 * through its tab button. started reads the class of the next activity the main screen launched;
 * shadowOf hands each started intent out once. Login state and devices come from Accounts.loggedIn
 * and direct calls to ApiManager.api, and settings are read back from MMKV. laterStart repeats a
 * splash start to check where the app goes next.
 */
package com.gallafen.wuhenmao.main

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.common.model.AD
import com.base.common.provider.LoginServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.common.ui.WebActivity
import com.base.network.manager.ApiManager
import com.gallafen.wuhenmao.Host
import com.gallafen.wuhenmao.login.Accounts
import com.gallafen.wuhenmao.login.ui.login.LoginActivity
import com.gallafen.wuhenmao.main.ui.AboutActivity
import com.gallafen.wuhenmao.main.ui.AccountSetting
import com.gallafen.wuhenmao.main.ui.MainActivity
import com.gallafen.wuhenmao.main.ui.PermissionActivity
import com.gallafen.wuhenmao.main.ui.SplashActivity
import com.gallafen.wuhenmao.main.ui.home.HomeFragment
import com.gallafen.wuhenmao.main.ui.home.MineFragment
import com.gallafen.wuhenmao.main.ui.home.bean.HomeFunction
import com.gallafen.wuhenmao.pay.ui.PayActivity
import com.gallafen.wuhenmao.phone.ui.PhoneActivity
import com.tencent.mmkv.MMKV
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Before
    fun start() = Accounts.startApp()

    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Host.settle() }

    /**
     * Returns null when nothing was started; each intent is taken off the queue, so two calls in a
     * row never see the same one.
     */
    private fun started(from: MainActivity) = shadowOf(from).nextStartedActivity?.component?.className

    private fun mineTab(main: MainActivity): MineFragment {
        main.mBinding.navigateMineContainer.performClick()
        Host.settle()
        // MINE is the tag the main screen gives this fragment; the cast fails if another type sits
        // under that tag.
        return main.supportFragmentManager.findFragmentByTag("MINE") as MineFragment
    }

    @Test
    fun phoneButtonRoutesByLoginAndDevice() {
        val main = openMain()
        // With no user, the phone button leads to login; a user without a device goes to pay;
        // after getFreePod gives a device, it goes to the phone screen.
        main.mBinding.navigatePhoneContainer.performClick()
        Host.settle()
        assertEquals(LoginActivity::class.java.name, started(main))
        Accounts.loggedIn()
        main.mBinding.navigatePhoneContainer.performClick()
        Host.settle()
        assertEquals(PayActivity::class.java.name, started(main))
        runBlocking { ApiManager.api.getFreePod() }
        main.mBinding.navigatePhoneContainer.performClick()
        Host.settle()
        assertEquals(PhoneActivity::class.java.name, started(main))
    }

    @Test
    fun mineTabShowsThePhoneAndOpensTheAccountSetting() {
        val phone = Accounts.loggedIn().phone
        val main = openMain()
        val mine = mineTab(main)
        // Switching tabs must show Mine and hide Home, not add Mine on top of it.
        assertTrue(mine.isVisible && !main.supportFragmentManager.findFragmentByTag("HOME")!!.isVisible)
        assertEquals(phone, mine.binding.userPhoneTv.text.toString())
        // With a user saved, the login tip is gone and the phone number takes its place.
        assertEquals(View.GONE, mine.binding.loginTipTv.visibility)
        mine.binding.loginLayout.performClick()
        assertEquals(AccountSetting::class.java.name, started(main))
    }

    @Test
    fun aRecreatedMainScreenKeepsOneOfEachTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Host.settle()
        controller.recreate()   // e.g. the screen turned
        Host.settle()
        val main = controller.get()
        val fragments = main.supportFragmentManager.fragments
        // Counts each fragment class after recreate; listOf(1, 1) means the restored fragments are
        // reused and no second Home or Mine is added.
        assertEquals(listOf(1, 1), listOf(HomeFragment::class, MineFragment::class).map { c -> fragments.count { c.isInstance(it) } })
        val mine = mineTab(main)
        assertTrue(mine.isVisible && !main.supportFragmentManager.findFragmentByTag("HOME")!!.isVisible)
    }

    @Test
    fun aSessionTakenElsewhereLogsTheUserOutWithANotice() {
        val phone = Accounts.loggedIn().phone!!
        val main = openMain()
        val mine = mineTab(main)
        runBlocking {
            ApiManager.api.getVerificationCode(phone, "5")
            ApiManager.api.loginSMS(phone = phone, code = Host.server.lastCode(phone)) // another device
        }
        main.lifecycleScope.launch { UserServiceProvider.updateUserInfoByNet() } // as SplashActivity runs it
        Host.settle()
        // The refresh finds the session replaced, clears the saved user, resets the mine tab's
        // label to unloginName and shows a notice dialog.
        assertNull(UserServiceProvider.getUserInfo())
        assertEquals(main.getString(R.string.unloginName), mine.binding.userPhoneTv.text.toString())
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("您的账号已在其他设备登录，请确认 账号安全。"))
    }

    @Test
    fun aboutCopiesTheContactsAndOpensThePolicyPages() {
        val main = openMain()
        mineTab(main).binding.aboutLayoutAtMine.performClick()
        val about = Host.next<AboutActivity>(main)
        about.mBinding.aboutCustomContainer.performClick()
        val clipboard = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Each click replaces the clipboard's first item, so after the mail click it holds the
        // mail address instead.
        assertEquals("800012345", clipboard.primaryClip!!.getItemAt(0).text.toString())
        about.mBinding.aboutMailContainer.performClick()
        assertEquals("service@app-vendor.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        about.mBinding.aboutPrivacyContainer.performClick()
        val web = Host.next<WebActivity>(about)
        val page = web.findViewById<WebView>(com.base.common.R.id.webView)!!
        assertEquals("https://www.app-vendor.example/agreement/privacy.html", shadowOf(page).lastLoadedUrl)
        // readPolicy is called directly here, and only the class of the screen it starts is
        // checked.
        LoginServiceProvider.readPolicy(about)
        assertEquals(WebActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionScreenStoresTheVibrationSwitch() {
        val main = openMain()
        mineTab(main).binding.permissionLayoutAtMine.performClick()
        val permission = Host.next<PermissionActivity>(main)
        val vibrate = permission.mBinding.vibratePermissionSwitch
        // The switch starts off when nothing is stored.
        assertFalse(vibrate.isChecked)
        vibrate.performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool("phoneVibrate"))
        vibrate.performClick()
        // The second read passes true as its default, so it only passes if false was really
        // stored, not if the key is just missing.
        assertFalse(MMKV.defaultMMKV().decodeBool("phoneVibrate", true))
    }

    @Test
    fun homeTabShowsTheBannerTheFunctionsAndTheBuyButton() {
        val main = openMain()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a few frames: the banner lays out its pages
        val home = main.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment
        val b = home.getBinding()
        assertEquals(listOf("新人福利", "云手机使用教程"), b.bannerViewPager.data.map { (it as AD).name })
        val pages = (b.bannerViewPager.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        // Clicking the first banner page, the first AD above, opens WebActivity with a url extra
        // that ends in the welfare page.
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/static/welfare.html"))
        assertEquals(HomeFunction.Hide, home.functionAdapter.getData().first()) // hide-status says 1
        b.toPhoneSwitch.performClick()
        // The to-phone switch stores direct_connection, which the splash reads on the next start.
        assertTrue(MMKV.defaultMMKV().decodeBool("direct_connection"))
        b.buyBtn.performClick()
        assertEquals(PayActivity::class.java.name, started(main))
    }

    private fun laterStart(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.settle(40) // past the splash's one-second delay
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun directConnectionSkipsMainOnlyWithADevice() {
        MMKV.defaultMMKV().encode("direct_connection", true)
        Accounts.loggedIn()
        assertEquals(MainActivity::class.java.name, laterStart())
        // Without a device, the splash clears the flag and stops at the main screen.
        assertFalse(MMKV.defaultMMKV().decodeBool("direct_connection"))
        MMKV.defaultMMKV().encode("direct_connection", true)
        runBlocking { ApiManager.api.getFreePod() }
        // The user is saved again from getUserInfo, so the stored copy holds the new device before
        // the next start.
        UserServiceProvider.saveUserInfo(runBlocking { ApiManager.api.getUserInfo() }.data)
        assertEquals(PhoneActivity::class.java.name, laterStart())
    }
}
